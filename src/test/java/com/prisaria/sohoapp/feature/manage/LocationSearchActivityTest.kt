/*
 * Drives LocationSearchActivity with the intents its two callers build. In the first test, the
 * device geocoder answers with a Newtown address, and a search for Newtown should create a draft
 * listing and open EditListingActivity on it; the stored listing's postcode must come from the
 * geocoder. In the second test, the screen is opened with an address and should list matches
 * without any typing. Manage.await runs the main looper until each condition holds or 20 s pass.
 */
package com.prisaria.sohoapp.feature.manage

import com.prisaria.sohoapp.MoreTabSteps
import android.location.Address
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.models.PropertyListing
import com.prisaria.sohoapp.data.models.SearchLocation
import com.prisaria.sohoapp.feature.manage.editlisting.EditListingActivity
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class LocationSearchActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-listing-location-search
    @Test
    fun choosingAnAddressCreatesADraftListingAndOpensItsEditor() {
        // Signs in as emma, so the new draft shows up among the managed listings that Manage
        // reads.
        MoreTabSteps.signIn("emma@example.com")
        // As ManageListingsPresenter.addListingClicked opens it.
        val intent = LocationSearchActivity.createIntent(RuntimeEnvironment.getApplication(), null,
            arrayListOf("google_place", "google_address"), false, "Australia", true)
        val activity = Robolectric.buildActivity(LocationSearchActivity::class.java, intent).setup().get()
        // The device geocoder's answer for the chosen place.
        shadowOf(Manage.geocoder(activity)).setFromLocation(listOf(Address(Locale.US).apply {
            latitude = -33.8979; longitude = 151.1790; postalCode = "2042"; countryName = "Australia"; locality = "Newtown"
        }))

        // Typing into the toolbar starts the search against the StandIn server.
        activity.toolbar.setSearchText("Newtown")
        lateinit var found: SearchLocation
        Manage.await {
            // Takes the first location from any section and keeps it in found.
            activity.adapter().sectionedData.flatMap { it.locations }.firstOrNull()?.also { found = it } != null
        }
        // Selection is made by calling the handler directly rather than by tapping a row.
        activity.onLocationSelected(found)

        // The assertions run only once an activity has been started; until then the block yields
        // null and the wait repeats.
        Manage.await { shadowOf(activity).nextStartedActivity?.also { started ->
            assertEquals(EditListingActivity::class.java.name, started.component?.className)
            val created = started.getParcelableExtra<PropertyListing>(EditListingActivity.EXTRA_LISTING)!!
            // Reads the listing back from the server, so the postcode check covers what was saved,
            // not only what was passed along.
            val stored = Manage.listing(created.id)
            assertEquals("2042", stored.property?.location?.postcode)
            assertTrue(activity.isFinishing)
        } != null }
    }

    @Test
    fun openedWithTheListingsAddressListsItsMatches() {
        // As EditListingPresenter.onChangeAddressClicked opens it.
        val intent = LocationSearchActivity.createIntent(RuntimeEnvironment.getApplication(), "Newtown",
            arrayListOf("google_place", "google_address"), true, "Australia")
        val activity = Robolectric.buildActivity(LocationSearchActivity::class.java, intent).setup().get()

        // Opened with "Newtown" as its text, the screen should search on its own; the test passes
        // once any section has a location.
        Manage.await { activity.adapter().sectionedData.any { it.locations.isNotEmpty() } }
    }

    /**
     * Reaches the adapter through rvLocations and casts it to LocationSearchAdapter to read its
     * sectioned data.
     */
    private fun LocationSearchActivity.adapter() = rvLocations.adapter as LocationSearchAdapter
}
