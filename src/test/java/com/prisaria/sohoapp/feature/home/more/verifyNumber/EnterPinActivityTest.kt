/*
 * Tests the PIN screen reached from Edit profile. openPinScreen signs in, picks +61, types a
 * mobile number and sends a code. It then opens EnterPinActivity from the intent the editor
 * started. enter types into pin_view and presses btn_update. The right code, read back from
 * StandIn.server for MOBILE, must finish the screen with RESULT_OK and mark the user's mobile
 * verification as verified. A wrong code must be cleared while the screen stays open.
 */
package com.prisaria.sohoapp.feature.home.more.verifyNumber

import android.app.Activity
import android.widget.EditText
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.MoreTabSteps.click
import com.prisaria.sohoapp.MoreTabSteps.homeOnTab
import com.prisaria.sohoapp.MoreTabSteps.idle
import com.prisaria.sohoapp.MoreTabSteps.openNext
import com.prisaria.sohoapp.MoreTabSteps.signIn
import com.prisaria.sohoapp.MoreTabSteps.string
import com.prisaria.sohoapp.MoreTabSteps.waitFor
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.home.more.profile.edit.EditProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppStartRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class EnterPinActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
        /**
         * Corresponds to what openPinScreen enters, +61 and 412 000 111, and is the key the code
         * is looked up by; changing one without the other breaks both tests.
         */
        const val MOBILE = "61 412000111"
    }

    /** Emma has no mobile yet: her first verification is sent from "Edit profile". */
    private fun openPinScreen(): EnterPinActivity {
        signIn("emma@example.com")
        val home = homeOnTab(R.id.tab5)
        click(home, string(R.string.settings_edit_profile_item_text))
        val edit = openNext(home, EditProfileActivity::class.java)
        shadowOf(edit).clearNextStartedActivities() // home's notification permission request
        val mobile = edit.configMobileView
        // Finds the spinner position whose item is "+61"; first throws if no item matches.
        mobile.spCountryCode.setSelection((0 until mobile.spCountryCode.count).first { mobile.spCountryCode.getItemAtPosition(it) == "+61" })
        // Lets the selection settle before the number is typed.
        idle()
        mobile.etMobileNumber.setText("412 000 111")
        mobile.btnSendCode.performClick()
        // Sending does not finish within the click, so this waits until the editor has started its
        // next screen before openNext reads it.
        waitFor { shadowOf(edit).peekNextStartedActivity() != null }
        return openNext(edit, EnterPinActivity::class.java)
    }

    private fun EnterPinActivity.enter(pin: String) {
        findViewById<EditText>(R.id.pin_view).setText(pin)
        findViewById<android.view.View>(R.id.btn_update).performClick()
    }

    // J-enter-pin
    // J-edit-profile (a first mobile verification opens the PIN screen)
    @Test
    fun rightCodeVerifiesTheMobile() {
        val screen = openPinScreen()
        screen.enter(StandIn.server.verificationCode(MOBILE))
        waitFor { screen.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // last picks the final MobileVerification entry in the user's verifications, and its state
        // must be "verified".
        assertEquals("verified", DEPENDENCIES.userPrefs.user?.verifications?.last { it.type == "MobileVerification" }?.state)
    }

    // J-enter-pin (wrong code)
    @Test
    fun wrongCodeIsClearedAndTheScreenStays() {
        val screen = openPinScreen()
        val right = StandIn.server.verificationCode(MOBILE)
        // Picks a code that cannot be the right one: "0000", or "1111" when the right code happens
        // to be "0000".
        screen.enter(if (right == "0000") "1111" else "0000")
        // An emptied PIN field shows the code was rejected and cleared.
        waitFor { screen.findViewById<EditText>(R.id.pin_view).text.isEmpty() }

        assertFalse(screen.isFinishing)
    }
}
