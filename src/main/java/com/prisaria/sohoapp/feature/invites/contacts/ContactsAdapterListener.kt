/*
 * Callback the adapter uses to report the current selection after each tap.
 */
package com.prisaria.sohoapp.feature.invites.contacts

import com.prisaria.sohoapp.data.models.Contact

interface ContactsAdapterListener {
    fun onSelectedContactsUpdated(contacts: List<Contact>)
}
