/*
 * Starts the mortgage flow on its success screen and checks that Book Call navigates to the
 * book-a-call destination. After popping back, it checks that Done leads to account setup.
 */
package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps.click
import com.prisaria.sohoapp.MoreTabSteps.idle
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.MortgageFlow.destination
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppStartRunner::class)
class MortgageApplicationSuccessFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-loan-app-success: a guest goes on to book a call or to set up an account
    @Test
    fun guestBooksACallOrSetsUpAnAccount() {
        // Only the repayment form is passed; the application form stays null.
        val flow = MortgageFlow.open(MortgageFlow.SUCCESS, CustomiseRepaymentForm(7, 800000, "AU", "AUD", true))
        click(flow, "Book Call")
        assertEquals(MortgageFlow.BOOK_CALL, flow.destination)

        // Pops back to the success screen, so that Done can be tapped there.
        flow.host.navController.popBackStack()
        idle()
        click(flow, "Done")
        assertEquals(MortgageFlow.SETUP_ACCOUNT, flow.destination)
    }
}
