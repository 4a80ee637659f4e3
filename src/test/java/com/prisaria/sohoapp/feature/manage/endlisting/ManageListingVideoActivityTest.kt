/*
 * Covers the listing video screen in four cases: a picked video uploaded in the background off
 * Wi-Fi, a video link saved with its duration, an oversized video refused, and the confirm button
 * following the link field. Videos is a content provider under the test.videos authority that
 * serves one 1 MiB temp file, tour, for any URI. Its query reports the file's real length unless
 * the URI carries a size parameter, so a larger video can be claimed without writing one. Uploads
 * run through WorkManager, so the test waits on the work's state before checking the stored bytes
 * and the notification.
 */
package com.prisaria.sohoapp.feature.manage.endlisting

import com.prisaria.sohoapp.MoreTabSteps
import android.app.Activity
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.core.view.children
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.listing.ListingRecords
import com.prisaria.sohoapp.feature.manage.Manage
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.shadows.ShadowToast

@RunWith(AppStartRunner::class)
class ManageListingVideoActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
        /**
         * 1 shl 20 is 1,048,576 bytes, each set to the low byte of its index, so the uploaded copy
         * can be compared byte for byte.
         */
        val tour: File = File.createTempFile("tour", ".mp4").apply { writeBytes(ByteArray(1 shl 20) { it.toByte() }) }
    }

    /** The document picker's side: one 1 MB video, served as a file; a "size" query parameter stands for a larger one. */
    class Videos : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>("tour.mp4", uri.getQueryParameter("size")?.toLong() ?: tour.length())) }
        /**
         * Every URI opens the same file read-only, whatever mode is asked.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(tour, ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "video/mp4"
        /**
         * Nothing can be written through the provider: insert returns null, and delete and update
         * report zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    // J-listing-video, J-video-upload: the picker hands over a content URI, as on a device
    @Test
    fun offWifiAChosenVideoIsUploadedAfterItsSizeIsConfirmedAndTheListingHoldsIt() {
        MoreTabSteps.signIn("ben@example.com")
        Robolectric.setupContentProvider(Videos::class.java, "test.videos")
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        val edit = Manage.openEditListing(104)
        edit.ufvVideo.performClick() // "Upload video"
        // The video screen is built from the intent the edit screen started for a result.
        val activity = Robolectric.buildActivity(ManageListingVideoActivity::class.java, shadowOf(edit).nextStartedActivityForResult.intent).setup().get()

        // Calls the presenter directly instead of going through the option sheet.
        activity.presenter.onSelectVideoClicked() // "Select a video" in the option sheet
        val picker = shadowOf(activity).nextStartedActivityForResult
        // This URI has no size parameter, so the video reports its real 1 MiB.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.videos/tour")))
        assertTrue(activity.btnConfirm.isEnabled)
        // The test relies on having no active network info to bring up the off-Wi-Fi size
        // confirmation.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        activity.btnConfirm.performClick(); shadowOf(android.os.Looper.getMainLooper()).idle()

        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals(activity.getString(R.string.video_off_wifi_confirmation_description, 1), message) // the size in MB
        ListingRecords.clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        // The screen closes as soon as the upload is confirmed; the upload itself goes on in
        // WorkManager.
        assertTrue(activity.isFinishing)
        // Waits until the one work item tagged VUW_104 has finished; single() also fails if more
        // than one was queued.
        Manage.await { work.getWorkInfosByTag("VUW_104").get().single().state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfosByTag("VUW_104").get().single().state)
        // Fetching the stored video's URL must return exactly the temp file's bytes.
        assertArrayEquals(tour.readBytes(), URL(Manage.listing(104).videos.single().url).readBytes()) // what DaCast stored
        // The last notification posted is the upload's outcome.
        val notification = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.last()
        assertEquals(activity.getString(R.string.upload_notification_success, "Video"), notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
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
        // An unknown id brings up the generic error text, and the screen stays open.
        MoreTabSteps.waitFor { MoreTabSteps.textsOf(video).contains(video.getString(R.string.something_wrong_error)) }
        assertFalse(video.isFinishing)

        video.etVideoLink.setText("https://www.youtube.com/watch?v=SohoTour001") // 1 h 2 min 3 s in the seed
        video.btnConfirm.performClick()
        Manage.await { video.isFinishing }
        // The video screen's result is handed back to the edit screen by hand.
        shadowOf(edit).receiveResult(request.intent, shadowOf(video).resultCode, shadowOf(video).resultIntent)
        MoreTabSteps.idle()
        assertTrue(edit.svvVideo.isShown)
        // The duration is stored as two-digit hours, minutes and seconds, so 1 h 2 min 3 s reads
        // "01:02:03".
        assertEquals("01:02:03", Manage.listing(112).videos.single().duration)

        // The player's fullscreen button hands its fullscreen view over; back leaves it, and the page is told
        val web = edit.svvVideo.flVideoPlayerContainer.getChildAt(0) as WebView
        var hidden = false
        // Hands over a fresh view as the fullscreen view, with a callback that records when the
        // page is told that view is hidden.
        shadowOf(web).webChromeClient.onShowCustomView(View(edit)) { hidden = true }
        // The fullscreen view is shown in a dialog, and pressing back on that dialog leaves
        // fullscreen.
        ShadowDialog.getLatestDialog().onBackPressed()
        assertTrue(hidden)
        // After fullscreen ends, the container holds only the WebView again.
        assertEquals(listOf<View>(web), edit.svvVideo.flVideoPlayerContainer.children.toList())
    }

    // J-listing-video: a 3 GB video is refused, as a 101 MB one is
    @Test
    fun aVideoOverTwoGigabytesIsRefused() {
        MoreTabSteps.signIn("ben@example.com")
        Robolectric.setupContentProvider(Videos::class.java, "test.videos")
        val activity = Robolectric.buildActivity(ManageListingVideoActivity::class.java,
            ManageListingVideoActivity.createIntent(RuntimeEnvironment.getApplication(), Manage.listing(104))).setup().get()
        activity.presenter.onSelectVideoClicked()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://test.videos/tour?size=" + (3L shl 30))))
        assertEquals(activity.getString(R.string.video_too_large_error, 100), ShadowToast.getTextOfLatestToast())
        // After the refusal, confirm stays disabled, so nothing can be uploaded.
        assertFalse(activity.btnConfirm.isEnabled)
    }

    // J-listing-video: a link typed and then deleted is not saved
    @Test
    fun anEmptiedLinkFieldDisablesConfirm() {
        MoreTabSteps.signIn("ben@example.com")
        val video = Robolectric.buildActivity(ManageListingVideoActivity::class.java,
            ManageListingVideoActivity.createIntent(RuntimeEnvironment.getApplication(), Manage.listing(112))).setup().get()
        video.etVideoLink.setText("https://www.youtube.com/watch?v=SohoTour001")
        assertTrue(video.btnConfirm.isEnabled)
        video.etVideoLink.setText("")
        // Emptying the field turns confirm off again.
        assertFalse(video.btnConfirm.isEnabled)
    }
}
