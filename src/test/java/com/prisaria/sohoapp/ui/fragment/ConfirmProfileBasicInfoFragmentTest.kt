/*
 * Signs up with a Facebook token whose profile has no name, and checks that the flow asks for the
 * name and saves it. The token is placed in FacebookManager.loginResult, and the login button
 * leads to the confirm-basic-info destination. After the names are entered and confirmed, the
 * activity must finish with RESULT_OK and the stored user must carry both names.
 */
package com.prisaria.sohoapp.ui.fragment

import android.app.Activity
import com.facebook.AccessToken
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.onboarding.FacebookManager
import com.prisaria.sohoapp.ui.AuthFlow
import com.prisaria.sohoapp.ui.destination
import com.prisaria.sohoapp.ui.screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class ConfirmProfileBasicInfoFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    /**
     * loginResult is shared state, so it is cleared after each test to keep this token from
     * reaching later tests.
     */
    @After fun noFacebookToken() { FacebookManager.loginResult = null }

    // J-confirm-profile
    @Test
    fun aSocialSignUpWithoutANameAsksForItAndSavesIt() {
        FacebookManager.loginResult =
            AccessToken("fb-user-without-name", "app", "fb-1", null, null, null, null, null, null, null)
        val auth = AuthFlow.open(startDestination = R.id.login)
        auth.screen<LoginFragment>().binding.btnLoginFb.performClick()
        AuthFlow.waitFor("the name request") { auth.destination == R.id.confirm_basic_profile_info }

        auth.screen<ConfirmProfileBasicInfoFragment>().binding.run {
            letFirstName.binding.etInput.setText("Fay")
            letLastName.binding.etInput.setText("Moss")
            btnConfirm.performClick()
        }
        // The results are read only once the activity is finishing.
        AuthFlow.waitFor("the profile update") { auth.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)
        assertEquals("Fay", DEPENDENCIES.userPrefs.user?.firstName)
        assertEquals("Moss", DEPENDENCIES.userPrefs.user?.lastName)
    }
}
