package com.prisaria.sohoapp.feature.home.marketplace

import android.view.View
import android.widget.TextView
import com.prisaria.sohoapp.MoreTabSteps.signIn
import com.prisaria.sohoapp.MoreTabSteps.string
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.database.entities.Location
import com.prisaria.sohoapp.database.entities.MarketplaceFilterWithSuburbs
import com.prisaria.sohoapp.feature.home.HomeActivity
import com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyMatchFragment
import com.prisaria.sohoapp.ui.MatchHistoryActivity
import com.prisaria.sohoapp.ui.PropertySearchPreferencesActivity
import com.prisaria.sohoapp.ui.fragment.EmptySearchResultFragment
import com.prisaria.sohoapp.ui.fragment.MarketPlaceSearchFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class MarketPlaceFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-marketplace-tab
    @Test
    fun matchesPageFirstAndHistoryButtonOpensHistory() {
        signIn("alice@example.com")
        val market = openMarketPlace()
        assertTrue(market.page(0) is PropertyMatchFragment)

        market.requireView().findViewById<android.view.View>(R.id.img_btn_matchers_history).performClick()
        val next = shadowOf(market.requireActivity()).nextStartedActivity
        assertEquals(MatchHistoryActivity::class.java.name, next.component?.className)
    }

    // J-search-results
    @Test
    fun recentSearchReachesTheResultsPage() {
        // a guest's earlier search for Surry Hills, stored as the app stores a saved search
        runBlocking {
            Injection.provideMarketPlaceFilterRepository(Dependencies.DEPENDENCIES.database).insert(MarketplaceFilterWithSuburbs().apply {
                locations = listOf(Location(0, name = "Surry Hills", country = "Australia", state = "NSW", postcode = "2010", marketplaceFilterId = 0))
            })
        }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val market = waitFor { home.get().supportFragmentManager.fragments.filterIsInstance<MarketPlaceFragment>().firstOrNull() }
        market.requireView().findViewById<View>(R.id.cv_search_bar).performClick()
        val search = shadowOf(home.get()).nextStartedActivity
        // Android stops the home screen while the search screen covers it (its exit transition holds
        // the home layout until it resumes)
        home.pause().stop()
        val prefs = Robolectric.buildActivity(PropertySearchPreferencesActivity::class.java, search).setup().get()
        waitFor { rowWith(prefs.findViewById(R.id.rv_locations), "Surry Hills (2010)") }.performClick()
        waitFor { prefs.takeIf { it.isFinishing } }
        shadowOf(home.get()).receiveResult(search, shadowOf(prefs).resultCode, shadowOf(prefs).resultIntent)
        home.restart().resume()

        assertEquals("Surry Hills (2010)", market.requireView().findViewById<TextView>(R.id.tv_search_location).text.toString())
        val page = waitFor { (market.page(1) as MarketPlaceSearchFragment?)?.childFragmentManager?.fragments?.filterIsInstance<EmptySearchResultFragment>()?.firstOrNull()?.view }
        assertEquals(string(R.string.no_property_title), page.findViewById<TextView>(R.id.tv_placeholder_title).text.toString())
    }

    // J-marketplace-tab: the search bar a person sees (its hint) is the control that opens the search
    @Test
    fun tappingTheShownSearchBarOpensTheSearch() {
        val market = openMarketPlace()
        var bar: View = market.requireView().findViewById<TextView>(R.id.tv_search_location)
        assertTrue(bar.isShown && (bar as TextView).hint.isNotBlank())
        while (!bar.hasOnClickListeners()) bar = bar.parent as View
        bar.performClick()
        assertEquals(PropertySearchPreferencesActivity::class.java.name, shadowOf(market.requireActivity()).nextStartedActivity.component?.className)
    }
}
