/*
 * Exercises the listing detail page end to end. It covers reaching the page from a shortlist card
 * and from a web link, where its rows and actions sit on a phone-sized screen, how its buttons are
 * drawn, and what the station and map rows show. Each test builds ListingDetailActivity with
 * Robolectric and waits with waitUntil until the adapter or footer has filled from StandIn.server.
 * It then lays the list out so rows bind before reading texts or views. Intents are read back with
 * shadowOf(...).nextStartedActivity, and the next activity is built from them by hand.
 */
package com.prisaria.sohoapp.feature.listing

import com.prisaria.sohoapp.MoreTabSteps
import android.content.Intent
import android.net.Uri
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.prisaria.sohoapp.feature.common.map.MapSteps
import com.prisaria.sohoapp.feature.home.HomeActivity
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.ui.PropertyLocationMapActivity
import com.prisaria.sohoapp.notifications.SohoIntentHandler
import org.robolectric.RuntimeEnvironment
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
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
class ListingDetailActivityTest {
    companion object {
        /**
         * StandIn.server is only read here, so that it is set up before any test in the class.
         */
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-listing-detail
    @Test
    fun shortlistCardOpensTheFullListingAndItsShortlistButtonFollowsIt() {
        // openShortlist marks 104 as "maybe" first, so its card is on tab 2 before the click.
        val home = ListingRecords.openShortlist("emma@example.com", 104)
        ListingRecords.card(home, 104).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ListingDetailActivity::class.java.name, intent.component?.className)

        // nextStartedActivity only records the intent, so the detail screen has to be built from
        // it here.
        val detail = Robolectric.buildActivity(ListingDetailActivity::class.java, intent).setup().get()
        // An item count above 2 together with a visible footer is taken to mean the full listing
        // has loaded, not just its first rows.
        waitUntil("the full listing") { (detail.binding.rvDetail.adapter?.itemCount ?: 0) > 2 && detail.binding.cvFooter.visibility == View.VISIBLE }
        ListingRecords.layout(detail.binding.rvDetail)
        assertEquals(true, ListingRecords.texts(detail.binding.rvDetail).any { it.contains("Bright two-bedroom unit, Newtown") })
        // 104 is the only two-bedroom rental in Newtown: no similar properties, and not itself as one.
        assertEquals(-1, (detail.binding.rvDetail.adapter as ListingDetailAdapter).getItemViewIndex(R.layout.item_similar_properties))

        detail.findViewById<View>(R.id.btn_like_space).performClick()
        // The like button changes the server's record for emma and 104. interactionOf reads that
        // record under the server lock.
        waitUntil("the interaction") { ListingRecords.interactionOf("emma@example.com", 104) == "followed" }
    }

    // J-listing-detail: opened from a listing link
    @Test
    fun listingLinkOpensTheListingBySlug() {
        MoreTabSteps.signIn("emma@example.com")
        // The host comes from the app's own AU host string, so the link uses the same host the
        // app's resources name.
        val host = RuntimeEnvironment.getApplication().getString(R.string.web_app_host_au)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://$host/properties/nsw-newtown/family-home-near-king-street-103"))
        // SohoIntentHandler starts HomeActivity, which then starts the detail page. Each hop is
        // built by hand from the recorded intent.
        val handler = Robolectric.buildActivity(SohoIntentHandler::class.java, link).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(handler).nextStartedActivity).setup().get()
        // The condition is always true, so this wait returns on its first check.
        waitUntil("the home screen") { true }
        // generateSequence pulls recorded intents until one names a component class. If the
        // recorded intents run out first, first throws NoSuchElementException.
        val open = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component != null }
        assertEquals(ListingDetailActivity::class.java.name, open.component?.className)

        val detail = Robolectric.buildActivity(ListingDetailActivity::class.java, open).setup().get()
        waitUntil("the listing") { (detail.binding.rvDetail.adapter?.itemCount ?: 0) > 2 }
        ListingRecords.layout(detail.binding.rvDetail)
        // The slug ends in 103, and the page must show that listing's title.
        assertEquals(true, ListingRecords.texts(detail.binding.rvDetail).any { it.contains("Family home near King Street") })
    }

    // J-listing-detail: on a phone screen the page lays out the listing's rows below the gallery, with its actions
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun listingPageShowsItsRowsAndActionsOnScreen() {
        MoreTabSteps.signIn("emma@example.com")
        val detail = ListingRecords.openListing(103)
        // A view counts as on screen only if it and its ancestors are shown and part of it falls
        // inside the window.
        fun onScreen(view: View) = view.isShown && view.getGlobalVisibleRect(Rect())
        // findViewsWithText searches the whole decor view, so the title counts wherever the list
        // has bound it.
        fun titleOnScreen() = ArrayList<View>().also { detail.window.decorView.findViewsWithText(it, "Family home near King Street", View.FIND_VIEWS_WITH_TEXT) }.any(::onScreen)
        waitUntil("the listing's rows on screen") { titleOnScreen() && detail.binding.cvFooter.isShown }
        for (action in listOf(detail.binding.ibBack, detail.binding.ibShare, detail.binding.interactionBtnPanelDetails, detail.findViewById<View>(R.id.vpGalleryPreview)))
            // The resource entry name is the failure message, so it names the action that was off
            // screen.
            assertTrue(detail.resources.getResourceEntryName(action.id), onScreen(action))
    }

    // J-listing-detail: the page's back button and its footer's call, message and share buttons each look different
    @Test
    fun listingPageButtonsEachLookDifferent() {
        MoreTabSteps.signIn("emma@example.com")
        val detail = ListingRecords.openListing(103)
        waitUntil("the footer") { detail.binding.cvFooter.isShown }
        val looks = with(detail.binding) { listOf(ibBack, ibCall, ibMessage, ibShare) }
            .map { (it.drawable as GradientDrawable).run { shape to color?.defaultColor } }
        // Four distinct pairs means no two of the four buttons share both shape and colour. The
        // list itself is printed on failure.
        assertEquals(looks.toString(), 4, looks.distinct().size)
    }

    // J-listing-detail: the station row gives the nearest station's distance and walk (the stand-in answers in kilometres)
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun stationRowShowsTheDistanceAndWalk() {
        MoreTabSteps.signIn("emma@example.com")
        val detail = ListingRecords.openListing(102)
        val station = ListingRecords.row(detail, R.layout.item_closest_train_station_list)
        // The layout pass runs inside the wait because the row can bind before the station data
        // arrives, so each retry lays it out again.
        waitUntil("the station row") { ListingRecords.layout(station); "Central" in ListingRecords.texts(station) }
        // "340m" is the app's rendering of the kilometre answer. The row's full text list is
        // printed on failure.
        assertTrue(ListingRecords.texts(station).toString(), "340m · 5 min walk" in ListingRecords.texts(station))
    }

    // J-listing-detail: the map row marks the listing's point; a tap on the marker opens its location map
    @Test
    fun mapRowMarksTheListingAndATapOnItOpensItsLocationMap() {
        val detail = ListingRecords.openListing(103)
        val map = ListingRecords.row(detail, R.layout.item_map).findViewById<MapView>(R.id.map)
        // checkNotNull fails with its message when nothing is drawn at that point.
        val marker = checkNotNull(MapSteps.drawnAt(map, "marker", LatLng(-33.8935, 151.177))) { "no marker at listing 103's point in seed.json" }
        MapSteps.tapAbove(map, marker)
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(PropertyLocationMapActivity::class.java.name, intent.component?.className)
        // The listing travels as a Parcelable Listing extra, and its listingId must be 103.
        assertEquals(103, intent.getParcelableExtra<Listing>(PropertyLocationMapActivity.EXTRA_PROPERTY_DATA)?.listingId)
    }
}
