/*
 * Opens match filters from a seeded account's match cards, changes the bedroom choice and the
 * intention, and reads what the screen hands back. The result must come back as RESULT_OK. It must
 * carry a MatcherPreference parcelled under "matcher_preference", holding the new intention and
 * the account's stored areas.
 */
package com.prisaria.sohoapp.ui

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.models.MatcherPreference
import com.prisaria.sohoapp.feature.home.marketplace.openMatchCards
import com.prisaria.sohoapp.feature.home.marketplace.openMatchFilters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class MatchFiltersActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-match-filters
    @Test
    fun switchingToRentReturnsTheEditedMatcherFilters() {
        val cards = openMatchCards("alice@example.com")
        val filters = openMatchFilters(cards)

        // the bedroom options show, the stored 2 ticked, and another is picked by tapping it
        val options = filters.findViewById<View>(R.id.bedrooms_picker).touchables.filterIsInstance<CompoundButton>()
        assertTrue(options.single { it.text == "2" }.isChecked)
        val one = options.single { it.text == "1" }
        assertTrue(one.isShown && one.height > 0)
        one.performClick()
        // Only the tapped option is checked here; the test does not say whether "2" stays ticked.
        assertTrue(one.isChecked)

        filters.findViewById<View>(R.id.rbRent).performClick()
        filters.findViewById<View>(R.id.btn_show_matches).performClick()
        val result = shadowOf(filters)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The !! makes a missing extra fail the test with a NullPointerException rather than at a
        // later assertion.
        val form = result.resultIntent.getParcelableExtra<MatcherPreference>("matcher_preference")!!
        assertEquals("rent", form.matcherIntention)
        // Compared as sets, so the order of the areas and any repeats in the result don't matter.
        assertEquals(setOf("Surry Hills", "Newtown"), form.interestedAreas.map { it.name }.toSet())
    }
}
