/*
 * Turns Firebase Cloud Messaging callbacks into system notifications. A token refresh only
 * enqueues a one-time WorkManager job that registers the new token. For a data message, the
 * payload is read through the key constants and its image is downloaded into a bitmap while the
 * notification is built. The notification is posted on a channel named from the companion's
 * values. Tapping it launches SohoIntentHandler through a task-stack PendingIntent, whose data URI
 * carries the payload and the click action.
 */
package com.prisaria.sohoapp.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.services.CreateFcmTokenBindingWorker
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class FcmMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        createFcmBinding()
    }

    private fun createFcmBinding() {
        val workManager = WorkManager.getInstance(SohoApplication.context)
        val fcmBindingRequest =
            OneTimeWorkRequest.Builder(CreateFcmTokenBindingWorker::class.java).build()
        workManager.enqueue(fcmBindingRequest)
    }

    /**
     * Messages with an empty data map are ignored, so a payload that has only a notification part
     * produces nothing here.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.data.isNotEmpty()) {
            val data = remoteMessage.data[MESSAGE_DATA]
            // A missing title falls back to the app name string, and a missing body or image falls
            // back to an empty string; data and click action stay nullable.
            val title = remoteMessage.data[TITLE] ?: getString(R.string.app_name1)
            val messageBody = remoteMessage.data[BODY] ?: ""
            val deepLink = remoteMessage.data[CLICK_ACTION]
            val image = remoteMessage.data[IMG_URL] ?: ""

            // Both values are interpolated, so a null one becomes the text "null", and the map
            // keeps insertion order. For example, data "x" with no click action yields
            // "{messageData=x, deepLink=null}", which becomes the intent's URI.
            sendNotification(
                title = title,
                messageBody = messageBody,
                deepLink = mapOf(
                    "messageData" to "$data",
                    "deepLink" to "$deepLink"
                ).toString(),
                largeImageUrl = image
            )
        }
    }

    private fun sendNotification(
        title: String,
        messageBody: String,
        deepLink: String,
        largeImageUrl: String
    ) {
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this,
                DEFAULT_CHANNEL)
            .setSmallIcon(
                R.drawable.ic_logo_notif).setContentTitle(title).setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(soundUri)
            .setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(getBitmapFromURL(largeImageUrl)))
            .setColor(ContextCompat.getColor(applicationContext, R.color.secondaryGreen))
            .setContentIntent(getContentIntent(deepLink))

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26, and registering an existing ID again does not
            // create a second channel.
            notificationManager.createNotificationChannel(createChannel())
        }
        // The ID is always 0, so each new notification replaces the one currently shown.
        notificationManager.notify(0, notificationBuilder.build())
    }

    /**
     * Builds a single-entry back stack holding SohoIntentHandler; when the string is null, no data
     * URI is set.
     */
    private fun getContentIntent(deepLink: String?): PendingIntent? {
        val stackBuilder = TaskStackBuilder.create(this@FcmMessagingService)
        // Apps targeting API 31 must state mutability explicitly, so MUTABLE is used there and
        // UPDATE_CURRENT on older versions.
        val flag =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        val intent = Intent(this@FcmMessagingService, SohoIntentHandler::class.java).apply {
            if (deepLink != null) {
                data = Uri.parse(deepLink)
            }
            putExtra("push_notification_redirection_type",
                "Url")
        }


        stackBuilder.addNextIntent(intent)

        return stackBuilder.getPendingIntent(91,
            flag)
    }

    /**
     * Returns null when the URL is malformed or any I/O fails. The empty string passed for a
     * missing image throws MalformedURLException, which is an IOException, so it also ends here as
     * null.
     */
    private fun getBitmapFromURL(bigPhotoUrl: String): Bitmap? {
        return try {
            val url = URL(bigPhotoUrl)
            val connection =
                FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()
                // decodeStream can itself return null for bytes it cannot decode. The stream is
                // closed by use and the connection is closed in finally, whether decoding succeeds
                // or throws.
                connection.getInputStream().use { input -> BitmapFactory.decodeStream(input) }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    private fun createChannel(): NotificationChannel {
        val notificationChannel = NotificationChannel(
            DEFAULT_CHANNEL,
            DEFAULT_CHANNEL_NAME,
            DEFAULT_IMPORTANCE
        )
        notificationChannel.description = defaultChannelDescription
        notificationChannel.enableLights(true)
        notificationChannel.lightColor = Color.GREEN
        notificationChannel.enableVibration(true)
        notificationChannel.vibrationPattern =
            LongArray(2)
        return notificationChannel
    }

    companion object {
        /**
         * This is the companion's package. For example, DEFAULT_CHANNEL becomes
         * "com.prisaria.sohoapp.notifications.DEFAULT_CHANNEL", or "null.DEFAULT_CHANNEL" if the
         * package is null.
         */
        private val packageName: String? = javaClass.`package`?.name

        @JvmStatic
        val DEFAULT_CHANNEL = "$packageName" + ".DEFAULT_CHANNEL"
        @JvmStatic
        val DEFAULT_CHANNEL_NAME = "$packageName" + ".default_channel"
        @JvmStatic
        val DEFAULT_IMPORTANCE = NotificationManager.IMPORTANCE_DEFAULT
        private val defaultChannelDescription = "$packageName" + ".Default_Notification"
    }
}
