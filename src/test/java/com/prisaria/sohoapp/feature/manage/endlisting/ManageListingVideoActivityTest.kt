package com.prisaria.sohoapp.feature.manage.endlisting

import com.prisaria.sohoapp.MoreTabSteps
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import androidx.work.WorkManager
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.manage.Manage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class ManageListingVideoActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    /** The document picker's side: one 2 MB video. */
    class Videos : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>("tour.mp4", 2 * 1024 * 1024)) }
        override fun getType(uri: Uri) = "video/mp4"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    // J-listing-video
    @Test
    fun aChosenVideoFileIsQueuedForUploadAndTheScreenCloses() {
        MoreTabSteps.signIn("ben@example.com")
        Robolectric.setupContentProvider(Videos::class.java, "test.videos")
        // As EditListingPresenter.onAddVideoClicked opens it.
        val activity = Robolectric.buildActivity(ManageListingVideoActivity::class.java,
            ManageListingVideoActivity.createIntent(RuntimeEnvironment.getApplication(), Manage.listing(112))).setup().get()

        activity.presenter.onSelectVideoClicked() // "Select a video" in the option sheet
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.videos/tour")))
        assertTrue(activity.btnConfirm.isEnabled)
        activity.btnConfirm.performClick(); shadowOf(android.os.Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        val queued = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag("VUW_112").get()
        assertEquals(1, queued.size)
    }
}
