/*
 * Opens the matcher management screen for a seeded account and waits for its area summary. It then
 * taps the travel card by its label and follows it into the search preferences screen. The test
 * passes once that screen lists a visible "Work" destination row.
 */
package com.prisaria.sohoapp.ui

import com.prisaria.sohoapp.MoreTabSteps
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.home.marketplace.openManageMatchers
import com.prisaria.sohoapp.feature.home.marketplace.rowWith
import com.prisaria.sohoapp.feature.home.marketplace.texts
import com.prisaria.sohoapp.feature.home.marketplace.waitFor
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppStartRunner::class)
class ManageMatchersActivityTest {
    companion object {
        /**
         * Evaluates StandIn.server once, before any test in the class runs, so whatever it sets up
         * is in place first.
         */
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-manage-matchers
    @Test
    fun matcherSettingsSummariseTheUsersAreasAndOpenTheTravelStep() {
        val manage = openManageMatchers("alice@example.com")
        // Waits until some text on the screen names the area, so the account's data has reached
        // the screen before anything is tapped.
        waitFor { texts(manage.window.decorView).firstOrNull { it.contains("Surry Hills") } }

        // the travel card a person taps opens the matcher's travel step, with alice's destination listed
        MoreTabSteps.click(manage, "Work via Driving")
        val prefs = MoreTabSteps.openNext(manage, PropertySearchPreferencesActivity::class.java)
        val row = waitFor { rowWith(prefs.findViewById(R.id.recycler_fav_destination), "Work") }
        // Checks that the row is laid out with a height, not merely present in the list.
        assertTrue(row.isShown && row.height > 0)
    }
}
