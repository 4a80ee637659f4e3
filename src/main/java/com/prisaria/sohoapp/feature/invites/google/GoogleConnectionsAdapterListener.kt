/*
 * Callback through which the adapter reports the complete selected connections after each row
 * toggle.
 */
package com.prisaria.sohoapp.feature.invites.google

import com.prisaria.sohoapp.data.models.GoogleConnection

interface GoogleConnectionsAdapterListener {
    fun onSelectedConnectionsUpdated(connections: List<GoogleConnection>)
}
