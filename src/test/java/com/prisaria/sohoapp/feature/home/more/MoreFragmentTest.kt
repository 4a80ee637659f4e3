/*
 * Exercises the More tab of the home screen. For a signed-in user it checks the profile header and
 * log-out, and the Zendesk help center. For a guest it checks the support form. Each test opens
 * the home activity on tab5 through homeOnTab, finds controls by their visible text and waits on
 * the main looper for changes that happen asynchronously. Sign-in state is held in
 * DEPENDENCIES.userPrefs, which the log-out test reads to confirm the token was cleared.
 */
package com.prisaria.sohoapp.feature.home.more

import android.view.View
import androidx.appcompat.app.AlertDialog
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
import com.prisaria.sohoapp.ui.CustomRequestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.requestlist.RequestListActivity

@RunWith(AppStartRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MoreFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-more-tab
    @Test
    fun signedInUserSeesProfileAndCanLogOut() {
        signIn("alice@example.com")
        val home = homeOnTab(R.id.tab5)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.ll_profile_details).visibility)
        // The full list of texts is used as the failure message, so a failed check shows what was
        // actually on screen.
        assertTrue(textsOf(home).toString(), textsOf(home).contains("Alice Walker"))

        // Log-out asks for confirmation first, and the latest dialog's positive button confirms
        // it.
        click(home, string(R.string.settings_log_out_item_text))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The cleared token proves that the sign-out ran. The hidden header, awaited next, proves
        // that the tab redrew for a guest.
        waitFor { DEPENDENCIES.userPrefs.authToken.isBlank() }
        waitFor { home.findViewById<View>(R.id.ll_profile_details).visibility == View.GONE }
        assertFalse(textsOf(home).contains(string(R.string.settings_log_out_item_text)))
        assertFalse(textsOf(home).contains("Alice Walker"))
    }

    // J-more-tab (guest menu)
    @Test
    fun guestSupportOpensTheRequestForm() {
        val home = homeOnTab(R.id.tab5)
        // The security entry is absent when nobody is signed in, which confirms this test runs as
        // a guest.
        assertFalse(textsOf(home).contains(string(R.string.settings_security_item_text)))
        click(home, string(R.string.settings_support_item_text))
        openNext(home, CustomRequestActivity::class.java)
    }

    // J-help-center
    @Test
    fun signedInSupportOpensTheHelpCenterAsTheUser() {
        // Signed in, the same support entry leads somewhere else than for a guest.
        signIn("alice@example.com")
        val home = homeOnTab(R.id.tab5)
        click(home, string(R.string.settings_support_item_text))

        val next = shadowOf(home).nextStartedActivity
        // The started component is compared by class name, because the request list belongs to the
        // Zendesk library rather than to the app.
        assertEquals(RequestListActivity::class.java.name, next.component?.className)
        // The identity given to Zendesk is anonymous but carries the signed-in user's email.
        assertEquals("alice@example.com", (Zendesk.INSTANCE.identity as AnonymousIdentity).email)
    }
}
