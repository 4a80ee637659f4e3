/*
 * Checks that pressing Buy on the match setup card starts PropertySearchPreferencesActivity,
 * opened on PropertySearchFilterFragment with the PREFERENCE_UPDATE intention.
 */
package com.prisaria.sohoapp.ui.fragment

import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyMatchFragment
import com.prisaria.sohoapp.feature.home.marketplace.openMarketPlace
import com.prisaria.sohoapp.feature.home.marketplace.page
import com.prisaria.sohoapp.feature.home.marketplace.waitFor
import com.prisaria.sohoapp.ui.PropertySearchPreferencesActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class SetupPropertyMatchFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-match-setup
    @Test
    fun buyOpensTheMatcherPreferencesOnTheFilters() {
        // The cast fails the test unless page 0 of the marketplace is a PropertyMatchFragment.
        val matches = openMarketPlace().page(0) as PropertyMatchFragment
        // The setup fragment is added to the matches page's child fragments later, so the test
        // polls for it and keeps what the poll returns.
        val setup = waitFor { matches.childFragmentManager.fragments.filterIsInstance<SetupPropertyMatchFragment>().firstOrNull() }

        setup.requireView().findViewById<android.view.View>(R.id.btn_buy).performClick()
        val next = shadowOf(setup.requireActivity()).nextStartedActivity
        assertEquals(PropertySearchPreferencesActivity::class.java.name, next.component?.className)
        // The start screen travels as the fragment's simple class name in a string extra.
        assertEquals("PropertySearchFilterFragment", next.getStringExtra(PropertySearchPreferencesActivity.EXTRA_START_FRAGMENT))
        // The intention is read back as a serializable extra and compared with the enum constant.
        assertEquals(PropertySearchPreferencesActivity.Intention.PREFERENCE_UPDATE, next.getSerializableExtra(PropertySearchPreferencesActivity.EXTRA_INTENTION))
    }
}
