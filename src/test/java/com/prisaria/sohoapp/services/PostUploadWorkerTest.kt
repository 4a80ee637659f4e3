/*
 * Queues a post with text and one photo through PostUploadWorker.addWorker and waits for the
 * WorkManager job to finish. It then reads the global news feed back from the service to confirm
 * the post arrived with one attachment. The tag PUW_4242 is built from the identifier 4242, so the
 * two must change together.
 */
package com.prisaria.sohoapp.services

import com.prisaria.sohoapp.MoreTabSteps
import android.net.Uri
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.manage.Manage
import com.prisaria.sohoapp.utils.Converter
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppStartRunner::class)
class PostUploadWorkerTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-post-upload
    @Test
    fun aPostWithAPhotoIsCreatedInTheBackground() {
        MoreTabSteps.signIn("emma@example.com")
        // A real 64 by 48 JPEG is written to a temp file so the worker has a decodable image
        // behind a file URI.
        val photo = File.createTempFile("kitchen", ".jpg").also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", it) }

        PostUploadWorker.addWorker(mapOf("content" to "New kitchen finished #renovation"), images = listOf(Uri.fromFile(photo).toString()), identifier = 4242)

        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        Manage.await { work.getWorkInfosByTag("PUW_4242").get().any { it.state.isFinished } }
        // single() also checks that addWorker queued exactly one job under the tag.
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfosByTag("PUW_4242").get().single().state)
        val feed = runBlocking { DEPENDENCIES.sohoService.getGlobalNewsFeedsCoroutine(1, 50) }.body()!!.let { Converter.toActivityFeeds(it) }
        val post = feed.mapNotNull { it.post }.single { it.content == "New kitchen finished #renovation" }
        assertEquals(1, post.attachments?.size)
    }
}
