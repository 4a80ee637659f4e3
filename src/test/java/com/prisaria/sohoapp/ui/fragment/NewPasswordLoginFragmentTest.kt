/*
 * Walks sign-up from the create-profile screen to choosing a password. A five-character password
 * brings up the invalid-password error. A longer one then finishes the activity with RESULT_OK and
 * stores the new user and a non-blank auth token in DEPENDENCIES.userPrefs. The second attempt
 * looks up NewPasswordLoginFragment again, so the refused first try has to leave that screen in
 * place.
 */
package com.prisaria.sohoapp.ui.fragment

import android.app.Activity
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.MoreTabSteps.string
import com.prisaria.sohoapp.MoreTabSteps.textsOf
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.ui.AuthFlow
import com.prisaria.sohoapp.ui.screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class NewPasswordLoginFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-signup-password
    @Test
    fun choosingAPasswordCreatesTheAccount() {
        val auth = AuthFlow.open("Join us")
        auth.screen<CreateProfileFragment>().binding.run {
            letFirstName.binding.etInput.setText("Owen")
            letLastName.binding.etInput.setText("Hart")
            letEmail.binding.etInput.setText("owen.hart@example.com")
            btnCreateProfile.performClick()
        }
        AuthFlow.idle()
        auth.screen<NewPasswordLoginFragment>().binding.run {
            letPassword.binding.etInput.setText("five5")
            btnLogin.performClick()
        }
        AuthFlow.waitFor("the rule") { textsOf(auth).contains(string(R.string.common_error_invalid_password)) }
        // Ties the five-character "five5" to the rule: the message names 6 characters, so any
        // change to that limit shows up here.
        assertTrue(string(R.string.common_error_invalid_password).contains("6 characters"))
        auth.screen<NewPasswordLoginFragment>().binding.run {
            letPassword.binding.etInput.setText("secret12")
            btnLogin.performClick()
        }

        // Sign-up completes asynchronously, so the test polls until the activity is finishing
        // before it reads the result code.
        AuthFlow.waitFor("sign-up to finish") { auth.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)
        assertEquals("owen.hart@example.com", DEPENDENCIES.userPrefs.user?.email)
        assertTrue(DEPENDENCIES.userPrefs.authToken.isNotBlank())
    }
}
