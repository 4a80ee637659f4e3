/*
 * Follows the map icon on a shortlisted listing's card into the location map, then checks what the
 * map shows and what its shortlist button stores. The started intent is checked for the right
 * activity and then used to build that activity, so the map gets the extras the card sent. The
 * test waits for the destination pager to fill and checks its pages and their labels. It then
 * waits for both markers, taps shortlist and waits for the stored interaction to change.
 */
package com.prisaria.sohoapp.ui

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.common.map.MapSteps
import com.prisaria.sohoapp.feature.listing.ListingRecords
import com.prisaria.sohoapp.feature.listing.ListingRecords.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppStartRunner::class)
class PropertyLocationMapActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-property-location-map, on a phone screen
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun shortlistMapIconShowsTravelToTheFavouriteDestinationAndShortlists() {
        val home = ListingRecords.openShortlist("alice@example.com", 101)
        ListingRecords.card(home, 101).findViewById<View>(R.id.iv_map).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(PropertyLocationMapActivity::class.java.name, intent.component?.className)

        val map = Robolectric.buildActivity(PropertyLocationMapActivity::class.java, intent).setup().get()
        val pager = map.findViewById<ViewPager>(R.id.viewPagerDestination)
        // Polls until the adapter reports at least one page, because the destination pages are not
        // there as soon as setup returns.
        waitUntil("the travel times") { (pager.adapter?.count ?: 0) > 0 }
        assertEquals(2, pager.adapter?.count) // "Work", then the add-destination page
        // The pager's pages are laid out here, before their texts are read.
        ListingRecords.layout(pager)
        // Each page shows its own words: the destination, then the add button's (not its key).
        val shown = MoreTabSteps.texts(pager)
        // Requiring ADD_BTN_KEY to be absent catches the add page showing its key in place of the
        // string resource.
        assertTrue(shown.toString(), "Work" in shown && MoreTabSteps.string(R.string.add_fav_desti) in shown && PropertyLocationMapActivity.ADD_BTN_KEY !in shown)
        // The map marks the listing and Work at their points in seed.json, the camera showing both.
        val mapView = map.supportFragmentManager.findFragmentById(R.id.map)!!.view as MapView
        waitUntil("the listing and Work on the map") {
            // drawnAt must find a marker at each of the two points: the first is the listing's,
            // the second is the destination's.
            MapSteps.drawnAt(mapView, "marker", LatLng(-33.8855, 151.212)) != null && MapSteps.drawnAt(mapView, "marker", LatLng(-33.8651, 151.2099)) != null
        }

        map.findViewById<View>(R.id.btn_shortlist).performClick()
        // The shortlist tap must store this listing's interaction as "followed" for the signed-in
        // account.
        waitUntil("the interaction") { ListingRecords.interactionOf("alice@example.com", 101) == "followed" }
    }
}
