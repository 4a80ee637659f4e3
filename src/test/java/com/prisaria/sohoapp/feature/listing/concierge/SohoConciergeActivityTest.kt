/*
 * Checks that Concierge.open, which signs emma in and taps "Book concierge" on rental listing 104,
 * starts SohoConciergeActivity on MovingServicesFragment as its first step.
 */
package com.prisaria.sohoapp.feature.listing.concierge

import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.StandIn
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppStartRunner::class)
class SohoConciergeActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-concierge
    @Test
    fun bookConciergeOnARentalOpensTheWizardAtTheServicesStep() {
        val activity = Concierge.open("emma@example.com")
        // The first step is the last fragment in the NavHostFragment's child manager.
        assertTrue(Concierge.shown(activity) is MovingServicesFragment)
    }
}
