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
import com.prisaria.sohoapp.feature.listing.PartDRecords
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppStartRunner::class)
class PropertyMatchResultFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-match-cards
    @Test
    fun bookmarkSwipesTheTopCardAndFollowsItsListing() {
        val cards = openMatchCards("alice@example.com")
        val stack = cards.requireView().findViewById<RecyclerView>(R.id.csv_property_matches)
        val top = (stack.adapter as PropertyMatchResultFragment.CustomAdapter).modelList[0] as AlgoliaPropertyListing
        // alice's matches meet all six criteria; the card shows the share met.
        assertEquals("100% Match", stack.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.txt_score).text.toString())

        cards.requireView().findViewById<View>(R.id.btn_bookmark).performClick()
        waitFor { PartDRecords.interactionOf("alice@example.com", top.id)?.takeIf { it == "followed" } }
    }
}
