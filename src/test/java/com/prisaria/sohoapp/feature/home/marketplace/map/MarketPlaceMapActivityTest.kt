package com.prisaria.sohoapp.feature.home.marketplace.map

import android.app.Activity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps.waitFor
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.models.LatLng
import com.prisaria.sohoapp.database.entities.Location
import com.prisaria.sohoapp.database.entities.MarketplaceFilterWithSuburbs
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.viewmodel.MarketPlaceSearchRequest
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The map search (nothing in the app opens it). Google Maps never calls onMapReady under Robolectric, so the
 * clusters, drawer and "no result" dialog, which hang off it, don't run; the toolbar's refresh does.
 */
@RunWith(AppStartRunner::class)
class MarketPlaceMapActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-map-search
    @Test
    fun refreshFetchesTheSuburbPolygonAndTheStationCircle() {
        val filter = MarketplaceFilterWithSuburbs().apply {
            locations = listOf(
                Location(id = 0, objectId = 1, name = "Surry Hills", searchMethod = "Polygon", facetType = "suburb", marketplaceFilterId = 0),
                Location(id = 0, objectId = 301, name = "Central", searchMethod = "Radial", facetType = "Station",
                    lat = -33.8832, lng = 151.207, marketplaceFilterId = 0))
        }
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigatorImpl.newInstance(caller).openMarketplaceMapActivity(filter)
        val map = Robolectric.buildActivity(MarketPlaceMapActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()

        map.findViewById<View>(R.id.ib_refresh).performClick()
        val request = MarketPlaceMapViewModel::class.java.getDeclaredField("request").apply { isAccessible = true }
            .get(ViewModelProvider(map)[MarketPlaceMapViewModel::class.java]) as MarketPlaceSearchRequest
        waitFor { request.stationsCoordinates != null }
        // The stand-in draws a suburb as a square 0.01 degrees around its centre.
        assertEquals(LatLng(-33.8961, 151.2011), request.polygonCoordinates?.single()?.first())
        assertEquals(41, request.stationsCoordinates?.get(301)?.size)
    }
}
