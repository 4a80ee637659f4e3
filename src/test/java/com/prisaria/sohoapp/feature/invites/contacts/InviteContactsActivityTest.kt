/*
 * Tests inviting a phone contact. DeviceContacts is registered as the provider for
 * Phone.CONTENT_URI's authority and serves two fixed rows, READ_CONTACTS is granted, and the
 * contacts screen is opened from InviteFriendsActivity. Picking the second contact and pressing
 * invite must start an SMS intent to that contact's number with the invite text. The screen must
 * then finish.
 */
package com.prisaria.sohoapp.feature.invites.contacts

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps.click
import com.prisaria.sohoapp.MoreTabSteps.idle
import com.prisaria.sohoapp.MoreTabSteps.openNext
import com.prisaria.sohoapp.MoreTabSteps.string
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.invites.InviteFriendsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class InviteContactsActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    /** The device's contacts: two phone entries. */
    class DeviceContacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * Returns the same two rows for every query, ignoring the selection, its arguments and the
         * sort order. MatrixCursor throws when a row's length differs from the column count, so
         * the screen's query must ask for exactly five columns.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                addRow(arrayOf<Any?>(1, "k1", null, "0400 555 001", "Maria Garcia"))
                addRow(arrayOf<Any?>(2, "k2", null, "0400 555 002", "James O'Neil"))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    // J-invite-contacts
    @Test
    fun pickedContactGetsAnSmsInvite() {
        // Registers the provider under the authority of Phone.CONTENT_URI, so the screen's contact
        // query reaches it.
        Robolectric.buildContentProvider(DeviceContacts::class.java).create(Phone.CONTENT_URI.authority)
        // Granted before the screens open, so reading contacts is not held up by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val friends = Robolectric.buildActivity(InviteFriendsActivity::class.java).setup().get()
        click(friends, string(R.string.invite_friends_invite_from_contacts))
        val contacts = openNext(friends, InviteContactsActivity::class.java)

        // Picks the contact by its shown name, the second row's.
        click(contacts, "James O'Neil")
        assertTrue(contacts.btnInvite.isEnabled)
        contacts.btnInvite.performClick()
        idle() // lets ButterKnife's click debounce re-arm

        val sms = shadowOf(contacts).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        // The data is smsto: followed by the number exactly as the second row stores it, spaces
        // included.
        assertEquals("smsto:0400 555 002", sms.data.toString())
        assertEquals(string(R.string.invite_message_content), sms.getStringExtra("sms_body"))
        // Sending the invite also closes the contacts screen.
        assertTrue(contacts.isFinishing)
    }
}
