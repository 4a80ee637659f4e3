/*
 * Opens the mortgage flow on the customise-repayment screen with a price of 800,000, a deposit of
 * 160,000 and a rate of 6%, then checks the monthly repayment. It edits the rate to 5% and checks
 * the recalculated figure. Finally it follows Next to PreLaunchTrueSavingsActivity and checks that
 * the form carried in the intent holds the new rate.
 */
package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import android.widget.EditText
import android.widget.TextView
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps.click
import com.prisaria.sohoapp.MoreTabSteps.idle
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppStartRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CustomiseRepaymentFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-customise-repayment
    @Test
    fun editedRateRecalculatesAndNextOpensTrueSavings() {
        // 6% a year is 0.005 a month; 640,000 × 0.005 / (1 − 1.005^−360) ≈ 3,837.
        val form = CustomiseRepaymentForm(7, 800000, "AU", "AUD", true).apply { estimatedDeposit = 160000.0; interestRate = 0.06 }
        val flow = MortgageFlow.open(MortgageFlow.CUSTOMISE, form)
        val repayment = flow.findViewById<TextView>(R.id.tv_monthly_repayment)
        // 640,000 over 30 years, principal and interest.
        assertTrue(repayment.text.toString(), repayment.text.contains("3,837"))

        val rate = flow.findViewById<EditText>(R.id.et_interest_rate)
        rate.requestFocus()
        // The rate is typed as a percentage, so "5" should reach the form as 0.05, as the last
        // assertion checks.
        rate.setText("5")
        idle()
        // At 5%, 640,000 × 0.0041667 / (1 − 1.0041667^−360) ≈ 3,436 a month.
        assertTrue(repayment.text.toString(), repayment.text.contains("3,436"))

        click(flow, flow.getString(R.string.common_next))
        val next = shadowOf(flow).nextStartedActivity
        assertEquals(PreLaunchTrueSavingsActivity::class.java.name, next.component?.className)
        // The !! fails the test at once if the intent carries no repayment form.
        val sent = next.getParcelableExtra<CustomiseRepaymentForm>(PreLaunchTrueSavingsActivity.EXTRA_LOAN_REPAYMENT_FORM)!!
        assertEquals(0.05, sent.interestRate, 1e-9)
    }
}
