package com.prisaria.sohoapp.feature.home.marketplace.map

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MapTouch
import com.prisaria.sohoapp.MoreTabSteps
import com.prisaria.sohoapp.MoreTabSteps.waitFor
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.database.entities.Location
import com.prisaria.sohoapp.database.entities.MarketplaceFilterWithSuburbs
import com.prisaria.sohoapp.feature.listing.ListingRecords
import com.prisaria.sohoapp.navigator.NavigatorImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The map search (nothing in the app opens it), started as the navigator builds it for a saved Newtown search. */
@RunWith(AppStartRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MarketPlaceMapActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    /** Opens the map for a suburb (as the area search gives it); the map's own first search runs until it ends. */
    private fun openMapFor(saleType: String, id: Int = 2, name: String = "Newtown", postcode: String = "2042"): MarketPlaceMapActivity {
        val filter = MarketplaceFilterWithSuburbs().apply {
            marketplaceFilter.saleType = saleType
            locations = listOf(
                Location(id = 0, objectId = id, name = name, country = "Australia", state = "NSW", postcode = postcode,
                    searchMethod = "Polygon", facetType = "suburb", marketplaceFilterId = 0))
        }
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigatorImpl.newInstance(caller).openMarketplaceMapActivity(filter)
        val map = Robolectric.buildActivity(MarketPlaceMapActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val viewModel = ViewModelProvider(map)[MarketPlaceMapViewModel::class.java]
        waitFor { viewModel.searchLocationState.value.let { it != null && it != MarketPlaceLocationSearchState.Searching } }
        return map
    }

    // J-map-search: Newtown's one listing for sale (103, Family home near King Street) on the map; a tap shows it
    // in the drawer, and moving the map offers to search the area shown
    @Test
    fun newtownsListingIsOnTheMapAndMovingTheMapOffersItsArea() {
        val map = openMapFor("buy")
        val searchArea = map.findViewById<View>(R.id.btn_search_area)
        assertFalse(searchArea.isShown)

        MapTouch.tap(map, MapTouch.markerOnScreen(map, LatLng(-33.8935, 151.177)))
        ListingRecords.waitUntil("the drawer") { map.findViewById<View>(R.id.rl_drawer).isShown }
        val shown = ListingRecords.texts(map.findViewById(R.id.rl_drawer))
        assertTrue(shown.toString(), shown.any { it.contains("Family home near King Street") })
        assertFalse(searchArea.isShown)

        val before = MapTouch.map(map).cameraPosition.target
        MapTouch.drag(map, MapTouch.markerOnScreen(map, LatLng(-33.8935, 151.177)).apply { y -= 300 }, -200f, 150f)
        assertTrue(searchArea.isShown)
        val after = MapTouch.map(map).cameraPosition.target
        // Dragged left and down, the map shows ground further east and north.
        assertTrue("$before -> $after", after.longitude > before.longitude && after.latitude > before.latitude)
    }

    // J-map-search: nothing to rent in Surry Hills gives the "no result" state
    @Test
    fun searchWithNoListingsGivesTheEmptyResult() {
        val map = openMapFor("rent", 1, "Surry Hills", "2010")
        val viewModel = ViewModelProvider(map)[MarketPlaceMapViewModel::class.java]

        assertEquals(emptyList<PropertyCluster>(), viewModel.clusters.value)
        assertEquals(MarketPlaceMapAreaSearchState.EmptyResult, viewModel.searchMapAreaState.value)
    }

    // J-map-search: the empty result's one button closes it and offers to search the area shown
    @Test
    fun theEmptyResultsButtonClosesItAndOffersTheAreaShown() {
        val map = openMapFor("rent", 1, "Surry Hills", "2010")
        MoreTabSteps.idle()
        val empty = map.supportFragmentManager.findFragmentByTag(EmptyResultFragment.TAG) as EmptyResultFragment
        assertEquals(listOf("Adjust Map Area"), MoreTabSteps.texts(empty.requireDialog().window!!.decorView))

        empty.requireDialog().findViewById<View>(R.id.btn_adjust_map_area).performClick()
        MoreTabSteps.idle()
        assertFalse(empty.isAdded)
        assertTrue(map.findViewById<View>(R.id.btn_search_area).isShown)
    }
}
