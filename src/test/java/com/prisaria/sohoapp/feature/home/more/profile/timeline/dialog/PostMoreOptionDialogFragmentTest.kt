/*
 * Shows PostMoreOptionDialogFragment for post 91, opened as the author's own post. Tapping delete
 * must report id 91 to the listener and remove the sheet from its host's fragment manager.
 */
package com.prisaria.sohoapp.feature.home.more.profile.timeline.dialog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.ActivityFeed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The post menu sheet (no caller yet), shown as a timeline would show it. */
@RunWith(AppStartRunner::class)
class PostMoreOptionDialogFragmentTest {
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private val feed = post91Feed()

    // J-post-options
    @Test
    fun deletingFromThePostSheetReportsThePostAndClosesIt() {
        val deleted = mutableListOf<Int>()
        val sheet = PostMoreOptionDialogFragment().apply {
            // The sheet gets the feed under "activity_feed" and own_post set to true; the entries
            // expected below are the ones shown in that case.
            arguments = Bundle().apply { putParcelable("activity_feed", feed); putBoolean("own_post", true) }
            setListener(object : PostMoreOptionDialogFragment.OnPostOptionFragmentInteractionListener {
                override fun onPostDeleted(id: Int) { deleted += id }
                override fun onUpdatePost(activityFeed: ActivityFeed) {}
            })
        }
        sheet.show(host.supportFragmentManager, PostMoreOptionDialogFragment.TAG)
        // List equality, so both the entries and their order are checked.
        assertEquals(listOf("Edit post", "Delete post"), shownTexts(sheet))
        click(sheet, R.id.ll_delete_post)
        assertEquals(listOf(91), deleted)
        // The sheet must dismiss itself on delete, leaving nothing under its tag.
        assertTrue(host.supportFragmentManager.findFragmentByTag(PostMoreOptionDialogFragment.TAG) == null)
    }

}
