package com.prisaria.sohoapp.feature.home.more.profile.post

import android.view.View
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.MoreTabSteps
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.utils.Converter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(AppStartRunner::class)
class CreatePostActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    private fun postsOnTheGlobalFeed() = runBlocking { DEPENDENCIES.sohoService.getGlobalNewsFeedsCoroutine(1, 50) }
        .body()!!.let { Converter.toActivityFeeds(it) }.mapNotNull { it.post }

    // J-compose-post
    @Test
    fun aPostWithALinkPreviewIsUploadedInTheBackground() {
        MoreTabSteps.signIn("emma@example.com")
        val compose = Robolectric.buildActivity(CreatePostActivity::class.java,
            CreatePostActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        assertEquals(compose.getString(R.string.create_post_toolbar_title_new_post), compose.tvToolbarTitle.text.toString())

        compose.etMessage.setText("  Open home today https://homes.example/open-home-saturday ")
        // the link preview the stand-in serves for that address
        MoreTabSteps.waitFor { MoreTabSteps.textsOf(compose).contains("open home saturday") }

        compose.findViewById<View>(R.id.btn_post).performClick()
        MoreTabSteps.idle()
        assertTrue(compose.isFinishing)
        MoreTabSteps.waitFor(20_000) { postsOnTheGlobalFeed().any { it.content == "Open home today https://homes.example/open-home-saturday" } }
        val post = postsOnTheGlobalFeed().single { it.content == "Open home today https://homes.example/open-home-saturday" }
        assertEquals("https://homes.example/open-home-saturday", post.ogUrl)
    }
}
