/*
 * Activity launched by a notification tap that routes into the home screen. If the redirection
 * extra is blank or absent, or names any type other than Message, it opens home through the
 * intent's data URI as a deep link, or opens plain home when there is no URI.
 */
package com.prisaria.sohoapp.notifications

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.prisaria.sohoapp.data.enums.SohoIntentType
import com.prisaria.sohoapp.data.enums.toSohoIntentType
import com.prisaria.sohoapp.navigator.NavigatorImpl

class SohoIntentHandler : AppCompatActivity() {
    private val navigator : NavigatorImpl = NavigatorImpl.newInstance(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when (intent?.getStringExtra("push_notification_redirection_type")
            ?.takeIf {
                !it.isNullOrBlank()
            }?.toSohoIntentType()) {

            // For the Message type, all intent extras are forwarded to the home screen.
            SohoIntentType.Message -> navigator.openHomeActivity(intent.extras)
            else -> {
                intent?.data?.let {
                    navigator.openHomeActivityViaDeepLink(it)
                } ?: navigator.openHomeActivity()
            }
        }
    }
}
