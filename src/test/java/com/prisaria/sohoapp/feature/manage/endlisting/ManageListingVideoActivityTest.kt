package com.prisaria.sohoapp.feature.manage.endlisting

import com.prisaria.sohoapp.MoreTabSteps
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.OpenableColumns
import android.widget.TextView
import androidx.work.WorkManager
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.listing.PartDRecords
import com.prisaria.sohoapp.feature.manage.Manage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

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
    fun offWifiAChosenVideoFileIsQueuedAfterItsSizeIsConfirmed() {
        MoreTabSteps.signIn("ben@example.com")
        Robolectric.setupContentProvider(Videos::class.java, "test.videos")
        // As EditListingPresenter.onAddVideoClicked opens it.
        val activity = Robolectric.buildActivity(ManageListingVideoActivity::class.java,
            ManageListingVideoActivity.createIntent(RuntimeEnvironment.getApplication(), Manage.listing(112))).setup().get()

        activity.presenter.onSelectVideoClicked() // "Select a video" in the option sheet
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.videos/tour")))
        assertTrue(activity.btnConfirm.isEnabled)
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        activity.btnConfirm.performClick(); shadowOf(android.os.Looper.getMainLooper()).idle()

        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals(activity.getString(R.string.video_off_wifi_confirmation_description, 2), message) // the size in MB
        PartDRecords.clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        assertTrue(activity.isFinishing)
        val queued = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag("VUW_112").get()
        assertEquals(1, queued.size)
    }

    // J-listing-video: a YouTube link, from the edit screen's "Upload video"
    @Test
    fun aYouTubeLinkIsSavedWithItsDurationAndShownOnTheEditScreen() {
        MoreTabSteps.signIn("ben@example.com")
        val edit = Manage.openEditListing(112)
        edit.ufvVideo.performClick()
        val request = shadowOf(edit).nextStartedActivityForResult
        val video = Robolectric.buildActivity(ManageListingVideoActivity::class.java, request.intent).setup().get()

        video.etVideoLink.setText("https://www.youtube.com/watch?v=NotAVideo00") // an id the stand-in doesn't hold
        video.btnConfirm.performClick()
        MoreTabSteps.waitFor { MoreTabSteps.textsOf(video).contains(video.getString(R.string.something_wrong_error)) }
        assertFalse(video.isFinishing)

        video.etVideoLink.setText("https://www.youtube.com/watch?v=SohoTour001") // 1 h 2 min 3 s in the seed
        video.btnConfirm.performClick()
        Manage.await { video.isFinishing }
        shadowOf(edit).receiveResult(request.intent, shadowOf(video).resultCode, shadowOf(video).resultIntent)
        MoreTabSteps.idle()
        assertTrue(edit.svvVideo.isShown)
        assertEquals("01:02:03", Manage.listing(112).videos.single().duration)
    }
}
