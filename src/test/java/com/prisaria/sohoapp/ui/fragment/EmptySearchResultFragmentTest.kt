/*
 * Signs in an account whose matcher wants to buy where nothing is for sale, opens the marketplace
 * and waits for the empty-result fragment among the first page's children. Its title must be the
 * no-property string.
 */
package com.prisaria.sohoapp.ui.fragment

import com.prisaria.sohoapp.MoreTabSteps
import android.widget.TextView
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyMatchFragment
import com.prisaria.sohoapp.feature.home.marketplace.openMarketPlace
import com.prisaria.sohoapp.feature.home.marketplace.page
import com.prisaria.sohoapp.MoreTabSteps.signIn
import com.prisaria.sohoapp.feature.home.marketplace.waitFor
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppStartRunner::class)
class EmptySearchResultFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-empty-results
    @Test
    fun matcherWithNothingToMatchSeesTheNoPropertyState() {
        // frank: buy 100k-200k in Fitzroy, where nothing is for sale
        signIn("frank@example.com")
        // The first pager page must be the match fragment; the cast fails otherwise.
        val matches = openMarketPlace().page(0) as PropertyMatchFragment

        // Waits for the fragment's view, not just the fragment, because the view's text is read
        // next.
        val empty = waitFor { matches.childFragmentManager.fragments.filterIsInstance<EmptySearchResultFragment>().firstOrNull()?.view }
        // The expected string is resolved through the view's own context, so it matches the
        // language and configuration the screen uses.
        assertEquals(empty.context.getString(R.string.no_property_title), empty.findViewById<TextView>(R.id.tv_placeholder_title).text.toString())
    }
}
