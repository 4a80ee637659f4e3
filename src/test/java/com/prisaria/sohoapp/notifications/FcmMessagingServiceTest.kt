/*
 * Checks that a data-only push handed to FcmMessagingService.onMessageReceived posts one
 * notification on the default channel. The notification takes its title and text from the
 * message's data, and its tap intent starts SohoIntentHandler carrying the click_action value. The
 * service is built by Robolectric, so whatever it posts is held by the shadow NotificationManager
 * that the assertions read back.
 */
package com.prisaria.sohoapp.notifications

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.prisaria.sohoapp.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class FcmMessagingServiceTest {

    @Test
    fun dataMessageIsShownAsNotificationThatOpensTheLink() {
        val service = Robolectric.buildService(FcmMessagingService::class.java).create().get()

        service.onMessageReceived(
            RemoteMessage.Builder("app@fcm")
                .addData("title", "New match").addData("body", "3 new homes")
                .addData("click_action", "properties/42").build()
        )

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails if the message posted no notification or more than one, so a duplicate
        // post is caught here as well.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals(FcmMessagingService.DEFAULT_CHANNEL, shown.channelId)
        assertEquals("New match", shadowOf(shown).contentTitle)
        assertEquals("3 new homes", shadowOf(shown).contentText)
        val open = shadowOf(shown.contentIntent).savedIntent
        assertEquals(SohoIntentHandler::class.java.name, open.component?.className)
        assertEquals("{messageData=null, deepLink=properties/42}", open.dataString)
    }
}
