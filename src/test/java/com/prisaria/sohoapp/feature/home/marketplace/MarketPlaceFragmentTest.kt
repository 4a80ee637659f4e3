/*
 * Tests the marketplace tab of home: its first page and history button, the results page reached
 * by choosing a saved search, the empty state, and which view opens the search. recentSearch
 * prepares the results tests. It stores a search for the signed-in account in the local database,
 * opens home, and goes through the search screen. It then passes that screen's result back, so
 * page 1 of the marketplace shows the results. waitFor is used here for its value, which the code
 * relies on being non-null.
 */
package com.prisaria.sohoapp.feature.home.marketplace

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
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
import com.prisaria.sohoapp.feature.home.marketplace.list.MarketplaceListFragment
import com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyMatchFragment
import com.prisaria.sohoapp.ui.MatchHistoryActivity
import com.prisaria.sohoapp.ui.PropertySearchPreferencesActivity
import com.prisaria.sohoapp.ui.fragment.EmptySearchResultFragment
import com.prisaria.sohoapp.ui.fragment.MarketPlaceSearchFragment
import com.prisaria.sohoapp.viewmodel.MarketPlacePropertyItem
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
        // The tab's first page is the matches page.
        assertTrue(market.page(0) is PropertyMatchFragment)

        // The history button starts MatchHistoryActivity, named by the started intent's component.
        market.requireView().findViewById<android.view.View>(R.id.img_btn_matchers_history).performClick()
        val next = shadowOf(market.requireActivity()).nextStartedActivity
        assertEquals(MatchHistoryActivity::class.java.name, next.component?.className)
    }

    // J-search-results
    @Test
    fun recentSearchListsItsListingsOnTheResultsPage() {
        val page = recentSearch(place("Newtown", "2042"), place("Chatswood", "2067"))
        // The list fragment is a child of the results page and its view may not exist yet, so the
        // view itself is awaited.
        val list = waitFor { page.childFragmentManager.fragments.filterIsInstance<MarketplaceListFragment>().firstOrNull()?.view }
        val rows = list.findViewById<RecyclerView>(R.id.rv_properties)
        // Waits until the list adapter's current items include at least one property item,
        // ignoring items of other types.
        val shown = waitFor { (rows.adapter as ListAdapter<*, *>?)?.currentList?.filterIsInstance<MarketPlacePropertyItem>()?.takeIf { it.isNotEmpty() } }
        // The two saved suburbs yield listings 103 and 107, in that order.
        assertEquals(listOf(103, 107), shown.map { it.algoliaPropertyListing.id })
        // The results page's back and search-settings buttons, side by side, look different
        val bar = page.requireParentFragment().requireView()
        // Only shown buttons count, and each one is described by its GradientDrawable's shape and
        // colour; a drawable of another type fails the cast.
        val looks = listOf(R.id.ib_back, R.id.ib_search_settings).map { bar.findViewById<ImageView>(it) }.filter { it.isShown }
            .map { (it.drawable as GradientDrawable).run { shape to color?.defaultColor } }
        // Two distinct looks need both buttons shown and differing in shape or colour; if one is
        // hidden, only a single entry remains and the check fails.
        assertEquals(looks.toString(), 2, looks.distinct().size)
    }

    // J-search-results: the empty state
    @Test
    fun searchWithNoListingsShowsTheEmptyState() {
        // A suburb in another state, for which the results page is expected to be empty.
        val page = recentSearch(place("Fitzroy", "3065", "VIC"))
        val empty = waitFor { page.childFragmentManager.fragments.filterIsInstance<EmptySearchResultFragment>().firstOrNull()?.view }
        assertEquals(string(R.string.no_property_title), empty.findViewById<TextView>(R.id.tv_placeholder_title).text.toString())
    }

    /**
     * Builds a suburb for a saved search, with id and filter id 0; state defaults to NSW.
     */
    private fun place(name: String, postcode: String, state: String = "NSW") =
        Location(0, name = name, country = "Australia", state = state, postcode = postcode, marketplaceFilterId = 0)

    /**
     * A buyer's earlier search to buy in [places], stored as the app stores a saved search, picked
     * from the search bar's recent searches; returns the marketplace's page 1.
     */
    private fun recentSearch(vararg places: Location): MarketPlaceSearchFragment {
        // Signing in first provides the user id the saved search is stored under.
        signIn("alice@example.com")
        val filter = MarketplaceFilterWithSuburbs().apply {
            marketplaceFilter.userId = Dependencies.DEPENDENCIES.userPrefs.user!!.id
            locations = places.toList()
        }
        // Inserted through the marketplace filter repository inside runBlocking, before home is
        // built.
        runBlocking { Injection.provideMarketPlaceFilterRepository(Dependencies.DEPENDENCIES.database).insert(filter) }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // The marketplace fragment is awaited until home has attached it.
        val market = waitFor { home.get().supportFragmentManager.fragments.filterIsInstance<MarketPlaceFragment>().firstOrNull() }
        market.requireView().findViewById<View>(R.id.cv_search_bar).performClick()
        // Tapping the search bar starts the search screen; its intent is captured so that screen
        // can be built here.
        val search = shadowOf(home.get()).nextStartedActivity
        // Android stops the home screen while the search screen covers it (its exit transition holds
        // the home layout until it resumes)
        home.pause().stop()
        // The search screen is built from the captured intent, as if Android had started it.
        val prefs = Robolectric.buildActivity(PropertySearchPreferencesActivity::class.java, search).setup().get()
        // The recent-search row showing the filter's location summary is tapped once it appears.
        waitFor { rowWith(prefs.findViewById(R.id.rv_locations), filter.getDisplayableLocationSummary()) }.performClick()
        // Picking the search finishes the screen; waiting for that makes its result final.
        waitFor { prefs.takeIf { it.isFinishing } }
        // Delivers the chosen search back to home before home restarts.
        shadowOf(home.get()).receiveResult(search, shadowOf(prefs).resultCode, shadowOf(prefs).resultIntent)
        // Home then restarts and resumes, the order it follows when the covering screen closes.
        home.restart().resume()

        // The search bar now shows the chosen search's location summary.
        assertEquals(filter.getDisplayableLocationSummary(), market.requireView().findViewById<TextView>(R.id.tv_search_location).text.toString())
        // The results page is at index 1 and is awaited until it is a MarketPlaceSearchFragment.
        return waitFor { market.page(1) as MarketPlaceSearchFragment? }
    }

    // J-marketplace-tab: the search bar a person sees (its hint) is the control that opens the search
    @Test
    fun tappingTheShownSearchBarOpensTheSearch() {
        val market = openMarketPlace()
        var bar: View = market.requireView().findViewById<TextView>(R.id.tv_search_location)
        // The hint view must be shown with a non-blank hint, so the test starts from what a person
        // sees.
        assertTrue(bar.isShown && (bar as TextView).hint.isNotBlank())
        // Walks up from that view to the nearest ancestor with a click listener, which is where a
        // tap on the bar is handled.
        while (!bar.hasOnClickListeners()) bar = bar.parent as View
        bar.performClick()
        // That tap must start the search preferences screen.
        assertEquals(PropertySearchPreferencesActivity::class.java.name, shadowOf(market.requireActivity()).nextStartedActivity.component?.className)
    }
}
