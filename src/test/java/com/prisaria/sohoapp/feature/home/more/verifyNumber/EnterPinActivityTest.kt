package com.prisaria.sohoapp.feature.home.more.verifyNumber

import android.app.Activity
import android.widget.EditText
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.MoreTabSteps.openNext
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
class EnterPinActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
        const val MOBILE = "+61412345678"
    }

    private fun openPinScreen(): EnterPinActivity {
        signIn("ben@example.com")
        DEPENDENCIES.sohoService.verifyPhoneNumber(mapOf("text" to MOBILE)).blockingFirst()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigatorImpl.newInstance(host).openEnterPinActivity(MOBILE)
        return openNext(host, EnterPinActivity::class.java)
    }

    private fun EnterPinActivity.enter(pin: String) {
        findViewById<EditText>(R.id.pin_view).setText(pin)
        findViewById<android.view.View>(R.id.btn_update).performClick()
    }

    // J-enter-pin
    @Test
    fun rightCodeVerifiesTheMobile() {
        val screen = openPinScreen()
        screen.enter(StandIn.server.verificationCode(MOBILE))
        waitFor { screen.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("verified", DEPENDENCIES.userPrefs.user?.verifications?.last { it.type == "MobileVerification" }?.state)
    }

    // J-enter-pin (wrong code)
    @Test
    fun wrongCodeIsClearedAndTheScreenStays() {
        val screen = openPinScreen()
        val right = StandIn.server.verificationCode(MOBILE)
        screen.enter(if (right == "0000") "1111" else "0000")
        waitFor { screen.findViewById<EditText>(R.id.pin_view).text.isEmpty() }

        assertFalse(screen.isFinishing)
    }
}
