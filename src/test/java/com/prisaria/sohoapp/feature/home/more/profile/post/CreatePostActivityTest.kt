/*
 * Tests post composition in CreatePostActivity, which both tests build directly from createIntent
 * after signing in. One test types a message with a link, waits for the link preview, posts, and
 * then reads the server's global feed until the post appears with its og URL. The other test picks
 * an oversized video through the option sheet and a test content provider. It then expects a
 * refusal toast and a hidden video container.
 */
package com.prisaria.sohoapp.feature.home.more.profile.post

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.MoreTabSteps
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.listing.ListingRecords
import com.prisaria.sohoapp.feature.manage.endlisting.ManageListingVideoActivityTest
import com.prisaria.sohoapp.utils.Converter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AppStartRunner::class)
class CreatePostActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    /**
     * Calls getGlobalNewsFeedsCoroutine(1, 50) blocking on the test thread, converts the body to
     * activity feeds and keeps only entries that hold a post. The !! fails the test at once on a
     * response without a body.
     */
    private fun postsOnTheGlobalFeed() = runBlocking { DEPENDENCIES.sohoService.getGlobalNewsFeedsCoroutine(1, 50) }
        .body()!!.let { Converter.toActivityFeeds(it) }.mapNotNull { it.post }

    // J-compose-post
    @Test
    fun aPostWithALinkPreviewIsUploadedInTheBackground() {
        MoreTabSteps.signIn("emma@example.com")
        val compose = Robolectric.buildActivity(CreatePostActivity::class.java,
            CreatePostActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        assertEquals(compose.getString(R.string.create_post_toolbar_title_new_post), compose.tvToolbarTitle.text.toString())

        // The text has two leading spaces and one trailing space. The feed checks below match only
        // the text without them, so the post must be saved trimmed.
        compose.etMessage.setText("  Open home today https://homes.example/open-home-saturday ")
        // the link preview the stand-in serves for that address
        MoreTabSteps.waitFor { MoreTabSteps.textsOf(compose).contains("open home saturday") }

        compose.findViewById<View>(R.id.btn_post).performClick()
        // Lets the work queued by the click run before isFinishing is checked.
        MoreTabSteps.idle()
        assertTrue(compose.isFinishing)
        // The upload carries on after the screen closes, so the feed is polled with a 20_000 limit
        // rather than read once.
        MoreTabSteps.waitFor(20_000) { postsOnTheGlobalFeed().any { it.content == "Open home today https://homes.example/open-home-saturday" } }
        // single fails if the content appears twice, so a duplicated upload is caught as well as a
        // missing one.
        val post = postsOnTheGlobalFeed().single { it.content == "Open home today https://homes.example/open-home-saturday" }
        assertEquals("https://homes.example/open-home-saturday", post.ogUrl)
    }

    // J-compose-post: a 3 GB video is refused, as a 101 MB one is
    @Test
    fun aVideoOverTwoGigabytesIsRefused() {
        MoreTabSteps.signIn("emma@example.com")
        // Granting READ_EXTERNAL_STORAGE up front keeps the pick flow from stopping at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Registers ManageListingVideoActivityTest.Videos under the test.videos authority, the one
        // in the content URI handed back below.
        Robolectric.setupContentProvider(ManageListingVideoActivityTest.Videos::class.java, "test.videos")
        val compose = Robolectric.buildActivity(CreatePostActivity::class.java,
            CreatePostActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        compose.findViewById<View>(R.id.ib_upload_video).performClick()
        // The option sheet is found by its TAG_BOTTOM_SHEET tag. Waiting until it has a view keeps
        // the next line's !! and requireView from failing.
        ListingRecords.waitUntil("the option sheet") { compose.supportFragmentManager.findFragmentByTag("TAG_BOTTOM_SHEET")?.view != null }
        val sheet = compose.supportFragmentManager.findFragmentByTag("TAG_BOTTOM_SHEET")!!.requireView()
        // Lays the sheet out so its RecyclerView has child views; without this, getChildAt(0) has
        // nothing to return.
        ListingRecords.layout(sheet)
        sheet.findViewById<RecyclerView>(R.id.rv_options).getChildAt(0).performClick() // "Select a video"
        MoreTabSteps.idle()
        // Answers the picker the screen started with RESULT_OK and a URI whose size parameter is
        // 3L shl 30, that is 3 × 1,073,741,824 = 3,221,225,472.
        shadowOf(compose).receiveResult(shadowOf(compose).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://test.videos/tour?size=" + (3L shl 30))))
        assertEquals(compose.getString(R.string.video_too_large_error, 100), ShadowToast.getTextOfLatestToast())
        // The refused video must not leave its container visible.
        assertFalse(compose.findViewById<View>(R.id.cv_video_container).isShown)
    }
}
