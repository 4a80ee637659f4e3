/*
 * Checks that the login email screen enables Next only for a complete address, and that Next opens
 * the password screen, whose field label includes the email that was typed.
 */
package com.prisaria.sohoapp.ui.fragment

import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.ui.AuthFlow
import com.prisaria.sohoapp.ui.destination
import com.prisaria.sohoapp.ui.screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppStartRunner::class)
class LoginFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-login-email
    @Test
    fun aValidEmailLeadsToThePasswordScreen() {
        val auth = AuthFlow.open(startDestination = R.id.login)
        val login = auth.screen<LoginFragment>()
        // "alice@" has no domain, so Next must stay disabled. The button state follows the text as
        // it is set, with no click needed.
        login.binding.letEmail.binding.etInput.setText("alice@")
        assertFalse(login.binding.btnNext.isEnabled)

        login.binding.letEmail.binding.etInput.setText("alice@example.com")
        assertTrue(login.binding.btnNext.isEnabled)
        login.binding.btnNext.performClick()
        // Lets the navigation queued by the click run before the destination is checked.
        AuthFlow.idle()

        assertEquals(R.id.password_login, auth.destination)
        assertTrue(auth.screen<PasswordLoginFragment>().binding.letPassword.binding.tvLabel.text
            .contains("alice@example.com"))
    }
}
