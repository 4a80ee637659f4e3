/*
 * Walks the invite screen reached from the More tab, with no user signed in, and checks what each
 * option starts. Share and email start intents whose wrapped EXTRA_INTENT carries the invite text
 * or subject. Facebook opens the SDK's FacebookActivity with a showing dialog. Google starts a
 * request for a result with code 140.
 */
package com.prisaria.sohoapp.feature.invites

import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.facebook.FacebookActivity
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps.click
import com.prisaria.sohoapp.MoreTabSteps.homeOnTab
import com.prisaria.sohoapp.MoreTabSteps.openNext
import com.prisaria.sohoapp.MoreTabSteps.string
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppStartRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class InviteFriendsActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-invite-friends
    @Test
    fun shareEmailAndGoogleInvitesStartTheirScreens() {
        val home = homeOnTab(R.id.tab5)
        click(home, string(R.string.settings_invites_item_text))
        val invites = openNext(home, InviteFriendsActivity::class.java)

        click(invites, string(R.string.invite_friends_share_link))
        // nextStartedActivity takes the next started intent off Robolectric's queue, so these
        // reads must follow the click order. The real send intent is the one wrapped in
        // EXTRA_INTENT, and !! fails if there is none.
        val share = shadowOf(invites).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(string(R.string.invite_message_content), share.getStringExtra(Intent.EXTRA_TEXT))

        click(invites, string(R.string.invite_friends_email_link))
        val mail = shadowOf(invites).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The email option uses ACTION_SENDTO, not ACTION_SEND, and carries the invite subject.
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(string(R.string.invite_email_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT))

        // without the Facebook app, the share dialog opens in the SDK's own screen (INTERNET is granted
        // at install, as AppStartRunner does)
        click(invites, string(R.string.invite_friends_share_on_facebook))
        val facebook = openNext(invites, FacebookActivity::class.java)
        // The SDK screen's current fragment must be a DialogFragment whose dialog is showing; any
        // other case makes the expression false.
        assertTrue(facebook.currentFragment?.let { it is DialogFragment && it.dialog!!.isShowing } == true)

        // no Google account yet: Google sign-in (request 140) comes first
        click(invites, string(R.string.invite_friends_invite_from_google))
        assertEquals(140, shadowOf(invites).nextStartedActivityForResult.requestCode)
    }
}
