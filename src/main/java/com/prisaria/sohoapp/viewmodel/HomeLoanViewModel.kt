/*
 * Holds the state behind a mortgage repayment calculator and a loan application screen, and
 * fetches matching lenders for that state. A single repaymentForm drives everything: loadLenders
 * sends its repayment type and loan size to the repository, filters and de-duplicates the page
 * through LenderUtils, and on the first page may adopt the top lender's interest rate before
 * recomputing the displayed repayment. Callers should refresh through reLoadLenders or
 * getNewLendersRepayment, because these copy the form's repayment type into currentRepayment
 * before loading. Results, loading flags and one-shot events reach the UI only through LiveData.
 * The application form is seeded at construction from the signed-in user's or the guest's stored
 * preferences.
 */
package com.prisaria.sohoapp.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.prisaria.sohoapp.Constants
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.enums.BuyingPropertyPurpose
import com.prisaria.sohoapp.data.enums.toDisplayableText
import com.prisaria.sohoapp.data.models.MobileNumber
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.extensions.toCurrencyIsoCode
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.CustomiseRepaymentForm
import com.prisaria.sohoapp.repository.EffiRepository
import com.prisaria.sohoapp.utils.Event
import com.prisaria.sohoapp.utils.FormValidator
import com.prisaria.sohoapp.utils.LenderUtils
import com.prisaria.sohoapp.utils.MortgageCalculator
import com.prisaria.sohoapp.utils.Utils
import com.prisaria.sohoapp.views.MortgageApplicationForm
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Lender

/**
 * ViewModel for mortgage/finance actions
 */
class HomeLoanViewModel(private val savedStateHandle: SavedStateHandle, private val effiRepo: EffiRepository) : ViewModel() {

    private var lenderUtil: LenderUtils? = null
    private var lenderApiJob: Job? = null
    /**
     * Repayment type string sent with every lender request; it only changes when reSetupInits
     * copies repaymentType into it.
     */
    private var currentRepayment = LenderUtils.currentRepayment
    /**
     * Nothing in this class sets it back to false, so only the first successful page-0 load in
     * this ViewModel's life can adopt a lender's rate.
     */
    var isAppliedLenderRate = false
    val currencyIso: String
        get() = toCurrencyIsoCode(repaymentForm.countryIso)
    /**
     * Form carried over from a property screen; while non-null, page-0 loads sync it from
     * repaymentForm and pass it to LenderUtils instead.
     */
    var selectedPropertyRepaymentForm: CustomiseRepaymentForm? = null

    private val _repaymentAmount = MutableLiveData<String>()
    val repaymentAmount: LiveData<String>
        get() = _repaymentAmount

    private val _error = MutableLiveData<Event<Int>>()
    val error: LiveData<Event<Int>>
        get() = _error

    private val _validationSuccess = MutableLiveData<Event<Boolean>>()
    val validationSuccess: LiveData<Event<Boolean>>
        get() = _validationSuccess

    private val _showApplicationSummary = MutableLiveData<Event<Unit>>()
    val showApplicationSummary: LiveData<Event<Unit>>
        get() = _showApplicationSummary

    private val _showBookACall = MutableLiveData<Event<Unit>>()
    val showBookACall: LiveData<Event<Unit>>
        get() = _showBookACall

    val isLoadingLenders by lazy { MutableLiveData<Boolean>() }
    val isLoadingMoreLenders by lazy { MutableLiveData<Boolean>() }
    val lenderResults by lazy { MutableLiveData<List<Lender>>() }
    val lenderPagingResults by lazy { MutableLiveData<List<Lender>>() }
    val isFromPropertyDetails: Boolean
        get() = selectedPropertyRepaymentForm != null

    /**
     * Debounces reloads: each call cancels the previous job, so only the last call in a 2.5 s
     * burst reaches loadLenders(0). Cancelling stops only the wait; once loadLenders runs, its
     * request is in a separate coroutine and keeps going.
     */
    private fun getUpdateLenders() {
        lenderApiJob?.cancel()
        lenderApiJob = viewModelScope.launch {
            try {
                delay(2500)
                loadLenders(0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    val isRecalculateForm by lazy { MutableLiveData<Boolean>() }
    val isAddedRate by lazy { MutableLiveData<Boolean>() }


    private fun reSetupInits() {
        println("myCal onReCall " + Gson().toJson(repaymentForm))
        currentRepayment = repaymentType
    }

    /**
     * Waits out the debounce only when isAddedRate is true; otherwise reloads the first page at
     * once.
     */
    fun reLoadLenders() {
        reSetupInits()
        if (isAddedRate.value == true) {
            getUpdateLenders()
        } else {
            loadLenders(0)
        }
    }

    fun getNewLendersRepayment() {
        reSetupInits()
        loadLenders(0)
    }

    /**
     * These exact strings go to the lender request as the repayment type.
     */
    private val repaymentType: String
        get() = if (repaymentForm.withPrincipal) "Principal And Interest" else "Interest Only"

    /**
     * Get lenders
     */
    fun loadLenders(callPage: Int) {
        lenderProgress(callPage, true)
        val limit = 20
        // Offset paging with 20 lenders per page, e.g. callPage 2 gives skip 40.
        val skip = callPage * limit
        // Page 0 overwrites this before reading it, and other pages never read it.
        var savedRate = 1.1
        viewModelScope.launch {
            try {
                if (callPage == 0) {
                    println("myCal callLend #1 " + Gson().toJson(selectedPropertyRepaymentForm))
                    println("myCal callLend #2 " + Gson().toJson(repaymentForm))
                    //Sync with updated repayment form with default selected lender calc form
                    if (selectedPropertyRepaymentForm != null) {
                        selectedPropertyRepaymentForm?.propertyPrice = repaymentForm.propertyPrice
                        selectedPropertyRepaymentForm?.estimatedDeposit = repaymentForm.estimatedDeposit
                        selectedPropertyRepaymentForm?.interestRate = repaymentForm.interestRate
                        selectedPropertyRepaymentForm?.withPrincipal = repaymentForm.withPrincipal
                    }
                    selectedPropertyRepaymentForm?.let {
                        savedRate = it.interestRate
                        println("myCal savedRate#1 $savedRate")
                        lenderUtil?.updateLoanForm(it)
                    } ?: run {
                        savedRate = repaymentForm.interestRate
                        println("myCal savedRate#2 $savedRate")
                        lenderUtil?.updateLoanForm(repaymentForm)
                    }
                }
                // toInt drops any fractional part of the loan.
                val loanValue = repaymentForm.loan.toInt()

                val lendersData = effiRepo.getLenders(currentRepayment, loanValue, skip = skip, limit = limit)
                if (lendersData.status == Result.Status.SUCCESS && lendersData.data != null) {
                    val lenders = lendersData.data.body()
                    if (lenders != null && lenders.count > 0) {
                        // Lenders pass the loan filter first and then lose duplicates; without
                        // lenderUtil the list stays null.
                        var filteredLenders =
                            if (lenderUtil != null) lenderUtil!!.filterLoanLenders(lenders.results) else null
                        if (lenderUtil != null) {
                            filteredLenders = filteredLenders?.let { lenderUtil!!.filterDuplicates(it) }

                        }
                        //Set latest Rate
                        if (callPage == 0) {
                            // The first page-0 load that leaves any filtered lender adopts the top
                            // one's rate, both in the shared constant and in the form. Every other
                            // page-0 load puts back the rate captured before the request.
                            if (isAppliedLenderRate.not() && !filteredLenders.isNullOrEmpty()) {
                                isAppliedLenderRate = true
                                val newLender = filteredLenders!![0]
                                Constants.MORTGAGE_INTEREST_RATE_AUS = newLender.interestRate
                                repaymentForm.interestRate = Constants.MORTGAGE_INTEREST_RATE_AUS
                                println("myCal newRate " + Gson().toJson(repaymentForm.interestRate))
                            } else {
                                repaymentForm.interestRate = savedRate
                                println("myCal oldRate " + Gson().toJson(repaymentForm.interestRate))
                            }
                            // Page 0 replaces the whole list, while later pages go to a separate
                            // LiveData so the UI can append them.
                            lenderResults.value = filteredLenders
                        } else {
                            lenderPagingResults.value = filteredLenders
                        }
                    }
                    // The loading flag is cleared even when the page came back empty, which leaves
                    // the previous results untouched.
                    lenderProgress(callPage, false)
                    if (callPage == 0) {
                        // Recomputed after page 0 so the displayed amount reflects whichever rate
                        // was just set on the form.
                        calculateRepaymentAmount()
                    }
                } else {
                    lenderProgress(callPage, false)
                    Log.i("effiLender", "lenders Error")
                }
            } catch (e: java.lang.Exception) {
                lenderProgress(callPage, false)
                Log.e("effiLender", "Ex $e")
                e.printStackTrace()
            }
        }
    }

    /**
     * Assigned in init, which runs after the property initializers above; those use this form only
     * through getters or inside coroutines.
     */
    val repaymentForm: CustomiseRepaymentForm
    val loanApplicationForm: MortgageApplicationForm

    init {
        repaymentForm = CustomiseRepaymentForm(0, null, "AU", toCurrencyIsoCode("AU"))
        // With no stored number, the mobile number starts as an empty dial number with the AU
        // country code.
        val australianMobileNumber = Dependencies.DEPENDENCIES.userPrefs.user?.australianMobileNumber ?: ""
        // Signed-in users take income from their profile. Guests take the stored guest income,
        // where 0 or less becomes null, e.g. 0 gives no income.
        val totalHouseholdIncome = if (Dependencies.DEPENDENCIES.userPrefs.authToken.isNotBlank()) {
            Dependencies.DEPENDENCIES.userPrefs.user?.totalHouseholdIncome?.toInt()
        } else {
            val guestIncome = Dependencies.DEPENDENCIES.userPrefs.guestTotalHouseholdIncome
            if (guestIncome > 0) guestIncome.toInt() else null
        }
        loanApplicationForm = MortgageApplicationForm(
            houseHoldIncome = totalHouseholdIncome,
            purposeOfProperty = BuyingPropertyPurpose.Home,
            mobileNumber = MobileNumber(Constants.AU_COUNTRY_CODE, australianMobileNumber)
        )
        // LenderUtils gets the same form instance, so edits to repaymentForm are visible to it
        // without another call.
        lenderUtil = LenderUtils(repaymentForm)
    }

    /**
     * Page 0 drives the main spinner and any later page drives the load-more spinner, so the two
     * can be shown independently.
     */
    private fun lenderProgress(page: Int, isShow: Boolean) {
        if (page == 0) isLoadingLenders.value = isShow else
            isLoadingMoreLenders.value = isShow
    }

    fun calculateRepaymentAmount() {
        println("myCal onEdit " + Gson().toJson(repaymentForm))
        _repaymentAmount.value = MortgageCalculator.getDisplayableRepaymentAmount(repaymentForm)
    }

    fun onHouseHoldValueChanged(income: Int?) {
        loanApplicationForm.houseHoldIncome = income
    }

    /**
     * Matches the display text against every purpose; text with no match returns early and keeps
     * the previous purpose.
     */
    fun onPurchasePurposeChanged(purpose: String) {
        loanApplicationForm.purposeOfProperty =
            BuyingPropertyPurpose.values().find { it.toDisplayableText() == purpose } ?: return
    }

    fun updateMobileNumber(countryCode: Int, dialNumber: String) {
        loanApplicationForm.mobileNumber = MobileNumber(countryCode, dialNumber)
    }

    /**
     * Signed-in users are checked against their profile timestamp and guests against the stored
     * guest timestamp; no timestamp counts as not submitted.
     */
    private fun isLoanApplicationSubmittedWithinLast24hrs(): Boolean {
        val lastLoanApplicationAt =
            if (Dependencies.DEPENDENCIES.userPrefs.authToken.isNotBlank()) Dependencies.DEPENDENCIES.userPrefs.user?.lastLoanApplicationAt else Dependencies.DEPENDENCIES.userPrefs.guestLastLoanApplicationAt
        return lastLoanApplicationAt?.let { Utils.isWithinLast24hrs(it) } ?: false
    }

    fun validateForm() {
        // The validator returns a pair of success and an optional message resource; a failure
        // without a message falls back to the generic validation error.
        val result = FormValidator.validateMortgageRepayment(repaymentForm)
        when {
            result.first -> _validationSuccess.value = Event(true)
            else -> _error.value = Event(result.second ?: R.string.validation_error)
        }
    }

    /**
     * A null argument is ignored, so this cannot clear a form already set, and
     * isFromPropertyDetails stays true once it is set.
     */
    fun setRepaymentForm(updatedRepaymentForm: CustomiseRepaymentForm?) {
        if (updatedRepaymentForm != null) {
            selectedPropertyRepaymentForm = updatedRepaymentForm
        }
    }
}
