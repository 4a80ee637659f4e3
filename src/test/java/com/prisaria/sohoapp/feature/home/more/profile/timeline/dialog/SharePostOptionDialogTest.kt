/*
 * Shows SharePostOptionDialog for post 91 and checks that the send-link button hands the post's
 * webUrl to onLinkSent. The other two callbacks are left empty.
 */
package com.prisaria.sohoapp.feature.home.more.profile.timeline.dialog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.ActivityFeed
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The share sheet for a post (no caller yet). */
@RunWith(AppStartRunner::class)
class SharePostOptionDialogTest {
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private val feed = post91Feed()

    // J-share-options
    @Test
    fun sendLinkInTheShareSheetSendsThePostsWebAddress() {
        val sent = mutableListOf<String>()
        val sheet = SharePostOptionDialog().apply {
            arguments = Bundle().apply { putParcelable("activity_feed", feed) }
        }.setSharePostListener(object : SharePostOptionDialog.SharePostOptionFragmentListener {
            override fun onPostShared(activityFeed: ActivityFeed) {}
            override fun onLinkSent(postUrl: String) { sent += postUrl }
            override fun onLinkCopied(postUrl: String) {}
        })
        // Shown under the TAG constant of AbstractSharePostOptionDialogFragment, not one declared
        // on SharePostOptionDialog.
        sheet.show(host.supportFragmentManager, AbstractSharePostOptionDialogFragment.TAG)
        click(sheet, R.id.btn_send_link)
        // The expected value is exactly the webUrl set by post91Feed, so the dialog must pass the
        // stored address on unchanged, exactly once.
        assertEquals(listOf("http://localhost:8765/posts/91"), sent)
    }
}
