/*
 * Loads one page of lenders through effiRepo and posts them to the view model. Page 0 (callPage 0)
 * first picks a mortgage form, rentMortgageForm before the property's own, which sets the
 * repayment type and lenderUtil's loan form; other pages keep LenderUtils.currentRepayment.
 * Results are filtered and de-duplicated by lenderUtil, then page 0 fills lenderResults and seeds
 * lenderRate once, while later pages fill lenderPagingResults. Every path ends with
 * lenderProgress(callPage, false).
 */
package com.prisaria.sohoapp.viewmodel

import android.util.Log

import androidx.lifecycle.viewModelScope

import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.extensions.getMortgageForm
import com.prisaria.sohoapp.utils.LenderUtils

import kotlinx.coroutines.launch

fun PropertyListingViewModel.loadLenders(callPage: Int, skipCount: Int) {
    viewModelScope.launch {
        try {

            //repayment type
            var repayType = LenderUtils.currentRepayment

            if (callPage == 0) {

                //Check if there is homes mortgage object saved and update it
                var appliedHomeLoad = false
                val homeMortgage = rentMortgageForm
                if (homeMortgage != null) {
                    // appliedHomeLoad is set only when lenderUtil exists, so with no lenderUtil
                    // the property's form below still runs and can overwrite this repayType.
                    repayType = getRepaymentType(homeMortgage.withPrincipal)
                    lenderUtil?.let {
                        it.updateLoanForm(homeMortgage)
                        appliedHomeLoad = true
                    }
                }

                //Otherwise fall back to the property's own mortgage form
                if (!appliedHomeLoad) {
                    val mortgageForm = property?.getMortgageForm()
                    if (mortgageForm != null) {
                        repayType = getRepaymentType(mortgageForm.withPrincipal)
                        lenderUtil?.updateLoanForm(mortgageForm)
                    }
                }
            }

            // Page size is fixed at 20, and skipCount is passed through unchanged.
            val lendersDetails =
                effiRepo.getLenders(repayType, loanAmount.toInt(), skipCount, 20)

            if (lendersDetails.status == Result.Status.SUCCESS && lendersDetails.data != null) {

                val lenders = lendersDetails.data.body()
                if (lenders != null && lenders.count > 0) {

                    val allLenders = lenderUtil?.filterLoanLenders(lenders.results)?.let {
                        lenderUtil?.filterDuplicates(it, isRentProperty())
                    }

                    if (callPage == 0) {
                        // isAppliedLenderRate lets only the first page-0 load that returns a
                        // lender set lenderRate; later reloads keep that rate.
                        if (!isAppliedLenderRate) {
                            allLenders?.firstOrNull()?.let {
                                isAppliedLenderRate = true
                                lenderRate.value = it.interestRate
                            }
                        }
                        // Without a LenderUtils nothing is filtered, and no null list is posted.
                        allLenders?.let { lenderResults.value = it }
                    } else {
                        // Unlike page 0, this can post null when lenderUtil is null.
                        lenderPagingResults.value = allLenders
                    }
                }
                // Also reached for a null or empty body, which clears progress without posting
                // results.
                lenderProgress(callPage, false)
            } else {
                lenderProgress(callPage, false)

                Log.i("effiLender", "lenders Error")

            }
        } catch (e: Exception) {
            lenderProgress(callPage, false)
            Log.e("effiLender", "Ex $e")
            e.printStackTrace()
        }
    }
}
