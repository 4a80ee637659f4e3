/*
 * Covers password reset. In the first test, an emailed link opened through SohoIntentHandler
 * reaches the reset screen by way of the home screen; afterwards sign-in accepts the new password
 * and refuses the old one. In the second test, a too-short password and a mismatched pair each
 * keep the button disabled and show their own toast. Views are reached through
 * ActivityResetPasswordBinding bound to the content view's first child. The first test changes a
 * seeded account's password on StandIn.server and sets it back at the end, because other tests in
 * the same JVM sign in with the old one.
 */
package com.prisaria.sohoapp.feature.onboarding.resetpassword

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.MoreTabSteps.openNext
import com.prisaria.sohoapp.MoreTabSteps.string
import com.prisaria.sohoapp.MoreTabSteps.waitFor
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.databinding.ActivityResetPasswordBinding
import com.prisaria.sohoapp.feature.home.HomeActivity
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.notifications.SohoIntentHandler
import com.prisaria.sohoapp.utils.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AppStartRunner::class)
class ResetPasswordActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-reset-password
    @Test
    fun theEmailedLinkSetsTheNewPassword() {
        // The host comes from the app's resources, so the link matches what the handler accepts.
        val host = RuntimeEnvironment.getApplication().getString(R.string.web_app_host_au)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://$host/users/password/edit?reset_password_token=reset-emma-123"))
        val handler = Robolectric.buildActivity(SohoIntentHandler::class.java, link).setup().get()
        // The handler forwards to the home screen first.
        val home = openNext(handler, HomeActivity::class.java)
        // The home screen also asks for the notification permission.
        val next = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component != null }
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java, next).setup().get()

        // Binds to the view tree the activity already inflated instead of inflating a new one.
        val binding = ActivityResetPasswordBinding.bind(reset.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.etNewPassword.etInput.setText("password456")
        binding.etConfirmPassword.etInput.setText("password456")
        binding.btnPrimary.performClick()
        // The screen finishing is taken as the reset having gone through.
        waitFor { reset.isFinishing }

        // A separate SessionManager from Injection signs in against the server directly.
        val session = SessionManager(Injection.provideSohoService(), Injection.provideUserRepository())
        // The old password is refused now.
        assertEquals(Result.Status.ERROR, runBlocking { session.login("emma@example.com", "password123") }.status)
        assertEquals(Result.Status.SUCCESS, runBlocking { session.login("emma@example.com", "password456") }.status)
        // Puts the seed password back for the other tests of this JVM.
        DEPENDENCIES.sohoService.updatePassword(mapOf("current_password" to "password456",
            "password" to "password123", "password_confirmation" to "password123")).blockingSubscribe()
    }

    // J-reset-password: the confirm button stays off and the click is refused for a short or mismatched password.
    @Test
    fun aShortOrMismatchedPasswordIsRefused() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigatorImpl.newInstance(caller).openResetPasswordActivity("reset-emma-123")
        val reset = openNext(caller, ResetPasswordActivity::class.java)
        val binding = ActivityResetPasswordBinding.bind(reset.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

        // A five-character password keeps the button off even when both fields match, and the
        // forced click still shows the new-password error.
        binding.etNewPassword.etInput.setText("abc12")
        binding.etConfirmPassword.etInput.setText("abc12")
        assertFalse(binding.btnPrimary.isEnabled)
        binding.btnPrimary.performClick()
        assertEquals(string(R.string.reset_your_password_error_empty_new_password), ShadowToast.getTextOfLatestToast())

        // The confirm field is set first; the new password then differs in its last character,
        // which gives the mismatch error.
        binding.etConfirmPassword.etInput.setText("abc124")
        binding.etNewPassword.etInput.setText("abc123")
        assertFalse(binding.btnPrimary.isEnabled)
        binding.btnPrimary.performClick()
        assertEquals(string(R.string.reset_your_password_error_password_mismatch), ShadowToast.getTextOfLatestToast())
        // Refused clicks leave the screen open.
        assertFalse(reset.isFinishing)
    }
}
