/*
 * Checks that a signed-in buyer whose matcher is set up sees exactly listings 101 and 102 in the
 * matches page's card stack. openMatchCards waits until the first card is bound, so the adapter's
 * list is already filled when the test reads it.
 */
package com.prisaria.sohoapp.feature.home.marketplace.matches

import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.feature.home.marketplace.openMatchCards
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppStartRunner::class)
class PropertyMatchFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-matches
    @Test
    fun signedInMatcherSeesTheMatchedListingsAsCards() {
        // alice: buy 800k-1.8M in Surry Hills and Newtown; the stored listings that fit are 101 and 102
        val cards = openMatchCards("alice@example.com")
        val stack = cards.requireView().findViewById<RecyclerView>(R.id.csv_property_matches)
        val shown = (stack.adapter as PropertyMatchResultFragment.CustomAdapter).modelList
        // The set comparison ignores the order of the cards in the stack.
        assertEquals(setOf(101, 102), shown.map { (it as AlgoliaPropertyListing).id }.toSet())
    }
}
