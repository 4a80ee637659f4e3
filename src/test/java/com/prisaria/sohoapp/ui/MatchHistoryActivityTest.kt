/*
 * Checks that the match history screen lists the listings the account was matched to before. It
 * signs in, opens the marketplace and waits for the first page to show match results. It then taps
 * the history button and builds the history activity from the intent that tap started, so the
 * activity gets the extras the app's navigation passes. The history adapter is polled until it
 * holds items, whose listing ids must be exactly 101 and 102.
 */
package com.prisaria.sohoapp.ui

import com.prisaria.sohoapp.MoreTabSteps
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.history.MatchHistoryAdapter
import com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyMatchFragment
import com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyMatchResultFragment
import com.prisaria.sohoapp.feature.home.marketplace.openMarketPlace
import com.prisaria.sohoapp.feature.home.marketplace.page
import com.prisaria.sohoapp.MoreTabSteps.signIn
import com.prisaria.sohoapp.feature.home.marketplace.waitFor
import com.prisaria.sohoapp.viewmodel.MarketPlacePropertyItem
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class MatchHistoryActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-match-history
    @Test
    fun historyListsTheListingsMatchedBefore() {
        signIn("alice@example.com")
        val market = openMarketPlace()
        // The cast fails the test at once if the first pager page is not the match fragment.
        val matches = market.page(0) as PropertyMatchFragment
        // Waits for a result fragment among the match page's children, so matches have loaded
        // before history is opened.
        waitFor { matches.childFragmentManager.fragments.filterIsInstance<PropertyMatchResultFragment>().firstOrNull() }

        market.requireView().findViewById<android.view.View>(R.id.img_btn_matchers_history).performClick()
        // Read from the market's host activity, since the fragment's click starts the new activity
        // through it.
        val intent = shadowOf(market.requireActivity()).nextStartedActivity
        val history = Robolectric.buildActivity(MatchHistoryActivity::class.java, intent).setup().get()

        val list = history.findViewById<RecyclerView>(R.id.recycler_history)
        // takeIf turns an empty list into null, so the wait is met only once the adapter has
        // items, not merely once it exists.
        val shown = waitFor { (list.adapter as MatchHistoryAdapter?)?.currentList?.takeIf { it.isNotEmpty() } }
        // Each item is cast to MarketPlacePropertyItem, so any other item type in the list fails
        // with a ClassCastException. Ids are compared as a set, ignoring order.
        assertEquals(setOf(101, 102), shown.map { (it as MarketPlacePropertyItem).algoliaPropertyListing.id }.toSet())
    }
}
