package com.prisaria.sohoapp.feature.manage

import android.location.Address
import android.location.Geocoder
import android.os.Looper
import com.prisaria.sohoapp.MoreTabSteps
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.data.models.PropertyListing
import com.prisaria.sohoapp.feature.manage.editlisting.EditListingActivity
import com.prisaria.sohoapp.feature.manage.listingdetail.ManageListingDetailActivity
import com.prisaria.sohoapp.feature.manage.listings.ManageListingsActivity
import com.prisaria.sohoapp.utils.Converter
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the listing-management tests share: sign in, read a managed listing, wait for a result. */
object Manage {
    /** The signed-in user's managed listings, as the stand-in stores them now. */
    fun listings(): List<PropertyListing> =
        Converter.toListings(DEPENDENCIES.sohoService.getManagedProperties(mapOf("per_page" to 100)).blockingFirst().body())

    fun listing(id: Int): PropertyListing = listings().first { it.id == id }

    /** Opens managed listing [id]'s page and taps "Edit listing", as the seller does; returns the edit screen. */
    fun openEditListing(id: Int): EditListingActivity {
        val detail = Robolectric.buildActivity(ManageListingDetailActivity::class.java,
            ManageListingDetailActivity.createIntent(RuntimeEnvironment.getApplication(), listing(id))).setup().get()
        detail.dbrvEditListing.performClick()
        val edit = Robolectric.buildActivity(EditListingActivity::class.java, shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return edit
    }

    /**
     * Creates a draft as a new owner does: My listings, "Create a free listing", [query] typed in the
     * location search and its first result tapped, the device geocoder answering [at]; returns the
     * editor the app opens on the new draft.
     */
    fun createDraft(query: String, at: Address): EditListingActivity {
        val mine = Robolectric.buildActivity(ManageListingsActivity::class.java,
            ManageListingsActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        mine.btnPrimary.performClick()
        val search = MoreTabSteps.openNext(mine, LocationSearchActivity::class.java)
        shadowOf(geocoder(search)).setFromLocation(listOf(at))
        search.toolbar.setSearchText(query)
        MoreTabSteps.waitFor { search.rvLocations.getChildAt(1) != null }
        search.rvLocations.getChildAt(1).performClick() // the first result, under its section's header
        MoreTabSteps.waitFor { shadowOf(search).peekNextStartedActivity() != null }
        return MoreTabSteps.openNext(search, EditListingActivity::class.java)
    }

    /** The device geocoder that [search]'s presenter asks for the chosen place's address. */
    fun geocoder(search: LocationSearchActivity): Geocoder {
        val presenter = LocationSearchActivity::class.java.getDeclaredField("presenter").apply { isAccessible = true }.get(search)
        return presenter.javaClass.getDeclaredField("geoCoder").apply { isAccessible = true }.get(presenter) as Geocoder
    }

    /** Runs the main looper until [done] holds, for at most 20 s. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
