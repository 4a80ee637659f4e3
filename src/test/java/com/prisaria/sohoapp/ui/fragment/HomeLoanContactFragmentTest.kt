/*
 * Exercises the contact screen of MortgageFlow for a signed-in user. A valid submit records one
 * loan application and moves to the success screen, and a German default locale must still send
 * the rate as a plain number. A blank first name is refused with a toast and nothing is sent. Each
 * test counts the "loanApplications" records in ListingRecords first and compares later counts
 * with that, since records from earlier tests can already be there.
 */
package com.prisaria.sohoapp.ui.fragment

import android.view.View
import android.widget.EditText
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps.click
import com.prisaria.sohoapp.MoreTabSteps.signIn
import com.prisaria.sohoapp.MoreTabSteps.waitFor
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.listing.ListingRecords
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.CustomiseRepaymentForm
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.MortgageFlow
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.MortgageFlow.destination
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(AppStartRunner::class)
class HomeLoanContactFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-loan-contact
    @Test
    fun submitSendsTheHomeLoanApplication() {
        signIn("emma@example.com")
        val flow = MortgageFlow.open(MortgageFlow.CONTACT, form())
        val before = ListingRecords.list("loanApplications").size

        flow.findViewById<EditText>(R.id.etMobileNumber).setText("0412345678")
        click(flow, flow.getString(R.string.common_submit))
        // Both conditions are polled together, so the test waits for the new record and for the
        // move to MortgageFlow.SUCCESS rather than stopping at whichever comes first.
        waitFor { ListingRecords.list("loanApplications").size > before && flow.destination == MortgageFlow.SUCCESS }

        val sent = ListingRecords.list("loanApplications").last()
        // 640000 is the 800000 in form() less its 160000 estimatedDeposit.
        assertEquals(640000.0, sent.get("loan_amount").asDouble, 0.01)
        assertEquals("emma@example.com", sent.get("email").asString)
        assertEquals(7, sent.get("property_listing_id").asInt)
    }

    // J-loan-contact: on a phone whose language writes decimals with a comma
    @Test
    fun submitSendsTheRateOnACommaDecimalPhone() {
        signIn("emma@example.com")
        val flow = MortgageFlow.open(MortgageFlow.CONTACT, form())
        val before = ListingRecords.list("loanApplications").size

        flow.findViewById<EditText>(R.id.etMobileNumber).setText("0412345678")
        val locale = Locale.getDefault()
        // Only the submit click runs under Locale.GERMANY, which writes decimals with a comma. The
        // finally block restores the old default even if the click throws, so later tests keep
        // their locale.
        Locale.setDefault(Locale.GERMANY)
        try {
            click(flow, flow.getString(R.string.common_submit))
        } finally {
            Locale.setDefault(locale)
        }
        waitFor { ListingRecords.list("loanApplications").size > before }
        // The rate has to arrive as the number 0.0589 set in form(), within 1e-9, and not as text
        // formatted for the comma locale.
        assertEquals(0.0589, ListingRecords.list("loanApplications").last().get("interest_rate").asDouble, 1e-9)
    }

    // J-loan-contact: a form the view model refuses is reported and nothing is sent
    @Test
    fun aMissingFirstNameIsShownAndNothingIsSent() {
        signIn("emma@example.com")
        val flow = MortgageFlow.open(MortgageFlow.CONTACT, form())
        val before = ListingRecords.list("loanApplications").size

        // The field is reached through its let_first_name wrapper because the inner etInput id is
        // shared by every labelled field on the screen.
        flow.findViewById<View>(R.id.let_first_name).findViewById<EditText>(R.id.etInput).setText("")
        click(flow, flow.getString(R.string.common_submit))

        assertEquals(flow.getString(R.string.mortgage_form_error_invalid_first_name), ShadowToast.getTextOfLatestToast())
        assertEquals(MortgageFlow.CONTACT, flow.destination)
        assertEquals(before, ListingRecords.list("loanApplications").size)
    }

    /**
     * Every test builds the same form. Its 7 is the property_listing_id the submit is checked to
     * send, and estimatedDeposit and interestRate are set after construction.
     */
    private fun form() = CustomiseRepaymentForm(7, 800000, "AU", "AUD", true).apply { estimatedDeposit = 160000.0; interestRate = 0.0589 }
}
