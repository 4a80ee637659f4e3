/*
 * Starts the mortgage flow on the summary screen with both a repayment form and an application
 * form, then checks that the summary shows values from each of them. It also checks that Next
 * moves the flow to the contact-details destination.
 */
package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps.click
import com.prisaria.sohoapp.MoreTabSteps.textsOf
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.enums.BuyingPropertyPurpose
import com.prisaria.sohoapp.data.models.MobileNumber
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.MortgageFlow.destination
import com.prisaria.sohoapp.views.MortgageApplicationForm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppStartRunner::class)
class HomeLoanApplicationSummaryFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-loan-summary
    @Test
    fun summaryShowsTheFormsAndNextAsksForContactDetails() {
        // An interestRate of 0.0589 is expected to show as "5.89 %", and termYears 25 as "25
        // Years".
        val form = CustomiseRepaymentForm(7, 800000, "AU", "AUD", true).apply { estimatedDeposit = 160000.0; interestRate = 0.0589; termYears = 25 }
        // The 120,000 and the Home purpose are expected on screen as "120,000" and "A home to live
        // in"; the mobile number is left empty.
        val application = MortgageApplicationForm(120000, BuyingPropertyPurpose.Home, MobileNumber(61, ""))
        val flow = MortgageFlow.open(MortgageFlow.SUMMARY, form, application)

        val shown = textsOf(flow)
        // Each part only has to be contained in some shown text, not match a whole view's text.
        listOf("800,000", "160,000", "5.89 %", "25 Years", "Principal & Interest", "120,000", "A home to live in").forEach { part ->
            assertTrue("$part in $shown", shown.any { it.contains(part) })
        }
        click(flow, flow.getString(R.string.common_next))
        assertEquals(MortgageFlow.CONTACT, flow.destination)
    }
}
