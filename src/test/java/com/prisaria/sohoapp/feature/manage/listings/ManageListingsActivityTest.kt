/*
 * Checks the seller's listings screen in three ways. Its sale tab lists the seller's sale listings
 * but not rent listing 104. The primary button leads to location search with Australia already
 * offered. A typed search filter still applies after the list reloads on return from a listing.
 * Listings arrive asynchronously, so each step waits on the adapter's data set with Manage.await
 * before asserting.
 */
package com.prisaria.sohoapp.feature.manage.listings

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.prisaria.sohoapp.MoreTabSteps
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.models.PropertyListing
import com.prisaria.sohoapp.feature.manage.LocationSearchActivity
import com.prisaria.sohoapp.feature.manage.Manage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class ManageListingsActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-manage-listings
    @Test
    fun sellerSeesTheirSaleListingsAndCanStartANewOne() {
        MoreTabSteps.signIn("ben@example.com")
        // With the stored country cleared, the search screen must still offer Australia, so the
        // country can't come from this preference alone.
        DEPENDENCIES.userPrefs.autoCompleteCountry = null // as for a new sign-up, whose profile has no country
        val activity = Robolectric.buildActivity(ManageListingsActivity::class.java,
            ManageListingsActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()

        Manage.await { activity.adapter.dataSet.any { it is PropertyListing } }
        val ids = activity.adapter.dataSet.filterIsInstance<PropertyListing>().map { it.id }
        assertTrue(ids.containsAll(listOf(101, 112)))
        assertFalse(104 in ids) // a rent listing, on the other tab

        // Lets the click's navigation run so the next activity is started.
        activity.btnPrimary.performClick(); shadowOf(android.os.Looper.getMainLooper()).idle()
        // openNext builds the activity the listings screen started.
        val search = MoreTabSteps.openNext(activity, LocationSearchActivity::class.java)
        assertTrue(search.btnChangeCountry.isShown && search.btnChangeCountry.text.contains("Australia"))
    }

    // J-manage-listings: the search stays applied when the list reloads after a listing's page
    @Test
    fun searchStaysAppliedAfterReturningFromAListing() {
        MoreTabSteps.signIn("ben@example.com")
        val activity = Robolectric.buildActivity(ManageListingsActivity::class.java,
            ManageListingsActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        fun ids() = activity.adapter.dataSet.filterIsInstance<PropertyListing>().map { it.id }
        Manage.await { ids().isNotEmpty() }

        // The text goes into the SearchView's inner field, found through appcompat's id.
        activity.findViewById<EditText>(androidx.appcompat.R.id.search_src_text).setText("Richmond")
        // Of this seller's listings, only 112 matches "Richmond".
        Manage.await { ids() == listOf(112) }
        activity.adapterItemClicked(activity.adapter.dataSet.first { it is PropertyListing })
        // Coming back from the listing with RESULT_OK and an empty intent is what makes the list
        // reload.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        // The filtered ids must be unchanged once the swipe-refresh stops.
        Manage.await { !activity.srlListings.isRefreshing }
        assertEquals(listOf(112), ids())
    }
}
