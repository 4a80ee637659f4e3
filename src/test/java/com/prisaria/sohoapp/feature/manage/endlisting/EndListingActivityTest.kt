/*
 * Ends a live sale listing as sold and checks both the activity's result and the stored listing.
 * liveListing creates and publishes a fresh listing through the service, so the seeded live
 * listings stay live for other tests. The test opens the detail screen with that listing and
 * follows its end-listing intent. It picks the sold reason with a price and confirms. It then
 * reads the ended state and sold price back from the result and from the server.
 */
package com.prisaria.sohoapp.feature.manage.endlisting

import com.prisaria.sohoapp.MoreTabSteps
import android.os.Looper
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.enums.PublicationState
import com.prisaria.sohoapp.data.models.PropertyListing
import com.prisaria.sohoapp.feature.manage.Manage
import com.prisaria.sohoapp.feature.manage.listingdetail.ManageListingDetailActivity
import okhttp3.MultipartBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class EndListingActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    /** A live listing of the signed-in seller's own, so the seeded ones stay live for other tests. */
    private fun liveListing(): PropertyListing {
        // Builds a multipart form body with one form-data part per name/value pair, in the order
        // given.
        fun form(vararg fields: Pair<String, String>) =
            MultipartBody.Builder().setType(MultipartBody.FORM).apply { fields.forEach { addFormDataPart(it.first, it.second) } }.build()
        // blockingFirst waits for the create call, because its id is needed for the publish call.
        val id = DEPENDENCIES.sohoService.createListing(form(
            "property_attributes[location_attributes][address_1]" to "3 Quiet Lane",
            "property_attributes[location_attributes][latitude]" to "-35.28",
            "property_attributes[location_attributes][longitude]" to "149.13",
            "property_finance_attributes[estimated_value]" to "900000")).blockingFirst().id
        // Publishing with listing_type "sale" makes the listing live; Manage.listing then returns
        // it as the server stores it.
        DEPENDENCIES.sohoService.publishListing(id, form("listing_type" to "sale")).blockingFirst()
        return Manage.listing(id)
    }

    // J-end-listing
    @Test
    fun aSoldListingIsEndedWithItsPriceAfterConfirmation() {
        MoreTabSteps.signIn("ben@example.com")
        val listing = liveListing()
        val detail = Robolectric.buildActivity(ManageListingDetailActivity::class.java,
            ManageListingDetailActivity.createIntent(RuntimeEnvironment.getApplication(), listing)).setup().get()
        detail.dbrvEndListing.performClick()
        // The end screen is built from the intent the detail screen started, as it would be
        // launched.
        val end = Robolectric.buildActivity(EndListingActivity::class.java, shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The reason step is whichever fragment sits in fl_content.
        val reason = end.supportFragmentManager.findFragmentById(R.id.fl_content) as EndListingReasonFragment
        reason.rbSold.performClick(); shadowOf(Looper.getMainLooper()).idle()
        "1710000".forEach { reason.etPrice.text!!.insert(reason.etPrice.selectionEnd, "$it") } // typed digit by digit
        // The field formats while typing, so the digits "1710000" show as "$1,710,000".
        assertEquals("$1,710,000", reason.etPrice.text.toString())
        assertTrue(end.btnCta.isEnabled)
        // The first press replaces the reason fragment in fl_content with the confirmation
        // fragment; the second press ends the listing.
        end.btnCta.performClick(); shadowOf(Looper.getMainLooper()).idle()
        val confirmation = end.supportFragmentManager.findFragmentById(R.id.fl_content) as EndListingConfirmationFragment
        // Only the start of the description is checked: the sold text followed by " on ".
        assertTrue(confirmation.tvConfirmationDescription.text.startsWith(end.getString(R.string.end_listing_confirmation_description_sold) + " on "))
        end.btnCta.performClick()

        Manage.await { end.isFinishing }
        val ended = shadowOf(end).resultIntent.getParcelableExtra<PropertyListing>(EndListingActivity.LISTING_KEY)!!
        assertEquals(PublicationState.ENDED, ended.publicationState)
        val stored = Manage.listing(listing.id)
        assertEquals(PublicationState.ENDED, stored.publicationState)
        assertEquals("sold", stored.state)
        // The formatted price is stored as the plain number 1710000.0.
        assertEquals(1_710_000.0, stored.propertyFinance?.soldPrice)
    }
}
