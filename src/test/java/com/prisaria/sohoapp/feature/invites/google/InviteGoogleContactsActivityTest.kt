/*
 * Tests inviting Google contacts. After the invites screen starts Google sign-in, signInWithGoogle
 * answers request 140 with an account holding the contacts scope, and the contacts screen opens.
 * Picking a connection and inviting must finish the screen and record exactly one invitation with
 * that connection's email. googleSignOut runs after each test, so an account stored by one test
 * does not reach the next. The second test depends on that, since it expects the screen to close
 * when no account is stored.
 */
package com.prisaria.sohoapp.feature.invites.google

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn
import com.google.android.gms.common.api.Scope
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps.click
import com.prisaria.sohoapp.MoreTabSteps.homeOnTab
import com.prisaria.sohoapp.MoreTabSteps.idle
import com.prisaria.sohoapp.MoreTabSteps.openNext
import com.prisaria.sohoapp.MoreTabSteps.signIn
import com.prisaria.sohoapp.MoreTabSteps.string
import com.prisaria.sohoapp.MoreTabSteps.textsOf
import com.prisaria.sohoapp.MoreTabSteps.waitFor
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.invites.InviteFriendsActivity
import com.prisaria.sohoapp.feature.listing.ListingRecords
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class InviteGoogleContactsActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    /** Google sign-out's local part: the library keeps the signed-in account in a process-wide static. */
    @After fun googleSignOut() = zbn.zbc(RuntimeEnvironment.getApplication()).zbd()

    /**
     * Plays Google's sign-in screen answering request 140 with [email]'s account (contacts scope
     * granted): as the library's SignInHubActivity does, the account goes into the library's
     * sign-in storage and back in the result.
     */
    private fun signInWithGoogle(from: Activity, email: String) {
        val request = shadowOf(from).nextStartedActivityForResult
        // Fails if the pending request is anything other than the sign-in request.
        assertEquals(140, request.requestCode)
        // The account is built with only the scope named by google_scope_read_contacts.
        val account = GoogleSignInAccount.fromAccountAndScopes(Account(email, "com.google"),
            Scope(string(R.string.google_scope_read_contacts)))
        // Stored before the result is delivered, so the account is already there when the result
        // is handled.
        zbn.zbc(from).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account)
        // The account also travels back in the result under the "googleSignInAccount" extra.
        shadowOf(from).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        // Lets the result handling run before the next screen is looked for.
        idle()
    }

    // J-invite-google
    @Test
    fun pickedGoogleConnectionIsInvited() {
        signIn("alice@example.com")
        val home = homeOnTab(R.id.tab5)
        click(home, string(R.string.settings_invites_item_text))
        val invites = openNext(home, InviteFriendsActivity::class.java)
        click(invites, string(R.string.invite_friends_invite_from_google))
        signInWithGoogle(invites, "alice.walker@gmail.com")

        val google = openNext(invites, InviteGoogleContactsActivity::class.java)
        click(google, "James O'Neil")
        // The contact that was not picked is still listed.
        assertTrue(textsOf(google).contains("Maria Garcia"))
        assertFalse(textsOf(google).contains("Alice Walker")) // the user's own address is left out
        google.btnInvite.performClick()

        waitFor { google.isFinishing }
        // single fails unless exactly one invitation record exists under "invitations".
        val sent = ListingRecords.list("invitations").single()
        // The record's contact email must be that of the picked connection.
        assertEquals("james.o@example.com", sent.getAsJsonObject("contact").get("email").asString)
    }

    // J-invite-google: no signed-in Google account closes the screen
    @Test
    fun withoutGoogleAccountTheScreenCloses() {
        val intent = InviteGoogleContactsActivity.createIntent(RuntimeEnvironment.getApplication())
        val google = Robolectric.buildActivity(InviteGoogleContactsActivity::class.java, intent).setup().get()
        // No account is stored, because googleSignOut ran after any earlier test, so the screen
        // finishes during setup.
        assertTrue(google.isFinishing)
    }
}
