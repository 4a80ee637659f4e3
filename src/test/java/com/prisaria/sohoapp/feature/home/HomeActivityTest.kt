/*
 * Exercises the home screen shell in two ways. The first test checks the unread badge on the More
 * tab, which depends on a chat message sent before home starts and on signing in afterwards. The
 * second checks how home handles a launch intent from a tapped push message, judged by the
 * acknowledgement it records.
 */
package com.prisaria.sohoapp.feature.home

import com.prisaria.sohoapp.MoreTabSteps
import android.content.Intent
import android.net.Uri
import android.view.View
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.StandInChat
import com.prisaria.sohoapp.feature.home.more.MoreFragment
import com.prisaria.sohoapp.feature.listing.ListingRecords
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(AppStartRunner::class)
class HomeActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-home-shell
    @Test
    fun moreTabOpensAndShowsTheUnreadMessageBadge() {
        val ben = StandInChat.authToken("ben@example.com")
        // The message is sent from another account into its conversation with StandInChat.ALICE,
        // so there is one unread message before the activity is built.
        StandInChat.send(ben, StandInChat.conversationWith(ben, StandInChat.ALICE), "Is the flat still free?")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        // tab5 selects More; the wait ensures MoreFragment is shown before signing in.
        home.findViewById<View>(R.id.tab5).performClick()
        StandInChat.waitFor { home.supportFragmentManager.fragments.any { it is MoreFragment && it.isVisible } }
        // Signing in connects the chat, which finds Ben's unread message.
        MoreTabSteps.signIn("alice@example.com")
        StandInChat.waitFor(what = { com.prisaria.sohoapp.Dependencies.DEPENDENCIES.twilioManager.chatState.value }) { home.findViewById<View>(R.id.badge_view_more).visibility == View.VISIBLE }

        // The unread message lights only the More badge; the shortlist badge stays GONE.
        assertEquals(View.GONE, home.findViewById<View>(R.id.badge_view_shortlist).visibility)
    }

    // J-push: a tapped Vero message routes its deep link and is acknowledged to Vero.
    @Test
    fun veroPushTapIsAcknowledged() {
        // The push arrives as the activity's launch intent; its data is a single brace-wrapped
        // string holding a deep link and a message id.
        val push = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
            .setData(Uri.parse("{deepLink=https://au.homes.example/discover,messageData=vero-msg-7}"))
        Robolectric.buildActivity(HomeActivity::class.java, push).setup()

        // Passes once an entry recorded under veroAcks carries the same message_data as the
        // intent, which shows the id was read out of the data string and sent back.
        ListingRecords.waitUntil("the Vero acknowledgement") {
            ListingRecords.list("veroAcks").any { it.get("message_data").asString == "vero-msg-7" }
        }
    }
}
