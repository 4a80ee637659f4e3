package com.prisaria.sohoapp.feature.home.marketplace.map

import android.app.Activity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps.waitFor
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.database.entities.Location
import com.prisaria.sohoapp.database.entities.MarketplaceFilterWithSuburbs
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.viewmodel.MarketPlaceSearchRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The map search (nothing in the app opens it). Google Maps never calls onMapReady under Robolectric, so nothing
 * observes the view model and the map draws nothing; the toolbar's refresh runs the search, checked on the view model.
 */
@RunWith(AppStartRunner::class)
class MarketPlaceMapActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    /** Opens the map for Surry Hills (as the area search gives it) and the Central station, and taps refresh. */
    private fun refreshMapFor(saleType: String): MarketPlaceMapViewModel {
        val filter = MarketplaceFilterWithSuburbs().apply {
            marketplaceFilter.saleType = saleType
            locations = listOf(
                Location(id = 0, objectId = 1, name = "Surry Hills", country = "Australia", state = "NSW", postcode = "2010",
                    searchMethod = "Polygon", facetType = "suburb", marketplaceFilterId = 0),
                Location(id = 0, objectId = 301, name = "Central", searchMethod = "Radial", facetType = "Station",
                    lat = -33.8832, lng = 151.207, marketplaceFilterId = 0))
        }
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigatorImpl.newInstance(caller).openMarketplaceMapActivity(filter)
        val map = Robolectric.buildActivity(MarketPlaceMapActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        map.findViewById<View>(R.id.ib_refresh).performClick()
        val viewModel = ViewModelProvider(map)[MarketPlaceMapViewModel::class.java]
        waitFor { viewModel.searchLocationState.value != MarketPlaceLocationSearchState.Searching }
        return viewModel
    }

    // J-map-search
    @Test
    fun refreshClustersTheSuburbsListingsInsideItsPolygon() {
        val viewModel = refreshMapFor("buy")

        // Surry Hills holds listing 101 (sale) and 102 (auction), at two positions.
        assertEquals(listOf(101, 102), viewModel.clusters.value!!.flatMap { it.properties }.map { it.id }.sorted())
        // The stand-in draws a suburb as a square 0.01 degrees around its centre.
        assertEquals(-33.8961, viewModel.polygonOptions.value!!.single().points.first().latitude, 1e-9)
        assertNotNull(viewModel.latLngBounds.value)
        assertEquals(MarketPlaceLocationSearchState.AllResultsLoaded, viewModel.searchLocationState.value)
        val request = MarketPlaceMapViewModel::class.java.getDeclaredField("request").apply { isAccessible = true }
            .get(viewModel) as MarketPlaceSearchRequest
        assertEquals(41, request.stationsCoordinates?.get(301)?.size)
    }

    // J-map-search: nothing to rent in Surry Hills gives the "no result" state
    @Test
    fun refreshWithNoListingsGivesTheEmptyResult() {
        val viewModel = refreshMapFor("rent")

        assertEquals(emptyList<PropertyCluster>(), viewModel.clusters.value)
        assertEquals(MarketPlaceMapAreaSearchState.EmptyResult, viewModel.searchMapAreaState.value)
    }
}
