/*
 * Presenter that asks for READ_CONTACTS and then loads phone contacts through a CursorLoader,
 * filtered by display name and sorted by name. queryContacts stores the search text and restarts
 * the loader. onCreateLoader then builds the LIKE argument from that text, so the text must be set
 * before the loader is started. It also tracks the contacts the user has selected, and on invite
 * it opens an SMS screen with their numbers and closes this one.
 */
package com.prisaria.sohoapp.feature.invites.contacts

import android.Manifest.permission.READ_CONTACTS
import android.app.LoaderManager
import android.content.CursorLoader
import android.content.Loader
import android.content.res.Resources
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract.CommonDataKinds.Phone
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.data.models.Contact
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.CompositeDisposable

class InviteContactsPresenter(
        private val view: InviteContactsContract.View,
        private val resources: Resources,
        private val navigator: NavigatorInterface,
        private val rxPermissions: RxPermissions): InviteContactsContract.Presenter,
                                                    LoaderManager.LoaderCallbacks<Cursor> {



    private val disposable = CompositeDisposable()
    private val SELECTION = Phone.DISPLAY_NAME + " LIKE ?"
    private val PROJECTION = arrayOf(
            Phone._ID,
            Phone.LOOKUP_KEY,
            Phone.PHOTO_THUMBNAIL_URI,
            Phone.NUMBER,
            Phone.DISPLAY_NAME)

    private var searchString: String = ""
    /**
     * This single-element array is shared by every load and is overwritten from searchString in
     * onCreateLoader.
     */
    private val selectionArgs = arrayOf("")
    var selectedContacts = mutableListOf<Contact>()

    override fun startPresenting(fromConfigChanges: Boolean) {
        // If permission is granted, the loader starts. If it is denied, the screen closes. The
        // subscription is disposed in stopPresenting.
        disposable.add(rxPermissions.request(READ_CONTACTS)
                .subscribe { granted ->
                    if (granted) view.initLoader(this)
                    else navigator.exitCurrentScreen()
                })

        // The button is styled right away with the current count, 0 on a fresh start, without
        // waiting for the permission result.
        view.styleInviteButton(selectedContacts.size)
    }

    override fun stopPresenting() {
        disposable.dispose()
    }


    override fun onBackClicked() {
        navigator.exitCurrentScreen()
    }

    override fun queryContacts(query: String) {
        searchString = query
        view.initLoader(this)
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        // For example, the query "ann" becomes "%ann%", which matches any display name containing
        // "ann". An empty query becomes "%%", which matches all names.
        selectionArgs[0] = "%$searchString%"
        view.showLoadingContacts()
        return CursorLoader(
                view.getContext(), Phone.CONTENT_URI, PROJECTION, SELECTION, selectionArgs, Phone.DISPLAY_NAME + " ASC"
        )
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        view.hideLoadingContacts()

        // The list always gets the new cursor; a null cursor or one with no rows also shows the
        // empty view.
        view.updateAdapter(data)
        // The empty view is shown when the cursor is null or has a count of 0.
        if (data?.count ?: 0 == 0) view.showEmptyDataset()
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
        // Passing null releases the old cursor from the adapter, so it no longer reads from it
        // after reset.
        view.updateAdapter(null)
    }

    override fun contactsUpdated(contacts: MutableList<Contact>) {
        selectedContacts = contacts
        view.styleInviteButton(contacts.size)
    }

    override fun onInviteClicked() {
        // Contacts with a null number are dropped. Only the remaining numbers are passed to the
        // SMS screen, together with the generated invite message, and then this screen exits.
        val numbers = selectedContacts
                .filter { it.number != null }
                .map { it.number }

        navigator.openSmsActivity(numbers, Dependencies.DEPENDENCIES.userPrefs.generateInviteMessage(resources))
        navigator.exitCurrentScreen()
    }
}
