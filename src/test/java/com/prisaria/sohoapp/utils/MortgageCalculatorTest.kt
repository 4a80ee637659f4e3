/*
 * Checks the monthly figure from MortgageCalculator.getRepaymentAmount for principal and interest,
 * for interest only, and for a zero rate.
 */
package com.prisaria.sohoapp.utils

import com.prisaria.sohoapp.feature.listing.mortgagecalculator.CustomiseRepaymentForm
import org.junit.Assert.assertEquals
import org.junit.Test

class MortgageCalculatorTest {

    /**
     * termYears is 30 for every form, so each term is 360 months.
     */
    private fun form(price: Int, deposit: Double, rate: Double, withPrincipal: Boolean) =
        CustomiseRepaymentForm().apply {
            propertyPrice = price
            estimatedDeposit = deposit
            interestRate = rate
            termYears = 30
            this.withPrincipal = withPrincipal
        }

    @Test
    fun principalAndInterestRepaysTheLoanOverTheTerm() {
        // 500000 at 6% a year over 30 years is about 2998 a month.
        assertEquals(2997.75, MortgageCalculator.getRepaymentAmount(form(600000, 100000.0, 0.06, true)), 0.01)
    }

    @Test
    fun interestOnlyPaysJustTheInterest() {
        // 500000 borrowed at 0.06 a year is 30000 a year, or 2500 a month.
        assertEquals(2500.0, MortgageCalculator.getRepaymentAmount(form(600000, 100000.0, 0.06, false)), 1e-9)
    }

    @Test
    fun zeroRateSplitsTheLoanEvenly() {
        // With no interest, 360000 borrowed over 360 months is 1000 a month.
        assertEquals(360000.0 / 360, MortgageCalculator.getRepaymentAmount(form(400000, 40000.0, 0.0, true)), 1e-9)
    }
}
