/*
 * Tests the channel list screen against the server that StandIn starts. Another seeded user's
 * token and StandInChat's HTTP calls create an unread message. The app is signed in through
 * MoreTabSteps, and the list is opened the way the home screen's navigator opens it. The test then
 * swipes the conversation's row, confirms leaving, and polls until the server stops listing the
 * channel for the signed-in user.
 */
package com.prisaria.sohoapp.feature.chat

import com.prisaria.sohoapp.MoreTabSteps
import android.app.AlertDialog
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.StandInChat
import com.prisaria.sohoapp.feature.home.HomeActivity
import com.prisaria.sohoapp.navigator.NavigatorImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(AppStartRunner::class)
class ChatChannelActivityTest {
    companion object {
        /**
         * Touching StandIn.server starts the server once per JVM, before any activity is built, so
         * the app's calls have something to reach.
         */
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-chat-list
    @Test
    fun listShowsTheUnreadConversationAndSwipeLeavesIt() {
        val ben = StandInChat.authToken("ben@example.com")
        val sid = StandInChat.conversationWith(ben, StandInChat.ALICE)
        StandInChat.send(ben, sid, "Viewing at noon?")
        MoreTabSteps.signIn("alice@example.com")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        // The navigator only records a start intent on home's shadow; the next line builds the
        // list from that intent, so it gets the same extras.
        NavigatorImpl.newInstance(home).openChatChannelActivity() // More -> "Messages"
        val list = Robolectric.buildActivity(ChatChannelActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        StandInChat.waitFor { "Viewing at noon?" in StandInChat.shownTexts(list) }
        assertFalse(StandInChat.shownTexts(list).any { it == "Connect" || it == "Start Conversation" })

        val rows = list.findViewById<RecyclerView>(R.id.rv_channels)
        // single throws if no row, or more than one row, carries the conversation's sid.
        val position = (0 until list.adapter.itemCount).single { list.adapter.getChannelAt(it).channelSid == sid }
        val row = rows.findViewHolderForAdapterPosition(position)!!
        assertTrue(StandInChat.shownTexts(list).any { it.startsWith("Ben") })
        assertEquals(View.VISIBLE, row.itemView.findViewById<View>(R.id.tv_unconsumed_count).visibility)

        // a left swipe, through the swipe handler the screen attached, then "Leave"
        swipeHandler(rows).onSwiped(row, ItemTouchHelper.LEFT)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        StandInChat.waitFor { sid !in StandInChat.channels(StandInChat.authToken("alice@example.com")) }
    }

    /**
     * Reads ItemTouchHelper's private callback by reflection; getItemDecorationAt(0) relies on the
     * helper being the list's first item decoration.
     */
    private fun swipeHandler(rows: RecyclerView) = ItemTouchHelper::class.java.getDeclaredField("mCallback")
        .apply { isAccessible = true }.get(rows.getItemDecorationAt(0)) as ItemTouchHelper.Callback
}
