/*
 * Handles the Cancel and Retry taps on upload notifications that UploadWorker builds. It reads the
 * worker UUID from the broadcast intent and ignores any broadcast that lacks one. CANCEL publishes
 * a cancelled WorkerUpdate through the shared UploadManager and then cancels the work by id. RETRY
 * dispatches on the worker type and enqueues a fresh Video or Post upload job from the extras the
 * intent carries.
 */
package com.prisaria.sohoapp.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import com.prisaria.sohoapp.Dependencies
import java.util.UUID

class UploadNotificationReceiver: BroadcastReceiver() {

    companion object {
        const val KEY_ACTION = "KEY_ACTION"
        const val KEY_WORKER_ID = "KEY_WORKER_ID"
        const val KEY_WORKER_TAG = "KEY_WORKER_TAG"
        const val KEY_WORKER_TYPE = "KEY_WORKER_TYPE"
        const val KEY_NOTIFICATION_ID = "KEY_NOTIFICATION_ID"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let { nnIntent ->
            // Attempt to find the id of the worker
            val uuid = nnIntent.getSerializableExtra(KEY_WORKER_ID) as? UUID
            uuid?.let { nnUUID ->
                // Now that we have the action of the user we can either retry or cancel the work
                when(nnIntent.getStringExtra(KEY_ACTION)) {
                    "CANCEL" -> {
                        val dependencies = Dependencies.DEPENDENCIES
                        // We need to send a cancel event to any subscribers
                        dependencies.getUploadManager().workerUpdate(
                            WorkerUpdate(nnIntent.getStringExtra(KEY_WORKER_TAG) ?: "", isCancelled = true)
                        )
                        WorkManager.getInstance().cancelWorkById(nnUUID)
                    }
                    "RETRY" -> {
                        val type = nnIntent.getStringExtra(KEY_WORKER_TYPE)
                        type?.let {
                            retryUploadFor(it, nnIntent)
                        }

                    }
                }
            }
        }
    }

    private fun retryUploadFor(type: String, intent: Intent) {
        when(type) {
            "Video" -> {
                val videoURI = intent.getStringExtra("KEY_URI")
                // A missing listing id falls back to 0, and the job is re-enqueued only when both
                // the URI and the old id array are present.
                val listingID = intent.getIntExtra("KEY_LISTING_ID", 0)
                val oldIDs = intent.getIntArrayExtra("KEY_OLD_VIDEO_IDS")
                if (videoURI != null && oldIDs != null) {
                    VideoUploadWorker.addNedWorker(videoURI, listingID, oldIDs)
                }
            }
            "Post" -> {
                val params = intent.getSerializableExtra("KEY_PARAMS") as HashMap<String, Any>
                val videoURI = if (intent.hasExtra("KEY_VIDEO_URI")) intent.getStringExtra("KEY_VIDEO_URI") else null
                val imageUris = intent.getStringArrayListExtra("KEY_IMAGES")
                // hasExtra keeps postID null when no post id was sent, so -1 is never passed for a
                // missing id.
                val postID = if (intent.hasExtra("KEY_POST_ID")) intent.getIntExtra("KEY_POST_ID", -1) else null
                val notificationID = intent.getIntExtra("KEY_LOCAL_NOTIFICATION_ID",
                intent.getIntExtra("KEY_LOCAL_NOTIFICATION_ID", -1))
                PostUploadWorker.addWorker(params, videoURI, imageUris, postID, notificationID)
            }
        }
    }
}
