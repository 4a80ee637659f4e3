/*
 * Books the first inspection time of listing 101 as emma and builds InspectionSuccessActivity from
 * the intent the request screen started. It then checks the add-to-calendar button: it must be
 * visible, and confirming its dialog must start an ACTION_INSERT intent and finish the screen.
 */
package com.prisaria.sohoapp.feature.listing.inspection

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.listing.ListingRecords
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class InspectionSuccessActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-inspection-success
    @Test
    fun confirmationOffersToAddTheBookedTimeToTheCalendar() {
        // READ_CALENDAR is granted to the application before any screen is built, so the success
        // screen starts with it already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR)
        // The request screen is dropped, since only the intent it started is needed.
        val (_, next) = bookFirstInspection("emma@example.com", 101)
        val success = Robolectric.buildActivity(InspectionSuccessActivity::class.java, next).setup().get()
        ListingRecords.waitUntil("the screen") { true }
        val add = success.findViewById<View>(R.id.btn_add_call)
        assertEquals(View.VISIBLE, add.visibility)

        add.performClick()
        // clickDialogButton idles the main looper after the click, so the calendar intent is
        // recorded before it is read.
        ListingRecords.clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        val calendar = shadowOf(success).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, calendar.action)
        // The screen finishes once it has handed off to the calendar.
        assertTrue(success.isFinishing)
    }
}
