/*
 * Checks that logging out from the More tab clears the marketplace filters saved in the local
 * database. A filter is stored before sign-in, then the log-out item is tapped and its
 * confirmation dialog accepted. The test polls the filter table until no rows remain, because the
 * deletion may complete after the click returns.
 */
package com.prisaria.sohoapp.services

import androidx.appcompat.app.AlertDialog
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.MoreTabSteps.click
import com.prisaria.sohoapp.MoreTabSteps.homeOnTab
import com.prisaria.sohoapp.MoreTabSteps.signIn
import com.prisaria.sohoapp.MoreTabSteps.string
import com.prisaria.sohoapp.MoreTabSteps.waitFor
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.database.entities.MarketplaceFilter
import com.prisaria.sohoapp.services.UpdateMarketPlaceFilterWorkerTest.Companion.filterOwners
import com.prisaria.sohoapp.services.UpdateMarketPlaceFilterWorkerTest.Companion.offMain
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

@RunWith(AppStartRunner::class)
class DeleteMarketPlaceFilterWorkerTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-logout-filter-clear
    @Test
    fun loggingOutFromMoreDeletesTheSavedFilters() {
        // The filter is saved before sign-in, so the table ends empty only if log-out deletes rows
        // whatever user id they carry.
        offMain { DEPENDENCIES.database.marketplaceFilterDao().insertOrUpdateFilter(MarketplaceFilter(saleType = "buy")) }
        signIn("alice@example.com")
        val home = homeOnTab(R.id.tab5)

        click(home, string(R.string.settings_log_out_item_text))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        waitFor { filterOwners().isEmpty() }
    }
}
