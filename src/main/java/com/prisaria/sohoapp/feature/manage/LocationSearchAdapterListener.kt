/*
 * Lets the adapter report a tapped result row to its host.
 */
package com.prisaria.sohoapp.feature.manage

import com.prisaria.sohoapp.data.models.SearchLocation

interface LocationSearchAdapterListener {
    fun onLocationSelected(location: SearchLocation)
}
