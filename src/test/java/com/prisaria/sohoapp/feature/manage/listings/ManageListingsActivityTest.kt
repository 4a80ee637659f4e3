package com.prisaria.sohoapp.feature.manage.listings

import com.prisaria.sohoapp.MoreTabSteps
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.models.PropertyListing
import com.prisaria.sohoapp.feature.manage.LocationSearchActivity
import com.prisaria.sohoapp.feature.manage.Manage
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
        DEPENDENCIES.userPrefs.autoCompleteCountry = null // as for a new sign-up, whose profile has no country
        val activity = Robolectric.buildActivity(ManageListingsActivity::class.java,
            ManageListingsActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()

        Manage.await { activity.adapter.dataSet.any { it is PropertyListing } }
        val ids = activity.adapter.dataSet.filterIsInstance<PropertyListing>().map { it.id }
        assertTrue(ids.containsAll(listOf(101, 112)))
        assertFalse(104 in ids) // a rent listing, on the other tab

        activity.btnPrimary.performClick(); shadowOf(android.os.Looper.getMainLooper()).idle()
        val search = MoreTabSteps.openNext(activity, LocationSearchActivity::class.java)
        assertTrue(search.btnChangeCountry.isShown && search.btnChangeCountry.text.contains("Australia"))
    }
}
