/*
 * Covers the map of shortlisted listings: opening it from the shortlist's map button, what its
 * intent carries, and tapping a marker. In the first test, listing 101 is marked as maybe through
 * the user repository before the shortlist opens, so the map's list holds both 101 and 105. The
 * map activity is built from the intent the button started. Its drawer starts hidden and opens for
 * the tapped marker's listing only. The second test writes the intent to a Parcel and reads it
 * back, as Android does between screens, then compares chosen fields of every listing.
 */
package com.prisaria.sohoapp.ui

import android.content.Intent
import android.os.Parcel
import android.view.View
import android.widget.TextView
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.MapTouch
import com.prisaria.sohoapp.MoreTabSteps
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.feature.listing.ListingRecords
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppStartRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ShortlistedPropertiesMapActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-shortlist-map: alice shortlisted 101 (Surry Hills) and 105 (Bondi); the map shows both, a tap on 101's
    // marker shows 101 in the drawer
    @Test
    fun tappingAShortlistedListingsMarkerShowsItInTheDrawer() {
        MoreTabSteps.signIn("alice@example.com")
        // runBlocking waits for the repository call to finish, so listing 101 is in place before
        // the shortlist opens.
        runBlocking { Injection.provideUserRepository().markAsMaybePropertyListing(101) }
        val home = ListingRecords.openShortlist("alice@example.com", 105)
        home.findViewById<View>(R.id.fab_map).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ShortlistedPropertiesMapActivity::class.java.name, intent.component?.className)
        val listed = intent.getParcelableArrayListExtra<AlgoliaPropertyListing>(ShortlistedPropertiesMapActivity.INTERACTED_PROPERTIES_LIST)!!
        // Sorted before comparing, so the order in which the shortlist passes its listings doesn't
        // matter.
        assertEquals(listOf(101, 105), listed.map { it.id }.sorted())
        val map = Robolectric.buildActivity(ShortlistedPropertiesMapActivity::class.java, intent).setup().get()
        // Lets the map's setup work run before the drawer's visibility is checked.
        MoreTabSteps.idle()
        val drawer = map.findViewById<View>(R.id.rl_drawer)
        assertFalse(drawer.isShown)

        // The camera fits both markers on the map.
        val surryHills = listed.first { it.id == 101 }
        val bondi = listed.first { it.id == 105 }
        MapTouch.markerOnScreen(map, bondi.location!!.position!!)
        // Taps the screen point where listing 101's marker is drawn.
        MapTouch.tap(map, MapTouch.markerOnScreen(map, surryHills.location!!.position!!))

        ListingRecords.waitUntil("the drawer") { drawer.isShown }
        // The drawer's title is the tapped listing's first address line.
        assertEquals(surryHills.location!!.addressLine1, map.findViewById<TextView>(R.id.tv_title).text.toString())
        val shown = ListingRecords.texts(map.findViewById(R.id.rv_properties))
        assertTrue(shown.toString(), shown.any { it.contains(surryHills.title!!) })
        // The other listing's title must not appear, so the drawer lists only what belongs to the
        // tapped marker.
        assertFalse(shown.toString(), shown.any { it.contains(bondi.title!!) })
    }

    // Android parcels the map's intent on its way to the new screen: each listing's price, documents, next
    // inspection and interaction come through
    @Test
    fun shortlistedListingsKeepTheirDetailsThroughTheParcelledIntent() {
        val home = ListingRecords.openShortlist("alice@example.com", 101)
        home.findViewById<View>(R.id.fab_map).performClick()
        val intent = shadowOf(home).nextStartedActivity
        val parcel = Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        // Rewinds the parcel so createFromParcel reads from the start; otherwise reading would
        // begin past the written data.
        parcel.setDataPosition(0)
        val received = Intent.CREATOR.createFromParcel(parcel)
        // Returns the Parcel to Android's pool once the intent has been read back from it.
        parcel.recycle()
        // Each listing becomes a list of its id, sale price, document count, next inspection,
        // interaction and interaction update time. Equality then compares just these fields,
        // listing by listing, in order.
        val details = { i: Intent ->
            i.getParcelableArrayListExtra<AlgoliaPropertyListing>(ShortlistedPropertiesMapActivity.INTERACTED_PROPERTIES_LIST)!!
                .map { listOf(it.id, it.sellPrice, it.documents?.size, it.nextInspectionTime, it.propertyInteraction, it.interactionUpdatedAt) }
        }
        assertEquals(details(intent), details(received))
    }
}
