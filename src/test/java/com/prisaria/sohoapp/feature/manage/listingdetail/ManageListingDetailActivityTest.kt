/*
 * Opens listing 112 from the listings screen the way a tap would, checks which actions its detail
 * screen offers for a draft, and duplicates it. The copy comes back in the detail activity's
 * result under EXTRA_LISTING. Its id must differ from 112, and the server must hold it as a draft
 * with the same address and bedrooms.
 */
package com.prisaria.sohoapp.feature.manage.listingdetail

import com.prisaria.sohoapp.MoreTabSteps
import android.view.View
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.enums.PublicationState
import com.prisaria.sohoapp.data.models.PropertyListing
import com.prisaria.sohoapp.feature.manage.Manage
import com.prisaria.sohoapp.feature.manage.listings.ManageListingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class ManageListingDetailActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-manage-listing-detail
    @Test
    fun aDraftShowsItsActionsAndCanBeDuplicated() {
        MoreTabSteps.signIn("ben@example.com")
        val listings = Robolectric.buildActivity(ManageListingsActivity::class.java,
            ManageListingsActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        // Listings load asynchronously, and the data set holds other item types too, so this waits
        // for at least one PropertyListing.
        Manage.await { listings.adapter.dataSet.any { it is PropertyListing } }
        // first throws if listing 112 is not in the list.
        listings.presenter.onListingClicked(listings.adapter.dataSet.filterIsInstance<PropertyListing>().first { it.id == 112 }) // a tap on the row
        // The started intent is taken here to build the detail screen.
        val detail = Robolectric.buildActivity(ManageListingDetailActivity::class.java, shadowOf(listings).nextStartedActivity).setup().get()

        assertEquals("8 Swan Street", detail.tvHeaderTitle.text.toString())
        assertEquals(View.VISIBLE, detail.dbrvEditListing.visibility)
        assertEquals(View.GONE, detail.dbrvEndListing.visibility) // only a live listing can be ended
        assertEquals(View.GONE, detail.dbrvCancelListing.visibility)

        // The duplicate action is found by its resource id.
        detail.findViewById<View>(com.prisaria.sohoapp.R.id.dbrv_duplicate_listing).performClick()
        // The result intent is null until the duplicate arrives, hence the safe call compared with
        // true.
        Manage.await { shadowOf(detail).resultIntent?.hasExtra(ManageListingDetailActivity.EXTRA_LISTING) == true }
        val copy = shadowOf(detail).resultIntent.getParcelableExtra<PropertyListing>(ManageListingDetailActivity.EXTRA_LISTING)!!
        assertNotEquals(112, copy.id)
        val stored = Manage.listing(copy.id)
        assertEquals(PublicationState.DRAFT, stored.publicationState)
        assertEquals("8 Swan Street", stored.property?.location?.addressLine1)
        assertEquals(3.0, stored.property?.bedrooms)
    }
}
