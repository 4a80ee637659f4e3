/*
 * Sends the broadcasts a video upload notification's actions would send to
 * UploadNotificationReceiver and checks what WorkManager holds afterwards. RETRY carries the
 * listing id, video URI and old video ids, and must leave one job under the tag. CANCEL carries
 * the id of a queued request and must emit one cancelled update to upload manager subscribers as
 * well as cancel that work.
 */
package com.prisaria.sohoapp.services

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class UploadNotificationReceiverTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The notification action's broadcast, with the extras UploadWorker attaches. */
    private fun action(action: String, workerId: UUID, tag: String) = Intent(app, UploadNotificationReceiver::class.java)
        .putExtra(UploadNotificationReceiver.KEY_WORKER_ID, workerId)
        .putExtra(UploadNotificationReceiver.KEY_WORKER_TAG, tag)
        .putExtra(UploadNotificationReceiver.KEY_ACTION, action)
        .putExtra(UploadNotificationReceiver.KEY_WORKER_TYPE, "Video")

    // J-upload-receiver
    @Test
    fun retryQueuesTheVideoUploadAgain() {
        app.sendBroadcast(action("RETRY", UUID.randomUUID(), "VUW_777")
            .putExtra(VideoUploadWorker.KEY_LISTING_ID, 777)
            .putExtra(VideoUploadWorker.KEY_URI, "file:///nowhere.mp4")
            .putExtra(VideoUploadWorker.KEY_OLD_VIDEO_IDS, intArrayOf()))
        // The broadcast is only delivered when the main looper runs, so the assertion comes after
        // idling it.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag("VUW_777").get().size)
    }

    // J-upload-receiver
    @Test
    fun cancelStopsTheWorkAndTellsSubscribers() {
        val work = WorkManager.getInstance(app)
        // An hour's initial delay keeps the request queued, so it is still cancellable when the
        // broadcast arrives.
        val request = OneTimeWorkRequest.Builder(VideoUploadWorker::class.java).setInitialDelay(1, TimeUnit.HOURS).addTag("VUW_778").build()
        work.enqueue(request).result.get()
        val updates = DEPENDENCIES.uploadManager.workerUpdates.filter { it.tag == "VUW_778" }.test()

        app.sendBroadcast(action("CANCEL", request.id, "VUW_778"))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(updates.values().single().isCancelled)
        var state = work.getWorkInfoById(request.id).get()!!.state
        val end = System.currentTimeMillis() + 5000
        // Polls every 20 ms for up to 5 s because the cancelled state may be recorded after the
        // broadcast returns. The final assert then reports the last state seen.
        while (state != WorkInfo.State.CANCELLED && System.currentTimeMillis() < end) { Thread.sleep(20); state = work.getWorkInfoById(request.id).get()!!.state }
        assertEquals(WorkInfo.State.CANCELLED, state)
    }
}
