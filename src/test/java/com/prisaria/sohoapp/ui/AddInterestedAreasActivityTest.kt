/*
 * Opens the area picker from a signed-in user's match filters, searches for a suburb, taps the
 * matching row and confirms. The picker must finish with RESULT_OK and return, under
 * EXTRA_ADDED_AREAS, the areas already chosen together with the new one.
 */
package com.prisaria.sohoapp.ui

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.feature.home.marketplace.openMatchCards
import com.prisaria.sohoapp.feature.home.marketplace.openMatchFilters
import com.prisaria.sohoapp.feature.home.marketplace.rowWith
import com.prisaria.sohoapp.feature.home.marketplace.waitFor
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class AddInterestedAreasActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-add-interested-areas
    @Test
    fun aSuggestedSuburbIsAddedToTheMatchersAreas() {
        val cards = openMatchCards("alice@example.com")
        val filters = openMatchFilters(cards)
        filters.findViewById<View>(R.id.cv_interested_areas).performClick()
        // The picker is built from the intent the filters screen started, so the extras it passes
        // reach the picker as they would on a device; the two earlier areas in the expected result
        // have to arrive this way.
        val areas = Robolectric.buildActivity(AddInterestedAreasActivity::class.java, shadowOf(filters).nextStartedActivity).setup().get()

        areas.findViewById<EditText>(R.id.et_search).setText("Bondi")
        waitFor { rowWith(areas.findViewById(R.id.rv_locations), "Bondi") }.performClick()
        areas.findViewById<View>(R.id.btn_update_areas).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(areas).resultCode)
        val added = shadowOf(areas).resultIntent.getParcelableArrayListExtra<InterestedArea>(AddInterestedAreasActivity.EXTRA_ADDED_AREAS)!!
        // The areas are compared as a set, so the order they are returned in does not matter.
        assertEquals(setOf("Surry Hills", "Newtown", "Bondi"), added.map { it.name }.toSet())
    }
}
