/*
 * Checks the role step of profile registration with no one signed in. Next with no role picked
 * shows the no-role toast, and after Buyer is picked Next brings up a dialog. click is called with
 * the visible labels, so the test depends on the texts Next and Buyer.
 */
package com.prisaria.sohoapp.feature.onboarding.registerprofileinfo

import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps.click
import com.prisaria.sohoapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(AppStartRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RegisterProfileInfoActivityTest {

    // J-register-profile-info
    @Test
    fun nextWithoutARoleAsksForOneAndAPickedRoleGoesOn() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(RegisterProfileInfoActivity::class.java,
            RegisterProfileInfoActivity.createIntent(app)).setup().get()
        click(screen, "Next")
        assertEquals(app.getString(R.string.register_profile_error_no_role_selected), ShadowToast.getTextOfLatestToast())

        click(screen, "Buyer")
        click(screen, "Next")
        // Only that a dialog is showing is checked, not what it says.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
