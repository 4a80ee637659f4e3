package com.prisaria.sohoapp.feature.chat.newmessage

import com.prisaria.sohoapp.MoreTabSteps
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.StandInChat
import com.prisaria.sohoapp.data.models.MobileUser
import com.prisaria.sohoapp.feature.chat.ChatChannelActivity
import com.prisaria.sohoapp.feature.chat.chatconversation.ChatConversationActivity
import com.prisaria.sohoapp.feature.home.more.profile.model.BaseUserItem
import com.prisaria.sohoapp.utils.Converter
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
        StandInChat.follow(emma, StandInChat.ALICE)
        MoreTabSteps.signIn("alice@example.com")
        val channels = Robolectric.buildActivity(ChatChannelActivity::class.java).setup().get()

        channels.findViewById<View>(R.id.ib_right).performClick()
        val screen = Robolectric.buildActivity(NewMessageActivity::class.java, shadowOf(channels).nextStartedActivity).setup().get()
        StandInChat.waitFor { !screen.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing }
        // The screen lists followers as BaseUserItems (its list view is left empty in the code).
        val follower = Converter.toUsers(DEPENDENCIES.sohoService.getFollowers(StandInChat.ALICE, 1, 20).blockingFirst().body())
            .single { it.id == 5 }
        presenter(screen).onConnectionItemClicked(BaseUserItem(follower as MobileUser))

        var opened: android.content.Intent? = null
        StandInChat.waitFor { shadowOf(screen).nextStartedActivity?.also { opened = it } != null }
        assertEquals(ChatConversationActivity::class.java.name, opened!!.component?.className)
        assertEquals(StandInChat.conversationWith(emma, StandInChat.ALICE),
            opened!!.getStringExtra(ChatConversationActivity.CHAT_CHANNEL_SID_INTENT_EXTRA))
    }

    private fun presenter(screen: NewMessageActivity) = NewMessageActivity::class.java.getDeclaredField("presenter")
        .apply { isAccessible = true }.get(screen) as NewMessageContract.ViewPresentable
}
