/*
 * Drives the sign-in activity from the email screen through forgot-password to check-your-email,
 * and asserts the navigation destination after each move. Every click is followed by
 * AuthFlow.idle(), so queued navigation has run before auth.destination is read; reading it
 * earlier would still see the old screen.
 */
package com.prisaria.sohoapp.ui.fragment

import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps.click
import com.prisaria.sohoapp.MoreTabSteps.string
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.ui.AuthFlow
import com.prisaria.sohoapp.ui.destination
import com.prisaria.sohoapp.ui.screen
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppStartRunner::class)
class ForgotPasswordFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-forgot-password
    @Test
    fun forgotLinkLeadsThroughEmailMeALinkToCheckYourEmail() {
        val auth = AuthFlow.open(startDestination = R.id.login)
        auth.screen<LoginFragment>().binding.run {
            letEmail.binding.etInput.setText("chloe@example.com")
            btnNext.performClick()
        }
        AuthFlow.idle()
        // The link is found by its label from R.string.login_forgot_password, not by a view id.
        click(auth, string(R.string.login_forgot_password))
        assertEquals(R.id.forgot_password, auth.destination)

        auth.screen<ForgotPasswordFragment>().binding.btnEmailLink.performClick()
        AuthFlow.idle()
        assertEquals(R.id.check_your_email, auth.destination)
    }
}
