/*
 * Works out each lender's monthly repayment from the held loan form, then merges lenders that
 * share a name and repayment into one entry that counts the others. The form is mutable and
 * shared. Each pass overwrites its interest rate with every lender's rate in turn, so afterwards
 * the form keeps the last lender's rate.
 */
package com.prisaria.sohoapp.utils

import com.google.gson.Gson
import com.prisaria.sohoapp.extensions.toFormattedRound
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.CustomiseRepaymentForm
import unnamed.Lender

class LenderUtils(loanForm: CustomiseRepaymentForm) {

    private var loanAmt: Double = loanForm.loan

    private var repaymentForm: CustomiseRepaymentForm = loanForm

    fun updateLoanForm(newLoanForm: CustomiseRepaymentForm) {
        this.repaymentForm = newLoanForm
        loanAmt = newLoanForm.loan

        println("myCal lenUti ${Gson().toJson(repaymentForm)}")
    }

    fun filterDuplicates(nameFilteredList: List<Lender>, isRentProperty: Boolean = false): List<Lender> {
        //add repayment
        addRepaymentAmount(nameFilteredList, isRentProperty)

        // Grouping keys on the lender plus the rounded repayment, so packages whose repayments
        // round alike merge; groupBy keeps first-seen order.
        val groups = nameFilteredList.groupBy { it.lender to it.repayment }

        val deduplicated = groups.mapValues { (_, group) ->
            val extraCount = group.size - 1

            // Example: a group of three gives extraCount 2 and a copy labelled "+2 other
            // packages".
            if (extraCount > 0)
                group.first().copy(
                    pkgInfo = "+${extraCount} other packages",
                    duplicates = extraCount
                )
            else
                group.first()

        }

        return deduplicated.values.toList()
    }

    private fun addRepaymentAmount(
        nameFilteredList: List<Lender>,
        isRentProperty: Boolean
    ) {
        nameFilteredList.forEach { lender ->
            repaymentForm.interestRate = lender.interestRate
            println("myCal interestRate ${repaymentForm.interestRate}")
            lender.repayment = MortgageCalculator.getRepaymentAmount(repaymentForm).toFormattedRound()
            println("myCal lenUti -lenRep ${lender.repayment} :: ${Gson().toJson(repaymentForm)}")
        }
    }

    fun filterLoanLenders(results: List<Lender>): List<Lender> {
        return results.filter { result ->
            val displayName = result.displayName.lowercase()
            // Drops any lender whose display name contains land or construction, in any case.
            !(displayName.contains("land", ignoreCase = true) || displayName.contains(
                "construction",
                ignoreCase = true
            ))
        }
    }

    companion object {
        var currentRepayment: String = "Interest Only"
    }
}
