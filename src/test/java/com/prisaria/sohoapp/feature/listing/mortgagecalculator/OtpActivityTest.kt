/*
 * Signs ben in, opens the OTP screen for 412345678 through the navigator, and asks for a resend.
 * It then reads the code that the StandIn server recorded for +61412345678. A code with every
 * digit shifted must be refused, and the real code must be accepted. After that the screen must
 * finish with RESULT_OK and the string "verified".
 */
package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps.signIn
import com.prisaria.sohoapp.MoreTabSteps.waitFor
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.navigator.NavigatorImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class OtpActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-otp: resend, a wrong code is refused, the sent code verifies
    @Test
    fun resentCodeVerifiesTheNumberAndAWrongOneDoesNot() {
        signIn("ben@example.com")
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The number is passed without its country code, while the StandIn server is queried with
        // +61 in front of it.
        val intent = NavigatorImpl.newInstance(caller).openOtpScreen("412345678", Bundle())
        val otp = Robolectric.buildActivity(OtpActivity::class.java, intent).setup().get()

        otp.findViewById<View>(R.id.btnResend).performClick()
        var code: String? = null
        // Polls until the resend reaches the StandIn server, keeping the code it recorded.
        waitFor { StandIn.server.verificationCode("+61412345678").also { code = it } != null }

        fun enter(pin: String) {
            // Fills the four single-digit fields in order, so pin must have at least four
            // characters.
            listOf(R.id.editNo1, R.id.editNo2, R.id.editNo3, R.id.editNo4).forEachIndexed { i, id ->
                otp.findViewById<EditText>(id).setText(pin[i].toString())
            }
            otp.findViewById<View>(R.id.btnSubmitRequest).performClick()
        }
        // Taken from the activity's own store, so this is the same view model instance the screen
        // uses.
        val vm = ViewModelProvider(otp)[OtpViewModel::class.java]
        // Adds one to each digit modulo 10, so every digit differs from the real code: 3907
        // becomes 4018.
        enter(code!!.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        // The refusal is read from the view model's flag, not from the screen.
        waitFor { vm.isValidOtp.value == false }
        assertFalse(otp.isFinishing)

        enter(code!!)
        waitFor { otp.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(otp).resultCode)
        assertEquals("verified", shadowOf(otp).resultIntent.getStringExtra(NavigatorImpl.KEY_STRING))
    }
}
