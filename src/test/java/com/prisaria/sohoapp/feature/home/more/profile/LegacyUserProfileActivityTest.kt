/*
 * Checks that the older profile page, opened for user 3 while another account is signed in, shows
 * that user's name and fills its About tab. The first About card must be the agency card with its
 * web address, and the second the overview card with the intro. The page loads asynchronously, so
 * the test waits until the About fragment is resumed before reading its adapter.
 */
package com.prisaria.sohoapp.feature.home.more.profile

import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.home.more.profile.about.AboutFragment
import com.prisaria.sohoapp.feature.home.more.profile.adapter.AboutInfoAdapter
import com.prisaria.sohoapp.feature.home.more.profile.model.AboutAgentProfileItem
import com.prisaria.sohoapp.feature.home.more.profile.model.AboutOverViewItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The old profile page (UserProfilePresenter's view) and its About tab. */
@RunWith(AppStartRunner::class)
class LegacyUserProfileActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-legacy-profile
    @Test
    fun anAgentsProfileShowsTheirNameAndAboutTab() {
        MoreTabSteps.signIn("emma@example.com")
        // The activity builds its own intent, and the profile's user id is added to it as the
        // KEY_USER_ID extra.
        val intent = LegacyUserProfileActivity.createIntent(RuntimeEnvironment.getApplication()).putExtra("KEY_USER_ID", 3)
        val page = Robolectric.buildActivity(LegacyUserProfileActivity::class.java, intent).setup().get()

        // A resumed About fragment shows that the profile has loaded and the tab is on screen.
        MoreTabSteps.waitFor { page.supportFragmentManager.fragments.any { it is AboutFragment && it.isResumed } }
        assertTrue(MoreTabSteps.textsOf(page).toString(), MoreTabSteps.textsOf(page).contains("Chloe Nguyen"))
        // single() fails if the page holds no About fragment or more than one.
        val about = page.supportFragmentManager.fragments.filterIsInstance<AboutFragment>().single()
        // The adapter's model list is read directly, so both cards are checked even if they are
        // not laid out on screen.
        val cards = (about.rvAbout.adapter as AboutInfoAdapter).modelList
        // The casts fail if the cards are not in agency-then-overview order.
        assertEquals("https://harbourrealty.example", (cards[0] as AboutAgentProfileItem).agencyWebUrl)
        assertEquals("Selling homes in the eastern suburbs for ten years.", (cards[1] as AboutOverViewItem).intro)
    }
}
