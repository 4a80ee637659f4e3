/*
 * Checks that the auction row's map link on listing 102 starts MapActivity. The built map screen
 * must show the venue's address in its toolbar, and MapSteps must find a marker drawn at the
 * venue's coordinates.
 */
package com.prisaria.sohoapp.feature.common.map

import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.listing.ListingRecords
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class MapActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-location-map
    @Test
    fun auctionVenueOpensTheMapTitledWithItsAddress() {
        val detail = ListingRecords.openListing(102)
        ListingRecords.row(detail, R.layout.item_auction_detail).findViewById<View>(R.id.tv_view_map).performClick()
        // The shadow hands out each started intent once, so this one intent serves both the class
        // check and building the screen.
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(MapActivity::class.java.name, intent.component?.className)

        val map = Robolectric.buildActivity(MapActivity::class.java, intent).setup().get()
        assertEquals("Surry Hills Library, 405 Crown Street, Surry Hills NSW 2010", map.findViewById<TextView>(R.id.tv_toolbar_title).text.toString())
        // drawnAt gives null if the point lies outside the visible region or no marker is drawn
        // within one pixel of it.
        assertNotNull(MapSteps.drawnAt(map.mapView, "marker", LatLng(-33.8868, 151.2117))) // the venue's point in seed.json, unmasked
    }
}
