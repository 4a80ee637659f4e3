/*
 * Covers the password step of login. The right password finishes the activity with RESULT_OK and
 * stores the user. A wrong one leaves the activity on R.id.password_login, with the refusal both
 * in LoginFlowViewModel.onError and on screen. passwordScreen brings each test to that step by
 * typing the email and pressing Next.
 */
package com.prisaria.sohoapp.ui.fragment

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.MoreTabSteps.textsOf
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.network.HttpStatusException
import com.prisaria.sohoapp.ui.AuthFlow
import com.prisaria.sohoapp.ui.SignUpOrLoginActivity
import com.prisaria.sohoapp.ui.destination
import com.prisaria.sohoapp.ui.screen
import com.prisaria.sohoapp.viewmodel.LoginFlowViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class PasswordLoginFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    /**
     * Returns the activity once the click's navigation has run, so callers can fetch
     * PasswordLoginFragment straight away.
     */
    private fun passwordScreen(email: String): SignUpOrLoginActivity {
        val auth = AuthFlow.open(startDestination = R.id.login)
        auth.screen<LoginFragment>().binding.run {
            letEmail.binding.etInput.setText(email)
            btnNext.performClick()
        }
        AuthFlow.idle()
        return auth
    }

    // J-login-password
    @Test
    fun theRightPasswordSignsInAndReturnsOk() {
        val auth = passwordScreen("ben@example.com")
        auth.screen<PasswordLoginFragment>().binding.run {
            letPassword.binding.etInput.setText("password123")
            btnLogin.performClick()
        }

        AuthFlow.waitFor("login to finish") { auth.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)
        assertEquals("ben@example.com", DEPENDENCIES.userPrefs.user?.email)
    }

    // J-login-password
    @Test
    fun aWrongPasswordKeepsTheUserOnTheScreen() {
        val auth = passwordScreen("ben@example.com")
        val screen = auth.screen<PasswordLoginFragment>()
        screen.binding.letPassword.binding.etInput.setText("nope-nope")
        screen.binding.btnLogin.performClick()

        // ViewModelProvider on the activity returns the instance already held in that activity's
        // store, if one exists, rather than a new one.
        val flow = ViewModelProvider(auth)[LoginFlowViewModel::class.java]
        AuthFlow.waitFor("the refusal") { flow.onError.value != null }
        // The cast fails the test with a ClassCastException if the error is not an
        // HttpStatusException.
        assertEquals("Login Failed. Please try again using valid credentials.",
            (flow.onError.value?.peekContent() as HttpStatusException).error)
        // The on-screen text is polled on its own, since it can appear after onError has been set.
        AuthFlow.waitFor("the error on screen") { textsOf(auth).contains("Login Failed. Please try again using valid credentials.") }
        assertFalse(auth.isFinishing)
        assertEquals(R.id.password_login, auth.destination)
    }
}
