/*
 * Contract between the contacts screen and its presenter. The View side starts the loader, shows
 * cursors and indicators and styles the invite button. The Presenter side reacts to searches,
 * selection changes and clicks.
 */
package com.prisaria.sohoapp.feature.invites.contacts

import android.app.LoaderManager
import android.content.Context
import android.database.Cursor
import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.abs.BaseViewInteractable
import com.prisaria.sohoapp.data.models.Contact

interface InviteContactsContract {
    interface View : BaseViewInteractable {
        fun initLoader(listener: LoaderManager.LoaderCallbacks<Cursor>)
        fun updateAdapter(cursor: Cursor?)
        fun showEmptyDataset()
        fun getContext(): Context
        fun showLoadingContacts()
        fun hideLoadingContacts()
        fun styleInviteButton(numberOfInvites: Int)
    }

    interface Presenter : AbsPresenter {
        /**
         * The default empty query makes the loader match every display name.
         */
        fun queryContacts(query: String = "")
        fun contactsUpdated(contacts: MutableList<Contact>)
        fun onBackClicked()
        fun onInviteClicked()
    }
}
