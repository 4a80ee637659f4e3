/*
 * Walks a new marketplace search from the search bar, through choosing a location and the filter
 * steps, then reads the filter the preferences screen returns. The account used has no interested
 * areas, so the returned locations can only come from the place picked here. Moves inside the
 * screen go through its NavHostFragment. Each Next press is confirmed either by the step counter
 * or by the activity finishing.
 */
package com.prisaria.sohoapp.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps.signIn
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.database.entities.MarketplaceFilterWithSuburbs
import com.prisaria.sohoapp.feature.home.marketplace.openMarketPlace
import com.prisaria.sohoapp.feature.home.marketplace.rowWith
import com.prisaria.sohoapp.feature.home.marketplace.waitFor
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class PropertySearchPreferencesActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-search-prefs
    @Test
    fun newSearchGoesFromTheChosenLocationsThroughTheFiltersBackWithItsFilter() {
        signIn("ben@example.com") // no interested areas: the places chosen for the search are what count
        val market = openMarketPlace()
        market.requireView().findViewById<View>(R.id.cv_search_bar).performClick()
        // Built from the intent that the search bar click started, so it gets the same extras the
        // app passes.
        val prefs = Robolectric.buildActivity(PropertySearchPreferencesActivity::class.java, shadowOf(market.requireActivity()).nextStartedActivity).setup().get()

        prefs.findViewById<EditText>(R.id.et_search).setText("Surry")
        // The partial text "Surry" must bring up a "Surry Hills" row, which is then tapped.
        waitFor { rowWith(prefs.findViewById(R.id.rv_locations), "Surry Hills") }.performClick()
        prefs.findViewById<View>(R.id.btn_update_locations).performClick()

        val nav = (prefs.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // The filter steps are pressed only once the nav controller has reached the filters
        // destination.
        waitFor { nav.currentDestination?.takeIf { it.id == R.id.property_search_filters } }
        // This makes four presses, for steps 2 to 5. After the first three presses the counter
        // reads "Step 2 of 4", "Step 3 of 4" and "Step 4 of 4". No "Step 5 of 4" exists, so the
        // last wait is met only by the activity finishing.
        for (step in 2..5) {
            prefs.findViewById<View>(R.id.btn_next).performClick()
            waitFor { prefs.takeIf { it.isFinishing || prefs.findViewById<TextView>(R.id.txt_step_count).text == "Step $step of 4" } }
        }
        // Read from the result intent set on the screen. A missing extra gives null and fails the
        // comparison below.
        val returned = shadowOf(prefs).resultIntent.getParcelableExtra<MarketplaceFilterWithSuburbs>(PropertySearchPreferencesActivity.EXTRA_SEARCH_FILTER)
        // A list comparison, so exactly one location, named "Surry Hills", must come back.
        assertEquals(listOf("Surry Hills"), returned?.locations?.map { it.name })
    }
}
