/*
 * Checks the conversation screen in both directions: a message another seeded user sends over HTTP
 * must appear on screen, and a reply typed and sent in the app must reach the server's message
 * list for that channel.
 */
package com.prisaria.sohoapp.feature.chat.chatconversation

import com.prisaria.sohoapp.MoreTabSteps
import android.view.View
import android.widget.EditText
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.StandInChat
import com.prisaria.sohoapp.feature.home.HomeActivity
import com.prisaria.sohoapp.navigator.NavigatorImpl
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class ChatConversationActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-chat-conversation
    @Test
    fun conversationShowsMessagesAndSendsAReply() {
        val david = StandInChat.authToken("david@citynest.example")
        val sid = StandInChat.conversationWith(david, StandInChat.ALICE)
        StandInChat.send(david, sid, "Open home on Saturday")
        MoreTabSteps.signIn("alice@example.com")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        // The two trailing arguments are left empty; the screen is then built from the intent the
        // navigator recorded on home's shadow.
        NavigatorImpl.newInstance(home).openChatConversationScreen(sid, "", "")
        val chat = Robolectric.buildActivity(ChatConversationActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        StandInChat.waitFor { "Open home on Saturday" in StandInChat.shownTexts(chat) }

        chat.findViewById<EditText>(R.id.et_message).setText("See you there")
        chat.findViewById<View>(R.id.btn_send).performClick()
        // The reply is checked on the server, not on screen, so the wait ends only once the send
        // has actually gone through.
        StandInChat.waitFor { "See you there" in StandInChat.messages(david, sid) }
    }
}
