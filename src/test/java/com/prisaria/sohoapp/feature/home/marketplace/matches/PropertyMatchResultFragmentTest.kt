/*
 * Checks the top match card's score text and layout, and then that the bookmark button follows
 * that card's listing for the signed-in buyer. The follow is confirmed on the server's records
 * through ListingRecords.interactionOf, which is polled until it reads "followed".
 */
package com.prisaria.sohoapp.feature.home.marketplace.matches

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.feature.home.marketplace.openMatchCards
import com.prisaria.sohoapp.feature.home.marketplace.waitFor
import com.prisaria.sohoapp.feature.listing.ListingRecords
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppStartRunner::class)
class PropertyMatchResultFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-match-cards
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun bookmarkSwipesTheTopCardAndFollowsItsListing() {
        val cards = openMatchCards("alice@example.com")
        val stack = cards.requireView().findViewById<RecyclerView>(R.id.csv_property_matches)
        // The top listing is read before the bookmark click, because the bookmark swipes that card
        // off the top of the stack.
        val top = (stack.adapter as PropertyMatchResultFragment.CustomAdapter).modelList[0] as AlgoliaPropertyListing
        // alice's matches meet all six criteria; the card shows the share met.
        val card = stack.findViewHolderForAdapterPosition(0)!!.itemView
        // The score text must read exactly "100% Match", with nothing else around it.
        assertEquals("100% Match", card.findViewById<TextView>(R.id.txt_score).text.toString())
        // The photo takes most of the card, above the listing's title.
        assertTrue(card.findViewById<View>(R.id.gallery_view).height * 2 > card.height && card.findViewById<View>(R.id.tv_title).isShown)

        // The bookmark button belongs to the result fragment's own view, not to the card, and it
        // acts on whichever card is on top.
        cards.requireView().findViewById<View>(R.id.btn_bookmark).performClick()
        // takeIf turns any other interaction value, or a missing one, into null, so waitFor keeps
        // polling until the follow has been stored.
        waitFor { ListingRecords.interactionOf("alice@example.com", top.id)?.takeIf { it == "followed" } }
    }
}
