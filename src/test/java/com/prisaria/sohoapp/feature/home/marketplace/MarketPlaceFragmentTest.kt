package com.prisaria.sohoapp.feature.home.marketplace

import com.prisaria.sohoapp.MoreTabSteps.signIn
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyMatchFragment
import com.prisaria.sohoapp.ui.MatchHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class MarketPlaceFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-marketplace-tab
    @Test
    fun matchesPageFirstAndHistoryButtonOpensHistory() {
        signIn("alice@example.com")
        val market = openMarketPlace()
        assertTrue(market.page(0) is PropertyMatchFragment)

        market.requireView().findViewById<android.view.View>(R.id.img_btn_matchers_history).performClick()
        val next = shadowOf(market.requireActivity()).nextStartedActivity
        assertEquals(MatchHistoryActivity::class.java.name, next.component?.className)
    }
}
