/*
 * Drives the favourite-destination screen reached from a matcher's travel step. The first test
 * picks an address in AddGoogleLocationActivity, hands that result to FavouriteDestinationActivity
 * by hand, names the destination and adds it. It then feeds the added destination back to the
 * travel step and checks that both the existing and the new destination are laid out. The other
 * two tests tap add without a picked address and wait for the error text. openTravelStep and
 * openFavouriteDestination give every test the same way in.
 */
package com.prisaria.sohoapp.ui

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.chat.model.FavouriteDestination
import com.prisaria.sohoapp.MoreTabSteps
import com.prisaria.sohoapp.feature.home.marketplace.openManageMatchers
import com.prisaria.sohoapp.feature.home.marketplace.rowWith
import com.prisaria.sohoapp.feature.home.marketplace.texts
import com.prisaria.sohoapp.feature.home.marketplace.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class FavouriteDestinationActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-fav-destination, J-add-google-location
    @Test
    fun aNamedDestinationIsAddedWithThePickedAddress() {
        val prefs = openTravelStep()
        MoreTabSteps.click(prefs, MoreTabSteps.string(R.string.add_fav_desti))
        val favIntent = shadowOf(prefs).nextStartedActivity
        val fav = Robolectric.buildActivity(FavouriteDestinationActivity::class.java, favIntent).setup().get()

        fav.findViewById<View>(R.id.search_locations).performClick()
        val pickIntent = shadowOf(fav).nextStartedActivity
        val picker = Robolectric.buildActivity(AddGoogleLocationActivity::class.java, pickIntent).setup().get()
        picker.findViewById<EditText>(R.id.et_search).setText("Chatswood")
        waitFor { rowWith(picker.findViewById(R.id.rv_locations), "Chatswood") }.performClick()
        // The picker may finish after the tap returns, so the test waits for isFinishing before
        // reading its result code and intent.
        waitFor { picker.takeIf { it.isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // Robolectric does not pass one activity's result to another, so the picker's result
        // intent is handed to the screen that started it. It is keyed by the same intent that
        // opened the picker.
        shadowOf(fav).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(picker).resultIntent)

        fav.findViewById<EditText>(R.id.edit_destination).setText("Gym")
        fav.findViewById<View>(R.id.btn_add).performClick()
        // The expected result code 111 is the one handed on to the travel step below, so both must
        // change together.
        assertEquals(111, shadowOf(fav).resultCode)
        val added = shadowOf(fav).resultIntent.getSerializableExtra("favourite_destination") as FavouriteDestination
        assertEquals("Gym", added.name)
        assertTrue(added.fullAddress, added.fullAddress.contains("Chatswood"))

        // back on the travel step, both destinations are listed where a person sees them
        shadowOf(prefs).receiveResult(favIntent, 111, shadowOf(fav).resultIntent)
        val list = prefs.findViewById<View>(R.id.recycler_fav_destination)
        // A row of zero height would exist without being seen, so height > 0 checks each
        // destination is laid out. Work is already on the matcher and Gym is the one just added.
        for (name in listOf("Work", "Gym")) assertTrue(name, waitFor { rowWith(list, name) }.height > 0)
    }

    // J-fav-destination: a destination needs a picked address
    @Test
    fun aNameWithoutAnAddressIsRefused() {
        val fav = openFavouriteDestination()

        fav.findViewById<EditText>(R.id.edit_destination).setText("Gym")
        fav.findViewById<View>(R.id.btn_add).performClick()
        waitFor { texts(fav.window.decorView).firstOrNull { it == "The destination field is required" } }
        assertFalse(fav.isFinishing)
    }

    // J-fav-destination: both faults are named when a taken name comes without an address
    @Test
    fun aTakenNameWithoutAnAddressNamesBothFaults() {
        val fav = openFavouriteDestination()

        fav.findViewById<EditText>(R.id.edit_destination).setText("Work")
        fav.findViewById<View>(R.id.btn_add).performClick()
        // Work is a name the matcher already has, so leaving out the address joins both errors
        // into one message with an ampersand, and the wait needs that exact text.
        waitFor { texts(fav.window.decorView).firstOrNull { it == "The destination field is required & Duplicated name" } }
    }

    /** Taps "Add a favourite destination" on the travel step and returns the screen it opens. */
    private fun openFavouriteDestination(): FavouriteDestinationActivity {
        val prefs = openTravelStep()
        MoreTabSteps.click(prefs, MoreTabSteps.string(R.string.add_fav_desti))
        return MoreTabSteps.openNext(prefs, FavouriteDestinationActivity::class.java)
    }

    /** Opens the matcher's travel step as alice does: matcher settings, then the "Work via Driving" card. */
    private fun openTravelStep(): PropertySearchPreferencesActivity {
        val manage = openManageMatchers("alice@example.com")
        MoreTabSteps.click(manage, "Work via Driving")
        return MoreTabSteps.openNext(manage, PropertySearchPreferencesActivity::class.java)
    }
}
