/*
 * Drives profile editing end to end: a signed-in user goes from the home screen's tab5 to
 * EditProfileActivity, replaces the intro text and saves. The test then polls until the user held
 * in DEPENDENCIES.userPrefs carries the new bio.
 */
package com.prisaria.sohoapp.feature.home.more.profile.edit

import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.MoreTabSteps.click
import com.prisaria.sohoapp.MoreTabSteps.homeOnTab
import com.prisaria.sohoapp.MoreTabSteps.openNext
import com.prisaria.sohoapp.MoreTabSteps.signIn
import com.prisaria.sohoapp.MoreTabSteps.string
import com.prisaria.sohoapp.MoreTabSteps.textsOf
import com.prisaria.sohoapp.MoreTabSteps.waitFor
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppStartRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class EditProfileActivityTest {
    companion object {
        /**
         * Touches StandIn.server once per class, before any test runs, so whatever it sets up on
         * first access is ready before the first screen calls the backend.
         */
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-edit-profile
    @Test
    fun editedIntroIsSavedOnTheServer() {
        signIn("emma@example.com")
        val home = homeOnTab(R.id.tab5)
        click(home, string(R.string.settings_edit_profile_item_text))
        val edit = openNext(home, EditProfileActivity::class.java)
        // Confirms the edit screen is the one showing by finding the mobile-number label among its
        // texts.
        assertTrue(textsOf(edit).contains(string(R.string.settings_account_verification_mobile_number_text)))

        edit.etIntro.setText("Looking for a two-bed place near the beach.")
        edit.btnPrimary.performClick()
        // Saving does not finish within performClick, so waitFor polls the stored user until its
        // bio equals the typed text exactly. A save that never reaches userPrefs never satisfies
        // it.
        waitFor { DEPENDENCIES.userPrefs.user?.bio == "Looking for a two-bed place near the beach." }
    }
}
