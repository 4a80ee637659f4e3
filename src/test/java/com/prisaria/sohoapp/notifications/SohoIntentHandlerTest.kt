/*
 * Follows a web link to a chat channel through the app for a signed-in user. SohoIntentHandler,
 * opened on the link, first starts HomeActivity. HomeActivity, built from that intent with its
 * main looper idled, then starts ChatConversationActivity. In this example the channel id passed
 * to the chat screen is the CH42 segment after messages in the link.
 */
package com.prisaria.sohoapp.notifications

import com.prisaria.sohoapp.MoreTabSteps
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.StandInChat
import com.prisaria.sohoapp.feature.chat.chatconversation.ChatConversationActivity
import com.prisaria.sohoapp.feature.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class SohoIntentHandlerTest {
    companion object {
        /**
         * Reading StandIn.server once before the tests runs its initialisation for the whole
         * class, and the value itself is discarded.
         */
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    @Test
    fun messagesLinkOpensTheConversation() {
        MoreTabSteps.signIn("alice@example.com")
        // The host comes from the app's own string resource, so the link is built on the same host
        // value the app itself uses.
        val host = RuntimeEnvironment.getApplication().getString(R.string.web_app_host_au)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://$host/messages/CH42"))

        val handler = Robolectric.buildActivity(SohoIntentHandler::class.java, link).setup().get()
        val home = shadowOf(handler).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        val homeActivity = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The home screen also asks for the notification permission.
        val chat = generateSequence { shadowOf(homeActivity).nextStartedActivity }
            .first { it.component != null }
        assertEquals(ChatConversationActivity::class.java.name, chat.component?.className)
        assertEquals("CH42", chat.getStringExtra(ChatConversationActivity.CHAT_CHANNEL_SID_INTENT_EXTRA))
    }
}
