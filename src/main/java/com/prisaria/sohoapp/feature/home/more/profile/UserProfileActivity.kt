/*
 * Shows a user's profile with Compose, keyed by either a numeric id or a slug read from the
 * launching intent. The id takes priority when both extras are present. With neither extra,
 * onCreate returns before setContent, so the activity stays open but draws nothing. The callbacks
 * from AgentProfileScreen are routed to navigator for listing details, dialing, email and
 * reporting, to shareOnSocialMedia for sharing, and to abortActivity for going back.
 */
package com.prisaria.sohoapp.feature.home.more.profile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.prisaria.sohoapp.extensions.shareOnSocialMedia
import com.prisaria.sohoapp.feature.agent.AgentProfileScreen
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.ui.theme.SohoAndroidTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserProfileActivity : Hilt_UserProfileActivity() {

    /**
     * At most one of userId and userSlug is set on each creation, because the branches below are
     * exclusive.
     */
    private var userId: Int? = null
    private var userSlug: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra("KEY_USER_ID")) {
            userId = intent.getIntExtra("KEY_USER_ID", 0)
        } else if (intent.hasExtra("KEY_USER_SLUG")) {
            userSlug = intent.getStringExtra("KEY_USER_SLUG")
        } else {
            // Returning here skips setContent entirely, leaving a blank window rather than
            // finishing the activity.
            return
        }

        // The id is converted to text so both keys feed the same profileIdOrSlug parameter; for
        // example, id 42 becomes "42" and any slug is used unchanged.
        setContent {
            SohoAndroidTheme {
                // Phone numbers and email addresses are wrapped as tel: and mailto: URIs before
                // being handed to navigator, and reports are filed under the "User" content type.
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = Color.White
                ) {
                    (userId?.toString() ?: userSlug)?.let { it ->
                        AgentProfileScreen(
                            profileIdOrSlug = it,
                            goToListingDetail = { listing -> navigator.openListingDetailActivity(listing) },
                            goBack = { abortActivity() },
                            onShareClicked = { profileUrl -> shareOnSocialMedia(profileUrl) },
                            openDialer = { phoneNo -> navigator.openPhoneActivity(Uri.parse("tel:${phoneNo}")) },
                            onEmailClicked = { email -> navigator.openEmailActivity(Uri.parse("mailto:$email")) },
                            openReportModal = { userId ->
                                navigator.openReportContentActivity(
                                    "User",
                                    userId
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    companion object {

        /**
         * The returned intent carries no extras, so the caller must add KEY_USER_ID or
         * KEY_USER_SLUG for a profile to appear.
         */
        fun createIntent(context: Context) = Intent(context, UserProfileActivity::class.java)
    }

}
