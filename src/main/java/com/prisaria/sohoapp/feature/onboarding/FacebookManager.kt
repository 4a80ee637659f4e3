package com.prisaria.sohoapp.feature.onboarding

import android.app.Activity
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.facebook.AccessToken

/**
 * Stand-in for Facebook Login, which cannot be reached from here. No Facebook screen is opened:
 * loginCoroutine answers at once the way a cancelled login does (no token), unless a test has set
 * [loginResult].
 */
class FacebookManager(private val activity: Activity) {

    suspend fun loginCoroutine(): AccessToken? {
        return loginResult
    }

    /**
     * No Facebook login screen is started, so no result of it arrives here; results with other
     * request codes are not Facebook's.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    companion object {
        /**
         * The token the next login hands back; null reports a cancelled login.
         */
        @VisibleForTesting
        var loginResult: AccessToken? = null
    }
}
