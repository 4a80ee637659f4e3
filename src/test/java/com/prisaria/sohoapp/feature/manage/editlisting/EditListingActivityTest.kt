package com.prisaria.sohoapp.feature.manage.editlisting

import com.prisaria.sohoapp.MoreTabSteps
import android.app.Activity
import android.location.Address
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.models.PropertyListing
import com.prisaria.sohoapp.feature.common.map.MapSteps
import com.prisaria.sohoapp.feature.manage.Manage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Locale
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class EditListingActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-edit-listing
    @Test
    fun anEditedDescriptionIsSavedAndSentBack() {
        MoreTabSteps.signIn("ben@example.com")
        val edit = Manage.openEditListing(112)
        assertTrue(MoreTabSteps.textsOf(edit).none { it.startsWith("Retry") }) // no error state while nothing failed
        // The form shows what the listing stores; its location card marks 8 Swan Street's point, with
        // a circle once the address is hidden.
        assertEquals("Richmond townhouse (draft)", edit.etPropertyTitle.text.toString())
        assertEquals("$1,100,000", edit.etPropertyPrice.text.toString())
        val map = edit.supportFragmentManager.findFragmentById(R.id.f_map)!!.view as MapView
        assertNotNull(MapSteps.drawnAt(map, "marker", LatLng(-37.825, 144.995)))
        edit.swShowAddress.performClick()
        assertNotNull(MapSteps.drawnAt(map, "circle", LatLng(-37.825, 144.995)))

        edit.etDescription.setText("Draft listing, now with a new kitchen.")
        shadowOf(edit).clickMenuItem(R.id.action_save)

        Manage.await { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        val saved = shadowOf(edit).resultIntent.getParcelableExtra<PropertyListing>(EditListingActivity.EXTRA_LISTING)!!
        assertEquals("Draft listing, now with a new kitchen.", saved.property?.description)
        val stored = Manage.listing(112)
        assertEquals("Draft listing, now with a new kitchen.", stored.property?.description)
        assertEquals(3.0, stored.property?.bedrooms) // untouched fields stay as they were
        assertEquals("Swan Street", stored.property?.location?.addressLine1?.substringAfter(' '))
    }

    // J-edit-listing, J-listing-location-search: a new owner's draft has no floor-area unit yet
    @Test
    fun aNewDraftKeepsItsTypedTitle() {
        MoreTabSteps.signIn("emma@example.com") // no listings yet
        val edit = Manage.createDraft("Bondi", Address(Locale.US).apply {
            latitude = -33.8915; longitude = 151.248; countryName = "Australia"
        })
        edit.etPropertyTitle.setText("Sunny home near Bondi Junction")
        shadowOf(edit).clickMenuItem(R.id.action_save)
        Manage.await { edit.isFinishing }

        val reopened = Manage.openEditListing(Manage.listings().single().id)
        assertEquals("Sunny home near Bondi Junction", reopened.etPropertyTitle.text.toString())
    }
}
