package com.prisaria.sohoapp.utils

import com.prisaria.sohoapp.extensions.toFormattedWithCurrency
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.CustomiseRepaymentForm
import kotlin.math.pow

/**
 * Mortgage calculator - perform repayment calculation based on the loan form
 * */
class MortgageCalculator {

    companion object {

        /**
         * This method use for perform mortgage repayment calculation based on below major figures.
         *
         * @param form - Mortgage loan configurations
         * @return Triple<Double, Double, Double> Mortgage repayment calculations
         * The first value of the Triple is monthly repayment amount
         * The second value of the Triple is monthly principal amount
         * The third value of the Triple is average monthly interest amount
         * */
        private fun calculateMonthlyRepayment(form: CustomiseRepaymentForm): Triple<Double, Double, Double> {

            val initialMortgageAmount = form.loan              // P
            val totalPeriodInMonths = form.termYears * 12   // N
            val interestRatePerMonth = form.interestRate / 12 // r

            var monthlyRepayment: Double
            var originalPrincipleAmount: Double
            var accruedInterest: Double

            if (form.withPrincipal) {
                // For 6% a year over 30 years, r = 0.005 and N = 360, so q ≈ 6.02. A loan of
                // 500000 then repays about 2998 a month.
                val q = (1 + interestRatePerMonth).pow(1.0 * totalPeriodInMonths)

                // q is 1 when the rate is zero, where the annuity formula would divide by zero, so
                // the loan is split evenly over the months.
                monthlyRepayment = if (q == 1.0) {
                    initialMortgageAmount / totalPeriodInMonths
                } else {
                    (interestRatePerMonth * q / (q - 1)) * initialMortgageAmount
                }

                // This is the average principal per month, not the principal share of any
                // particular payment.
                originalPrincipleAmount = initialMortgageAmount / totalPeriodInMonths

                accruedInterest = (
                        (monthlyRepayment * totalPeriodInMonths) - initialMortgageAmount
                        ) / totalPeriodInMonths
            } else {
                // Interest-only: the balance never falls, so the payment is the interest alone.
                // 500000 at 6% gives 2500 a month.
                monthlyRepayment = initialMortgageAmount * interestRatePerMonth
                originalPrincipleAmount = 0.0

                accruedInterest = monthlyRepayment
            }

            return Triple(
                monthlyRepayment,
                originalPrincipleAmount,
                accruedInterest
            )
        }

        fun getDisplayableRepaymentAmount(form: CustomiseRepaymentForm): String {
            return calculateMonthlyRepayment(form).first.toFormattedWithCurrency(form.currencyIso)
        }

        fun getRepaymentAmount(form: CustomiseRepaymentForm): Double {
            return calculateMonthlyRepayment(form).first
        }

    }
}
