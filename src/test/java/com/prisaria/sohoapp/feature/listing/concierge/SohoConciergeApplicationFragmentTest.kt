/*
 * Checks the form step's mobile validation. With "12" the primary button leaves the wizard on
 * SohoConciergeApplicationFragment, and with "412345678" it moves on to the summary. fillForm sets
 * email and destination both times, so only the mobile differs between the two attempts.
 */
package com.prisaria.sohoapp.feature.listing.concierge

import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.StandIn
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppStartRunner::class)
class SohoConciergeApplicationFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-concierge-form
    @Test
    fun refusesAnInvalidMobileAndGoesOnWithAValidOne() {
        val activity = Concierge.open("emma@example.com")
        Concierge.chooseFirstService(activity)
        // "12" is refused, so the form stays the shown step.
        Concierge.fillForm(activity, "12")
        assertTrue(Concierge.shown(activity) is SohoConciergeApplicationFragment)
        // The same form is refilled, and the valid mobile lets it go on.
        Concierge.fillForm(activity, "412345678")
        assertTrue(Concierge.shown(activity) is SohoConciergeApplicationSummaryFragment)
    }
}
