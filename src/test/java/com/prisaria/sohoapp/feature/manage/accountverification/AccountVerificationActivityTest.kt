/*
 * Drives mobile-number verification from start to finish. The test signs in, picks a country code
 * and number in the activity's verification view, and sends the code. It then fills the PIN screen
 * with the code StandIn.server issued for that number and hands the PIN activity's result back to
 * the first activity. Order matters here: the PIN intent is peeked before openNext takes it,
 * because receiveResult needs that same intent to route the result.
 */
package com.prisaria.sohoapp.feature.manage.accountverification

import com.prisaria.sohoapp.MoreTabSteps
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.home.more.verifyNumber.EnterPinActivity
import com.prisaria.sohoapp.feature.manage.Manage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppStartRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AccountVerificationActivityTest {
    companion object {
        /**
         * Touches StandIn.server once before any test of the class, so whatever it sets up on
         * first access is in place before sign-in.
         */
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-account-verification: the number is sent, its code entered on the PIN screen, and it comes back verified
    @Test
    fun aMobileNumberVerifiedOnThePinScreenShowsWithItsState() {
        MoreTabSteps.signIn("emma@example.com")
        // As the verify banner of ManageListings opens it.
        val activity = Robolectric.buildActivity(AccountVerificationActivity::class.java,
            AccountVerificationActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()

        with(activity.cmnvMobileVerification) {
            @Suppress("UNCHECKED_CAST")
            val codes = spCountryCode.adapter as ArrayAdapter<String>
            spCountryCode.setSelection(codes.getPosition("+61"))
            // Lets the selection's listener run on the main looper before the number is typed.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            etMobileNumber.setText("423 987 654")
            btnSendCode.performClick(); shadowOf(android.os.Looper.getMainLooper()).idle()
        }

        // Sending is asynchronous, so this waits until the activity has started its next screen
        // before peeking at it.
        Manage.await { shadowOf(activity).peekNextStartedActivity() != null }
        // Peeking leaves the intent queued for openNext while keeping a reference to it for
        // receiveResult.
        val pinIntent = shadowOf(activity).peekNextStartedActivity()
        val pin = MoreTabSteps.openNext(activity, EnterPinActivity::class.java)
        // The code is looked up under the country code without "+" and the digits without spaces,
        // so "423 987 654" becomes "61 423987654".
        pin.findViewById<EditText>(R.id.pin_view).setText(StandIn.server.verificationCode("61 423987654"))
        pin.findViewById<View>(R.id.btn_update).performClick()
        MoreTabSteps.waitFor { pin.isFinishing }
        // Activities built separately don't pass results to each other, so the PIN screen's result
        // code and intent are delivered by hand.
        shadowOf(activity).receiveResult(pinIntent, shadowOf(pin).resultCode, shadowOf(pin).resultIntent)
        MoreTabSteps.idle()

        with(activity.cmnvMobileVerification) {
            assertEquals("+61", spCountryCode.selectedItem)
            // The spaces typed into the number are gone once the verified number is shown again.
            assertEquals("423987654", etMobileNumber.text.toString())
            assertTrue(tvVerificationState.isShown)
            assertEquals(MoreTabSteps.string(R.string.config_mobile_view_label_verified), tvVerificationState.text.toString())
        }
    }
}
