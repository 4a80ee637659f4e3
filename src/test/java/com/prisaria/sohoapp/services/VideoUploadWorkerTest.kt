package com.prisaria.sohoapp.services

import com.prisaria.sohoapp.MoreTabSteps
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.manage.Manage
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class VideoUploadWorkerTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-video-upload
    @Test
    fun anUploadedVideoReplacesTheListingsVideoAndIsNotified() {
        MoreTabSteps.signIn("ben@example.com")
        val app = RuntimeEnvironment.getApplication()
        val old = Manage.listing(104).videos.map { it.id }
        val video = File.createTempFile("tour", ".mp4").apply { writeBytes(ByteArray(64 * 1024) { it.toByte() }) }

        VideoUploadWorker.addNedWorker(Uri.fromFile(video).toString(), 104, old.toIntArray())

        val work = WorkManager.getInstance(app)
        Manage.await { work.getWorkInfosByTag("VUW_104").get().any { it.state.isFinished } }
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfosByTag("VUW_104").get().single().state)
        val videos = Manage.listing(104).videos
        assertEquals(1, videos.size)
        assertTrue(videos.single().id !in old)
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.last()
        assertEquals(app.getString(R.string.upload_notification_success, "Video"),
            notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
    }
}
