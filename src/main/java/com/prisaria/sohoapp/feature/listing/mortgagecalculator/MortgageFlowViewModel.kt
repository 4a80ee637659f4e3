/*
 * Backs the mortgage calculator flow: it shows a repayment summary built from the
 * CustomiseRepaymentForm held in saved state, gathers home-loan contact details and application
 * answers from view callbacks, validates them, and then either submits a HomeLoanRequest through
 * UserRepository or registers a profile through CustomRegistrationHandler. The input callbacks
 * only change repaymentForm, unoApplicationForm and homeLoanContactDetails, and getQuote and
 * createProfile read that state when they run, so the view must push its field values before
 * calling them. Results reach the view through Event-wrapped LiveData for loading, errors,
 * validation, navigation and registration, while the displayable getters rebuild their text from
 * current state on every read.
 */
package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import android.net.Uri
import android.telephony.PhoneNumberUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.prisaria.sohoapp.Constants
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.dtos.BasicProfileInfo
import com.prisaria.sohoapp.data.enums.BuyingPropertyPurpose
import com.prisaria.sohoapp.data.enums.MortgageRepaymentType
import com.prisaria.sohoapp.data.enums.toDisplayableText
import com.prisaria.sohoapp.data.enums.toSummaryDisplayableText
import com.prisaria.sohoapp.data.models.MobileNumber
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.data.models.isValid
import com.prisaria.sohoapp.data.models.toTxt
import com.prisaria.sohoapp.data.repository.UserRepository
import com.prisaria.sohoapp.extensions.getDefaultFormattedWithCurrency
import com.prisaria.sohoapp.extensions.toCurrencyIsoCode
import com.prisaria.sohoapp.helper.CustomRegistrationHandler
import com.prisaria.sohoapp.utils.Event
import com.prisaria.sohoapp.utils.FormValidator
import com.prisaria.sohoapp.utils.MortgageCalculator
import com.prisaria.sohoapp.utils.Utils
import com.prisaria.sohoapp.utils.isEmail
import com.prisaria.sohoapp.views.MortgageApplicationForm
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import unnamed.HomeLoanRequest

class MortgageFlowViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val customRegistrationHandler: CustomRegistrationHandler
) :
    ViewModel() {

    /**
     * Required at construction: if the SavedStateHandle has no "loan_repayment_form" entry,
     * creating the view model throws IllegalArgumentException.
     */
    var repaymentForm: CustomiseRepaymentForm = savedStateHandle.get<CustomiseRepaymentForm>(
        "loan_repayment_form"
    ) ?: throw IllegalArgumentException("Repayment form must not be null.")

    /**
     * May be absent from saved state; the init block then fills it in, so after construction it is
     * non-null unless a caller later sets it to null.
     */
    var unoApplicationForm: MortgageApplicationForm? =
        savedStateHandle.get<MortgageApplicationForm>("loan_application_form")

    val homeLoanContactDetails = HomeLoanContactDetails()

    private val phoneNumberUtil: PhoneNumberUtil by lazy {
        PhoneNumberUtil.getInstance()
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so this LiveData must
     * stay declared above the init block, which calls calculateRepaymentAmount and writes to it.
     */
    private val _repaymentAmount: MutableLiveData<String> = MutableLiveData()
    val repaymentAmount: LiveData<String>
        get() = _repaymentAmount

    private val _showLoading: MutableLiveData<Event<Int>> =
        MutableLiveData()
    val showLoading: LiveData<Event<Int>>
        get() = _showLoading

    private val _hideLoading: MutableLiveData<Event<Unit>> =
        MutableLiveData()
    val hideLoading: LiveData<Event<Unit>>
        get() = _hideLoading

    private val _navigateToCompletion: MutableLiveData<Event<Unit>> =
        MutableLiveData()
    val navigateToCompletion: LiveData<Event<Unit>>
        get() = _navigateToCompletion

    private val _onError: MutableLiveData<Event<Throwable>> = MutableLiveData()
    val onError: LiveData<Event<Throwable>>
        get() = _onError

    private val _onValidationError: MutableLiveData<Event<Int>> = MutableLiveData()
    val onValidationError: LiveData<Event<Int>>
        get() = _onValidationError

    private val _validationSuccess: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val validationSuccess: LiveData<Event<Boolean>>
        get() = _validationSuccess

    private val _onRegistrationCompleted: MutableLiveData<Event<Unit>> = MutableLiveData()
    val onRegistrationCompleted: LiveData<Event<Unit>>
        get() = _onRegistrationCompleted

    /**
     * Runs after every property above it is initialised, so repaymentForm is already available for
     * the first repayment calculation.
     */
    init {
        calculateRepaymentAmount()

        //Prefill user loan application details.
        val phoneNumber = Dependencies.DEPENDENCIES.userPrefs.user?.australianMobileNumber ?: ""
        // Only builds a default form when none came from saved state, so answers restored from
        // saved state are not overwritten with profile defaults.
        if (unoApplicationForm == null) {
            unoApplicationForm = MortgageApplicationForm(
                Dependencies.DEPENDENCIES.userPrefs.user?.totalHouseholdIncome?.toInt(),
                BuyingPropertyPurpose.Home,
                MobileNumber(Constants.AU_COUNTRY_CODE, phoneNumber)
            )
        }
    }

    /**
     * Recomputes from the current repaymentForm; callers must invoke it again after changing the
     * form, because nothing else refreshes repaymentAmount.
     */
    fun calculateRepaymentAmount() {
        _repaymentAmount.value = MortgageCalculator.getDisplayableRepaymentAmount(repaymentForm)
    }

    val displayableEstPropertyPrice: String
        get() = repaymentForm.getDisplayablePropertyPrice()

    val displayableEstDeposit: String
        get() = repaymentForm.getDisplayableDepositAmount()

    val displayableLoanTerm: String
        get() = if (repaymentForm.withPrincipal) "${repaymentForm.termYears} Years" else ""

    val displayableInterestRate: String
        get() = "${repaymentForm.displayableInterestRate} %"

    val displayableRepaymentType: String
        get() = if (repaymentForm.withPrincipal) "Principal & Interest" else "Interest Only"

    val displayableHouseHoldIncome: String
        get() = unoApplicationForm?.houseHoldIncome?.getDefaultFormattedWithCurrency(currencyIso)
            ?: ""

    val displayablePurposeOfProperty: String
        get() = unoApplicationForm?.purposeOfProperty?.toSummaryDisplayableText() ?: ""

    /**
     * Only guests (blank auth token) can see the banner, and only when the guest-submitted flag is
     * set; a logged-in user always gets false.
     */
    val showLoanApplicationSubmittedBanner: Boolean
        get() = if (Dependencies.DEPENDENCIES.userPrefs.authToken.isBlank())
            //User is in guest mode.
            Dependencies.DEPENDENCIES.userPrefs.didGuestSubmitHomeLoanApplication
        else
            false

    fun onHouseHoldValueChanged(houseHoldIncome: Int?) {
        unoApplicationForm?.houseHoldIncome = houseHoldIncome
    }

    /**
     * Matches on display text, so the string must equal one value's toDisplayableText() exactly;
     * an unmatched string leaves the current purpose unchanged.
     */
    fun onPurchasePurposeChanged(purpose: String) {
        val purposeType =
            BuyingPropertyPurpose.values().find { it.toDisplayableText() == purpose }
        purposeType?.let {
            unoApplicationForm?.purposeOfProperty = it
        }
    }

    fun onFirstNameChanged(firstName: String) {
        homeLoanContactDetails.firstName = firstName
    }

    fun onLastNameChanged(lastName: String) {
        homeLoanContactDetails.lastName = lastName
    }

    fun onEmailChanged(email: String) {
        homeLoanContactDetails.email = email
    }

    /**
     * A blank input returns null from the stripping step, so clearing the field keeps the previous
     * mobile number instead of clearing it.
     */
    fun onMobileNumberChanged(mobile: String) {
        getUnformattedMobileNumber(mobile)?.let { unformattedNumber ->
            if (homeLoanContactDetails.mobile == null) {
                homeLoanContactDetails.mobile = MobileNumber(
                    Constants.AU_COUNTRY_CODE,
                    unformattedNumber
                )
            } else {
                homeLoanContactDetails.mobile?.dialNumber = unformattedNumber
            }
        }
    }

    /**
     * Formats for the "AU" region; a blank input gives null rather than an empty string.
     */
    fun getFormattedMobileNumber(unformattedNumber: String): String? {
        if (unformattedNumber.isBlank()) return null
        return PhoneNumberUtils.formatNumber(unformattedNumber, "AU")
    }

    /**
     * Removes separators, so "0412 345 678" becomes "0412345678".
     */
    fun getUnformattedMobileNumber(formattedNumber: String): String? {
        if (formattedNumber.isBlank()) return null
        return PhoneNumberUtils.stripSeparators(formattedNumber)
    }

    fun onReceiveReportsChecked(isChecked: Boolean) {
        homeLoanContactDetails.receiveReports = isChecked
    }

    /**
     * Validation runs synchronously and posts its own error, so an invalid form never shows the
     * loader or reaches the repository.
     */
    fun getQuote() {
        if (isValidHomeLoanRequest().not()) return

        viewModelScope.launch {
            try {
                _showLoading.value =
                    Event(R.string.common_submitting)

                val request = getHomeLoanRequestParams()
                val result = userRepository.createHomeLoanApplication(request)

                // The loader is hidden as soon as the call returns, before the status is checked,
                // so the success path needs no separate hide step.
                _hideLoading.value = Event(Unit)

                when (result.status) {
                    Result.Status.SUCCESS -> {
                        val response = result.data
                        // Registered users are tracked by their plain id and guests by their id
                        // with a "g" prefix, which keeps the two id spaces apart in analytics.
                        if (response?.userResult != null) {
                            SohoAnalytics.recordHomeLoanRequestSubmitted(
                                "${response.userResult!!.id}",
                                response.userResult!!.totalHouseholdIncome?.toInt()
                            )
                        } else if (response?.guestResult != null) {
                            SohoAnalytics.recordHomeLoanRequestSubmitted(
                                "g${response.guestResult!!.id}",
                                response.guestResult!!.totalHouseholdIncome?.toInt()
                            )
                        }
                        // Navigation happens on any SUCCESS, even when the response carries
                        // neither a user nor a guest result and so nothing is recorded.
                        _navigateToCompletion.value = Event(Unit)
                    }
                    Result.Status.ERROR -> {
                        _hideLoading.value = Event(Unit)
                        _onError.value =
                            Event(
                                result.throwable
                                    ?: Throwable("Error while submitting home loan application.")
                            )
                    }
                    else -> {
                    }
                }
            } catch (e: Exception) {
                _hideLoading.value = Event(Unit)
                _onError.value =
                    Event(e)
            }
        }
    }

    /**
     * Rebuilt on every read from the current contact details; appendQueryParameter URL-encodes
     * each value, and a null email is sent as an empty parameter.
     */
    val calendlyUrl: String
        get() = Uri.parse("https://brand.example/articles/home-loan-calendly")
            .buildUpon()
            .appendQueryParameter("fullName", homeLoanContactDetails.fullName)
            .appendQueryParameter("email", homeLoanContactDetails.email ?: "")
            .appendQueryParameter("phoneNumber", homeLoanContactDetails.formattedMobileNumber)
            .build()
            .toString()

    /**
     * Returns false when no timestamp is stored, so a user with no previous application is never
     * treated as recent.
     */
    fun isLoanApplicationSubmittedWithinLast24hrs(): Boolean {
        val lastLoanApplicationAtMillis = lastLoanApplicationAt
        return if (lastLoanApplicationAtMillis != null)
            Utils.isWithinLast24hrs(lastLoanApplicationAtMillis)
        else
            false
    }

    val lastLoanApplicationDateDisplayable: String
        get() {
            val lastLoanApplicationAtMillis = lastLoanApplicationAt
            return if (lastLoanApplicationAtMillis != null)
                // Gives a two-digit day, a short English month name and a four-digit year, with US
                // locale so the month name does not depend on the device language.
                SimpleDateFormat("dd MMM yyyy", Locale.US).format(Date(lastLoanApplicationAtMillis))
            else
                ""
        }

    val currencyIso: String
        get() = repaymentForm.countryIso.toCurrencyIsoCode()

    /**
     * Logged-in users read the timestamp from their stored profile and guests read a separate
     * stored value; this is re-evaluated on every access, so logging in or out changes the result.
     */
    private val lastLoanApplicationAt: Long?
        get() {
            return if (Dependencies.DEPENDENCIES.userPrefs.authToken.isNotBlank()) {
                Dependencies.DEPENDENCIES.userPrefs.user?.lastLoanApplicationAt
            } else {
                Dependencies.DEPENDENCIES.userPrefs.guestLastLoanApplicationAt
            }
        }

    private fun getHomeLoanRequestParams(): HomeLoanRequest {
        val requestBody = HomeLoanRequest()
        requestBody.propertyListingId = repaymentForm.propertyListingId
        requestBody.propertyPrice = repaymentForm.propertyPrice
        requestBody.loanAmount = repaymentForm.loan
        requestBody.loanTenure = repaymentForm.termYears

        val decimal = DecimalFormat("0.####", DecimalFormatSymbols(Locale.US))
        requestBody.interestRate = decimal.format(repaymentForm.interestRate).toDouble()

        requestBody.repaymentType =
            if (repaymentForm.withPrincipal) MortgageRepaymentType.WithPrincipal.value else MortgageRepaymentType.InterestOnly.value

        requestBody.allowContact = true
        requestBody.propertyPurpose = unoApplicationForm?.purposeOfProperty?.value
        // allowContact and typeOfLoan are always sent with these fixed values, whatever the user
        // entered.
        requestBody.typeOfLoan = "new"
        requestBody.reportOptIn = homeLoanContactDetails.receiveReports

        val userAttributes =
            HomeLoanRequest.UserAttributes()
        userAttributes.totalHouseHoldIncome = unoApplicationForm?.houseHoldIncome
        requestBody.userAttributes = userAttributes

        requestBody.firstName = homeLoanContactDetails.firstName
        requestBody.lastName = homeLoanContactDetails.lastName
        requestBody.mobile = homeLoanContactDetails.mobile?.toTxt()
        requestBody.email = homeLoanContactDetails.email
        return requestBody
    }

    /**
     * Checks fields in order and reports only the first failure, so the user sees one error per
     * submit attempt.
     */
    private fun isValidHomeLoanRequest(): Boolean {
        if (homeLoanContactDetails.firstName.isNullOrBlank()) {
            _onValidationError.value =
                Event(R.string.mortgage_form_error_invalid_first_name)
            return false
        }
        if (homeLoanContactDetails.lastName.isNullOrBlank()) {
            _onValidationError.value =
                Event(R.string.mortgage_form_error_invalid_last_name)
            return false
        }
        if (homeLoanContactDetails.mobile?.isValid() != true) {
            _onValidationError.value =
                Event(R.string.mortgage_form_error_invalid_mobile)
            return false
        }
        // Both a blank email and an email that fails isEmail give the same error message.
        if (homeLoanContactDetails.email.isNullOrBlank() || homeLoanContactDetails.email?.isEmail() != true) {
            _onValidationError.value =
                Event(R.string.mortgage_form_error_invalid_email)
            return false
        }
        return true
    }

    /**
     * The profile reuses the first and last names already entered for the home-loan request, so
     * those callbacks must run before this method.
     */
    fun createProfile(email: String, password: String) {
        if (isValidRegisterRequest(email, password).not()) return

        val infoRequest = BasicProfileInfo(
            homeLoanContactDetails.firstName,
            homeLoanContactDetails.lastName,
            email,
            password
        )
        viewModelScope.launch {
            try {
                _showLoading.value = Event(R.string.onboarding_loader_wait_while_register)

                val result = customRegistrationHandler.createProfile(infoRequest)

                when (result.status) {
                    Result.Status.SUCCESS -> {
                        _onRegistrationCompleted.value =
                            Event(Unit)
                    }
                    Result.Status.ERROR -> {
                        _onError.value =
                            Event(
                                result.throwable ?: Exception("Error while registering user.")
                            )
                    }
                    else -> {
                    }
                }
            } catch (e: Exception) {
                _onError.value = Event(e)
            } finally {
                // Runs on success, error and exception alike, so the loader shown above is always
                // dismissed.
                _hideLoading.value = Event(Unit)
            }
        }
    }

    private fun isValidRegisterRequest(email: String, password: String): Boolean {
        if (email.isBlank() || email.isEmail().not()) {
            _onValidationError.value = Event(R.string.common_error_invalid_email)
            return false
        }
        // Passwords shorter than Constants.PASSWORD_MIN_LENGTH fail, and so do blank ones.
        if (password.isBlank() || password.length < Constants.PASSWORD_MIN_LENGTH) {
            _onValidationError.value = (Event(R.string.common_error_invalid_password))
            return false
        }
        return true
    }

    fun validateForm() {
        // The validators return a pair: a success flag and an optional string resource; a missing
        // resource falls back to the generic validation_error.
        val repaymentResult = FormValidator.validateMortgageRepayment(repaymentForm)

        if (!repaymentResult.first) {
            _onValidationError.value =
                Event(repaymentResult.second ?: R.string.validation_error)
            return
        }

        // Without an application form there is nothing further to validate.
        val unoApplicationResult = unoApplicationForm?.let {
            FormValidator.validateUnoApplication(it)
        } ?: return

        // Success is signalled only when both forms pass; with no application form, neither
        // success nor an error is posted.
        if (unoApplicationResult.first) {
            _validationSuccess.value = Event(true)
        } else {
            _onValidationError.value =
                Event(unoApplicationResult.second ?: R.string.validation_error)
        }
    }
}
