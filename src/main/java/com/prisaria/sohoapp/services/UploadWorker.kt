/*
 * Base class for upload jobs that WorkManager runs as an RxWorker. A subclass supplies the upload
 * Single, its tag, notification id, type label and retry intent, and this class drives the
 * notification and the UploadManager events around that upload. createWork announces progress 0,
 * builds the ongoing notification, then maps the upload outcome to success, publishing the
 * response, or to failure, publishing an error with a retry intent. Byte progress arrives through
 * the onRequestProgress callback, which updates both subscribers and the notification until the
 * job completes.
 */
package com.prisaria.sohoapp.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.network.ProgressListener
import io.reactivex.Single

abstract class UploadWorker<T>(context: Context,
                                                   workerParams: WorkerParameters
):  RxWorker(context, workerParams), ProgressListener {

    // Unique identifier so we know what worker this is on other requests
    abstract fun uniqueTag(): String
    // Unique ID for notifications
    abstract fun notificationId(): Int
    // Type of upload job this is
    abstract fun uploadType(): String
    // Worker Retry Intent
    abstract fun retryIntent(): Intent
    // The actual work that needs to be done
    abstract fun uploadJob(): Single<T>

    private val resources: Resources = applicationContext.resources
    /**
     * Set once the upload ends either way, so a late progress callback cannot overwrite the final
     * notification.
     */
    private var isComplete = false
    /**
     * Assigned in createWork, so onRequestProgress and the action helpers depend on createWork
     * having run first.
     */
    private lateinit var builder: NotificationCompat.Builder
    private lateinit var manager: NotificationManager

    /**
     * The manager is set during construction, so onStopped can cancel the notification even if
     * createWork never ran.
     */
    init {
        setupNotificationManager()
    }

    override fun createWork(): Single<Result> {
        // Publishing 0 first tells subscribers that the job with this tag has started before any
        // bytes are sent.
        Dependencies.DEPENDENCIES.getUploadManager().workerUpdate(
            WorkerUpdate(uniqueTag(), 0f)
        )
        // Setup the base notification builder. This can be used on request updates
        builder = NotificationCompat.Builder(applicationContext, "SOHO_UPLOAD")
        builder.setContentTitle(resources.getString(R.string.upload_notification_title, uploadType()))
            .setSubText(resources.getString(R.string.upload_notification_description))
            .setOngoing(true)
            .setSmallIcon(R.drawable.ic_logo_notif)
            .setSound(null)
            .setVibrate(LongArray(0))
        // onErrorReturn folds any upload or mapping error into Result.failure, so doOnSuccess runs
        // for both outcomes and the returned Single does not error.
        return uploadJob().map {
            Dependencies.DEPENDENCIES.getUploadManager().workerUpdate(
                WorkerUpdate(uniqueTag(), response = it)
            )
            Result.success()
        }.onErrorReturn {
            Result.failure()
        }.doOnSuccess { result ->
            isComplete = true
            when (result) {
                // The when compares by equality against a new success result, and a failure result
                // takes the else branch.
                Result.success() -> {
                    builder.setContentText(resources.getString(R.string.upload_notification_success, uploadType()))
                        .setProgress(0, 0, false)
                        .setOngoing(false)
                    // Reusing notificationId replaces the progress notification in place with the
                    // final one, which can be dismissed.
                    manager.notify(notificationId(), builder.build())
                }
                else -> {
                    // Notify subscribers of the failure
                    Dependencies.DEPENDENCIES.getUploadManager().workerUpdate(
                        WorkerUpdate(uniqueTag(), error = "Something went wrong.", retryIntent = attachUploadRelatedExtras(retryIntent(), "RETRY"))
                    )
                    builder.setContentText(resources.getString(R.string.upload_notification_error, uploadType()))
                        .setProgress(0, 0, false)
                        .setOngoing(false)
                    // Clearing first drops the Cancel action left over from the progress updates,
                    // so only Retry remains; addNotificationRetryAction also posts the
                    // notification.
                    builder.mActions.clear()
                    addNotificationRetryAction()
                }
            }
        }
    }

    /**
     * This runs when the work is stopped, for example after the receiver's CANCEL calls
     * cancelWorkById, so the ongoing notification does not linger.
     */
    override fun onStopped() {
        super.onStopped()
        // Clear the notification in the event of it being stopped
        manager.cancel(notificationId())
    }

    /**
     * Example: 5,242,880 of 10,485,760 bytes publishes 0.5 and shows about 5.0 of 10.0 MB, because
     * 1048576 bytes make one MB.
     */
    override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
        if (!isComplete) {
            val dependencies = Dependencies.DEPENDENCIES
            Log.d("TAGS", tags.toString())
            dependencies.getUploadManager().workerUpdate(
                WorkerUpdate(uniqueTag(), bytesWritten / contentLength.toFloat())
            )
            if (bytesWritten != contentLength) {
                builder.setProgress(contentLength.toInt(), bytesWritten.toInt(), false)
                    .setContentText(resources.getString(R.string.upload_notification_progress,
                        bytesWritten / 1048576f,
                        contentLength / 1048576f))
                // Actions are matched by their localized title, so the cancel action is added once
                // and later calls only re-post the notification.
                if (builder.mActions.firstOrNull { it.title == resources.getString(R.string.upload_notification_cancel) } == null) {
                    // Only add the cancel action (which also notifies) if it is not there yet
                    builder.mActions.clear()
                    addNotificationCancelAction()
                } else {
                    manager.notify(notificationId(), builder.build())
                }
            } else {
                // Everything is sent, show indeterminate progress while finalizing
                builder.setProgress(0, 0, true)
                    .setContentText(resources.getString(R.string.upload_notification_finalizing))
                // Cancel is removed once all bytes are written, while the server finalizes the
                // upload.
                builder.mActions.clear()
                manager.notify(notificationId(), builder.build())
            }
        }
    }

    // MARK -- Notification Logic

    private fun setupNotificationManager() {
        manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Create the upload notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id matches the SOHO_UPLOAD id that createWork passes to the builder,
            // which lets the notifications post on Android O and later.
            val notificationChannel = NotificationChannel("SOHO_UPLOAD", "SOHO_UPLOAD", NotificationManager.IMPORTANCE_DEFAULT)
            // Sound and vibration are also disabled on the channel, because on O and later the
            // channel settings rather than the builder decide them.
            notificationChannel.setSound(null, null)
            notificationChannel.enableVibration(false)
            manager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * Stamps the intent with every value UploadNotificationReceiver reads: the WorkManager id,
     * tag, action, notification id and type. It changes the given intent and returns that same
     * intent.
     */
    private fun attachUploadRelatedExtras(intent: Intent, actionType: String): Intent {
        intent.putExtra(UploadNotificationReceiver.KEY_WORKER_ID, id)
        intent.putExtra(UploadNotificationReceiver.KEY_WORKER_TAG, uniqueTag())
        intent.putExtra(UploadNotificationReceiver.KEY_ACTION, actionType)
        intent.putExtra(UploadNotificationReceiver.KEY_NOTIFICATION_ID, notificationId())
        intent.putExtra(UploadNotificationReceiver.KEY_WORKER_TYPE, uploadType())
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        return intent
    }

    private fun addNotificationCancelAction() {
        val cancelIntent = attachUploadRelatedExtras(Intent(applicationContext, UploadNotificationReceiver::class.java), "CANCEL")
        // Using notificationId as the request code with FLAG_CANCEL_CURRENT replaces any earlier
        // matching pending intent for this upload, so the extras stay current.
        val cancelPendingIntent = PendingIntent.getBroadcast(applicationContext, notificationId(), cancelIntent, PendingIntent.FLAG_CANCEL_CURRENT)
        val cancelActionBuilder = NotificationCompat.Action.Builder(R.drawable.ic_close_18dp, resources.getString(R.string.upload_notification_cancel), cancelPendingIntent)
        builder.addAction(cancelActionBuilder.build())
        manager.notify(notificationId(), builder.build())
    }

    private fun addNotificationRetryAction() {
        val retryIntent = attachUploadRelatedExtras(retryIntent(), "RETRY")
        val retryActionPendingIntent = PendingIntent.getBroadcast(applicationContext, notificationId(), retryIntent, PendingIntent.FLAG_CANCEL_CURRENT)
        val retryAction = NotificationCompat.Action.Builder(R.drawable.ic_close_18dp,
            resources.getString(R.string.upload_notification_retry), retryActionPendingIntent)
        builder.addAction(retryAction.build())
        manager.notify(notificationId(), builder.build())
    }
}
