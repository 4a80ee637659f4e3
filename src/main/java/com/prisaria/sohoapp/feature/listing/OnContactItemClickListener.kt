/*
 * Declares a no-argument callback for a click on a contact item.
 */
package com.prisaria.sohoapp.feature.listing

interface OnContactItemClickListener {
    fun onContactItemClicked()
}
