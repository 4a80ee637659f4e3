/*
 * Listing list callbacks, plus a tap on the account verify row.
 */
package com.prisaria.sohoapp.feature.manage.listings

import com.prisaria.sohoapp.utils.PaginatedAdapterListener

interface ManageListingsAdapterListener : PaginatedAdapterListener<Any> {
    fun onVerifyClicked()
}
