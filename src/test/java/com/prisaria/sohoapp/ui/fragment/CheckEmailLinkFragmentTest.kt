/*
 * Moves the auth flow from login to the check-your-email screen and checks that its login
 * container shows and its sign-up container is hidden. It then taps the open-email button. The
 * started intent must be ACTION_MAIN with the app-email category, Android's way of opening the
 * user's mail app.
 */
package com.prisaria.sohoapp.ui.fragment

import android.content.Intent
import android.view.View
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.ui.AuthFlow
import com.prisaria.sohoapp.ui.host
import com.prisaria.sohoapp.ui.screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class CheckEmailLinkFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-check-email
    @Test
    fun openEmailStartsTheMailApp() {
        val auth = AuthFlow.open(startDestination = R.id.login)
        // Navigates straight through the host's nav controller, without the steps that would
        // normally lead to this screen.
        auth.host.navController.navigate(R.id.check_your_email)
        // Lets the navigation finish before the screen is looked up.
        AuthFlow.idle()
        val screen = auth.screen<CheckEmailLinkFragment>()
        assertEquals(View.VISIBLE, screen.binding.containerLogin.visibility)
        assertEquals(View.GONE, screen.binding.containerSignUp.visibility)

        screen.binding.btnOpenEmail.performClick()
        val started = shadowOf(auth).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, started.action)
        assertTrue(started.hasCategory(Intent.CATEGORY_APP_EMAIL))
    }
}
