/*
 * Opens matcher setup for a stored user, presses Next on the first step, and waits until that
 * user's stored record has matcher_intention "buy".
 */
package com.prisaria.sohoapp.ui.fragment

import android.view.View
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.home.marketplace.openMatcherSetup
import com.prisaria.sohoapp.feature.home.marketplace.storedUser
import com.prisaria.sohoapp.feature.home.marketplace.waitFor
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppStartRunner::class)
class PropertySearchFilterFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-search-filters
    @Test
    fun firstMatcherStepSavesTheBuyIntention() {
        val prefs = openMatcherSetup("ben@example.com")

        prefs.findViewById<View>(R.id.btn_next).performClick()
        // takeIf turns any other value into null, so the lambda yields a value only once the saved
        // intention is "buy".
        waitFor { storedUser("ben@example.com").get("matcher_intention")?.asString?.takeIf { it == "buy" } }
    }
}
