/*
 * Checks that picking a follower on the new-message screen opens the conversation with them.
 * Another seeded user follows the signed-in user over HTTP. The channel list's right button then
 * starts the new-message screen. The test waits for the follower's row and taps it. Finally it
 * compares the started intent's class and channel sid with the sid the server gives for that pair.
 */
package com.prisaria.sohoapp.feature.chat.newmessage

import com.prisaria.sohoapp.MoreTabSteps
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.StandInChat
import com.prisaria.sohoapp.feature.chat.ChatChannelActivity
import com.prisaria.sohoapp.feature.chat.chatconversation.ChatConversationActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class NewMessageActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-new-message
    @Test
    fun pickingAFollowerOpensTheirConversation() {
        val emma = StandInChat.authToken("emma@example.com")
        // The follow is stored before any screen is built, so the server already holds the
        // relation when the follower list is requested.
        StandInChat.follow(emma, StandInChat.ALICE)
        MoreTabSteps.signIn("alice@example.com")
        val channels = Robolectric.buildActivity(ChatChannelActivity::class.java).setup().get()

        channels.findViewById<View>(R.id.ib_right).performClick()
        val screen = Robolectric.buildActivity(NewMessageActivity::class.java, shadowOf(channels).nextStartedActivity).setup().get()
        val followers = screen.findViewById<RecyclerView>(R.id.rv_followers)
        // A lambda, not a value, because rows appear only after the list loads and is re-read on
        // each poll; singleOrNull gives null for no match or more than one.
        val emmaRow = { (0 until followers.childCount).map { followers.getChildAt(it) }
            .singleOrNull { it.findViewById<TextView>(R.id.tv_name)?.text?.startsWith("Emma") == true } }
        StandInChat.waitFor { emmaRow() != null }
        emmaRow()!!.performClick()

        var opened: android.content.Intent? = null
        StandInChat.waitFor { shadowOf(screen).nextStartedActivity?.also { opened = it } != null }
        assertEquals(ChatConversationActivity::class.java.name, opened!!.component?.className)
        assertEquals(StandInChat.conversationWith(emma, StandInChat.ALICE),
            opened!!.getStringExtra(ChatConversationActivity.CHAT_CHANNEL_SID_INTENT_EXTRA))
    }
}
