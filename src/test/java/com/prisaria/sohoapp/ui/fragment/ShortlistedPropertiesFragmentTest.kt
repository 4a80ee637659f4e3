/*
 * Opens the shortlist tab for a user, passing listing 104, and checks that 104 is the only
 * property listed. It then compares the card's next-inspection text with one built from the
 * listing fetched straight from the service.
 */
package com.prisaria.sohoapp.ui.fragment

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.models.PropertyListing
import com.prisaria.sohoapp.extensions.inspectionIn
import com.prisaria.sohoapp.feature.listing.ListingRecords
import com.prisaria.sohoapp.ui.adapter.ShortListedPropertiesAdapter
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppStartRunner::class)
class ShortlistedPropertiesFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-shortlist-tab
    @Test
    fun shortlistTabListsThePropertiesMarkedMaybe() {
        val home = ListingRecords.openShortlist("emma@example.com", 104)
        val adapter = home.findViewById<RecyclerView>(R.id.rv_interacted_properties).adapter as ShortListedPropertiesAdapter
        assertEquals(listOf(104), adapter.currentList.map { it.listing.listingId })

        // The card's next inspection is the listing's own.
        val listing = PropertyListing(runBlocking { Injection.provideSohoService().getPropertyCoroutine("android", 104L) }.body()!!)
        // The expected text is the earliest start time, formatted with inspectionIn and the
        // activity's resources. minOrNull()!! fails the test if the listing has no start times.
        val next = Date(listing.inspectionTimesSafe.mapNotNull { it.startTime }.minOrNull()!!).inspectionIn(home.resources)
        assertEquals(next, ListingRecords.card(home, 104).findViewById<TextView>(R.id.tv_next_inspection_time).text.toString())
    }
}
