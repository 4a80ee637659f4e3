/*
 * Checks that the marketplace's "View All" link, tapped once the match cards have loaded, opens a
 * list page inside the matches page that shows exactly listings 101 and 102, and that its first
 * row gives the photo a large share of its height. Each step waits on the main looper, because the
 * search results and the list's contents arrive asynchronously.
 */
package com.prisaria.sohoapp.feature.home.marketplace.list

import com.prisaria.sohoapp.MoreTabSteps
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyMatchFragment
import com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyMatchResultFragment
import com.prisaria.sohoapp.feature.home.marketplace.openMarketPlace
import com.prisaria.sohoapp.feature.home.marketplace.page
import com.prisaria.sohoapp.MoreTabSteps.signIn
import com.prisaria.sohoapp.feature.home.marketplace.waitFor
import com.prisaria.sohoapp.viewmodel.MarketPlacePropertyItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppStartRunner::class)
class MarketplaceListFragmentTest {
    companion object {
        /**
         * Reading the property is enough: it initializes StandIn before any test in the class
         * sends a request.
         */
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-result-list
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun viewAllListsTheMatchedListings() {
        signIn("alice@example.com")
        val market = openMarketPlace()
        val matches = market.page(0) as PropertyMatchFragment
        // The result fragment appearing shows that the match search has returned, and the "View
        // All" click comes only after that.
        waitFor { matches.childFragmentManager.fragments.filterIsInstance<PropertyMatchResultFragment>().firstOrNull() }

        MoreTabSteps.click(market.requireActivity(), "View All")
        // The list page is added to the same child fragment manager as the cards. Waiting for its
        // view, not just the fragment, means the RecyclerView can be looked up right away.
        val list = waitFor { matches.childFragmentManager.fragments.filterIsInstance<MarketplaceListFragment>().firstOrNull()?.view }
        val rows = list.findViewById<RecyclerView>(R.id.rv_properties)
        // takeIf turns an empty list into null, so waitFor keeps polling while the adapter is
        // missing or has not yet been given the listings.
        val shown = waitFor { (rows.adapter as ListAdapter<*, *>?)?.currentList?.filterIsInstance<MarketPlacePropertyItem>()?.takeIf { it.isNotEmpty() } }
        // Comparing sets means the order in which the two listings come back does not matter.
        assertEquals(setOf(101, 102), shown.map { it.algoliaPropertyListing.id }.toSet())
        // The first row must be bound before its height and its photo's height are measured.
        val row = waitFor { rows.findViewHolderForAdapterPosition(0) }.itemView
        // The row (320 dp, set by the code) leaves its photo a good part beside the agency strip, texts and buttons.
        assertTrue(row.height > 0 && row.findViewById<android.view.View>(R.id.gallery_view).height * 3 > row.height)
    }
}
