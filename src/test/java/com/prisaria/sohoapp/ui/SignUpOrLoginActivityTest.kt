/*
 * Checks where the sign-up and login host starts and how back behaves inside it. Opening AuthFlow
 * with a start destination lands on login. Opening it with a header text lands on profile
 * creation, showing that text. In the second test, a typed email and "Next" move to the password
 * step, and system back must return to the email step without finishing the activity.
 */
package com.prisaria.sohoapp.ui

import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps.click
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.ui.fragment.CreateProfileFragment
import com.prisaria.sohoapp.ui.fragment.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppStartRunner::class)
class SignUpOrLoginActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-auth-host
    @Test
    fun startsAtLoginFromMoreAndAtSignUpFromTheGates() {
        val login = AuthFlow.open(startDestination = R.id.login)
        assertEquals(R.id.login, login.destination)
        // Compares the runtime class exactly, so a subclass of LoginFragment on screen would fail.
        assertEquals(LoginFragment::class.java, login.screen<LoginFragment>().javaClass)

        val signUp = AuthFlow.open("Sign up to save your property shortlist")
        assertEquals(R.id.create_profile, signUp.destination)
        assertEquals("Sign up to save your property shortlist",
            signUp.screen<CreateProfileFragment>().binding.tvHeader.text.toString())
    }

    // J-auth-host: system back on the password step returns to the email step
    @Test
    fun backOnThePasswordStepReturnsToTheEmailStep() {
        val auth = AuthFlow.open(startDestination = R.id.login)
        auth.screen<LoginFragment>().binding.letEmail.binding.etInput.setText("ben@example.com")
        click(auth, "Next")
        assertEquals(R.id.password_login, auth.destination)

        // onBackPressed is deprecated, hence the suppression. It goes through the activity's own
        // back handling, as a system back would.
        @Suppress("DEPRECATION") auth.onBackPressed()
        // Lets the navigation triggered by back complete before the destination is read.
        AuthFlow.idle()
        assertEquals(R.id.login, auth.destination)
        assertFalse(auth.isFinishing)
    }
}
