/*
 * Reaches location search by tapping the marketplace search bar and starting
 * PropertySearchPreferencesActivity from the intent that tap fired. It then types "Surry" and
 * waits for suggestions in rv_locations. One test expects a stored area named Surry Hills, the
 * other the "Search by Places" section header.
 */
package com.prisaria.sohoapp.ui.fragment

import android.widget.EditText
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.home.marketplace.openMarketPlace
import com.prisaria.sohoapp.feature.home.marketplace.texts
import com.prisaria.sohoapp.feature.home.marketplace.waitFor
import com.prisaria.sohoapp.ui.PropertySearchPreferencesActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class PropertySearchLocationsFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-search-locations
    @Test
    fun typingSuggestsTheStoredAreas() {
        val market = openMarketPlace()
        market.requireView().findViewById<android.view.View>(R.id.cv_search_bar).performClick()
        // nextStartedActivity returns the intent Robolectric recorded for the tap and removes it
        // from the queue, so it can be read only once.
        val intent = shadowOf(market.requireActivity()).nextStartedActivity
        // Building from that intent keeps any extras the marketplace put on it, and setup() takes
        // the activity through create, start and resume.
        val prefs = Robolectric.buildActivity(PropertySearchPreferencesActivity::class.java, intent).setup().get()

        prefs.findViewById<EditText>(R.id.et_search).setText("Surry")
        val list = prefs.findViewById<android.view.View>(R.id.rv_locations)
        waitFor { texts(list).firstOrNull { it.contains("Surry Hills") } }
    }

    // The screen searches both sources: the Places matches show in their own section.
    @Test
    fun typingAlsoSuggestsPlaces() {
        val market = openMarketPlace()
        market.requireView().findViewById<android.view.View>(R.id.cv_search_bar).performClick()
        val prefs = Robolectric.buildActivity(PropertySearchPreferencesActivity::class.java, shadowOf(market.requireActivity()).nextStartedActivity).setup().get()

        prefs.findViewById<EditText>(R.id.et_search).setText("Surry")
        waitFor { texts(prefs.findViewById(R.id.rv_locations)).firstOrNull { it == "Search by Places" } }
    }
}
