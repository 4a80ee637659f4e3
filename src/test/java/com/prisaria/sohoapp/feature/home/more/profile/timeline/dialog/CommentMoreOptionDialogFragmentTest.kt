/*
 * Shows CommentMoreOptionDialogFragment on a bare AppCompatActivity and checks two things. Tapping
 * delete must hand the id of the comment in its arguments to the listener. After the host is
 * recreated, no sheet may remain under its tag. The click and shownTexts helpers from this package
 * run the main looper around each step.
 */
package com.prisaria.sohoapp.feature.home.more.profile.timeline.dialog

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.Comment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The comment menu sheet (no caller yet), shown as a comment list would show it. */
@RunWith(AppStartRunner::class)
class CommentMoreOptionDialogFragmentTest {
    /**
     * Built when the test class is instantiated; JUnit 4 creates a new instance for each test, so
     * every test gets its own host.
     */
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    // J-comment-options
    @Test
    fun deletingFromTheCommentSheetReportsTheComment() {
        val deleted = mutableListOf<Int>()
        val sheet = CommentMoreOptionDialogFragment().apply {
            // The comment goes in under the key "comment" with id 93, and the delete callback must
            // report that same id.
            arguments = Bundle().apply { putParcelable("comment", Comment().apply { id = 93 }) }
        }.setListener(object : CommentMoreOptionDialogFragment.CommentOptionsSheetListener {
            override fun onCommentDeleteClick(id: Int) { deleted += id }
        })
        sheet.show(host.supportFragmentManager, CommentMoreOptionDialogFragment.TAG)
        // Exactly one entry is expected, so any extra option on the comment sheet fails this line.
        assertEquals(listOf("Delete comment"), shownTexts(sheet))
        click(sheet, R.id.tv_delete)
        assertEquals(listOf(93), deleted)
    }

    @Test
    fun theCommentSheetDoesNotOutliveARecreatedScreen() {
        // Keeps the controller rather than the activity, because recreate() replaces the activity
        // and get() must be called again afterwards.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        CommentMoreOptionDialogFragment().setListener(object : CommentMoreOptionDialogFragment.CommentOptionsSheetListener {
            override fun onCommentDeleteClick(id: Int) {}
        }).show(screen.get().supportFragmentManager, CommentMoreOptionDialogFragment.TAG)
        // Lets the show transaction commit before recreating; otherwise the recreated screen would
        // have no sheet to restore.
        shadowOf(Looper.getMainLooper()).idle()
        screen.recreate(); shadowOf(Looper.getMainLooper()).idle() // rotation: the sheet comes back without its listener
        // The tag must resolve to nothing once the recreated screen has settled.
        assertNull(screen.get().supportFragmentManager.findFragmentByTag(CommentMoreOptionDialogFragment.TAG))
    }

}
