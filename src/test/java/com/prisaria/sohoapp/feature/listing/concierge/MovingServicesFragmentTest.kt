/*
 * Checks the services step of the concierge wizard. Its chips must carry the labelled
 * conciergeServices from DEPENDENCIES.appPrefs, in order. Its primary button must stay disabled
 * until a chip is chosen, and choosing the first chip must move the wizard to
 * SohoConciergeApplicationFragment.
 */
package com.prisaria.sohoapp.feature.listing.concierge

import android.view.View
import com.google.android.material.chip.ChipGroup
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppStartRunner::class)
class MovingServicesFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-concierge-services
    @Test
    fun offersTheServicesAndGoesOnOnlyOnceOneIsChosen() {
        val activity = Concierge.open("emma@example.com")
        val step = Concierge.shown(activity).requireView()
        val chips = step.findViewById<ChipGroup>(R.id.chips_moving_services)
        // mapNotNull drops services without a label, so only labelled services are expected as
        // chips.
        assertEquals(DEPENDENCIES.appPrefs.conciergeServices.mapNotNull { it.label },
            (0 until chips.childCount).map { (chips.getChildAt(it) as com.google.android.material.chip.Chip).text.toString() })
        // No chip has been clicked yet, so going on must be blocked.
        assertFalse(step.findViewById<View>(R.id.btnPrimary).isEnabled)

        Concierge.chooseFirstService(activity)
        assertTrue(Concierge.shown(activity) is SohoConciergeApplicationFragment)
    }
}
