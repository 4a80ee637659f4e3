/*
 * Backs a home-loan enquiry form. It takes a repayment form and an entry-source flag from
 * SavedStateHandle, pre-fills a LoanInfo from the stored user, validates what the screen sends in,
 * and submits it. Validation flags, loading and alert state, and navigation requests are published
 * through MutableLiveData for the screen to observe. Valid email and income entries are written
 * back to the stored user as they are checked. Submission goes through getOtp, which either
 * submits at once for a verified number or requests a code first. doSubmitLoanForm then passes the
 * results of getLoanInfoParams and getHomeLoanRequestParams to HomeLoanApiHelper.
 */
package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import android.os.Bundle
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prisaria.sohoapp.Constants
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.dtos.BrokerX
import com.prisaria.sohoapp.data.dtos.LoanInfo
import com.prisaria.sohoapp.data.enums.MortgageRepaymentType
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.data.models.LoanSubmission
import com.prisaria.sohoapp.data.models.MobileNumber
import com.prisaria.sohoapp.data.models.Submission
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.data.repository.UserRepository
import com.prisaria.sohoapp.extensions.countryCodeMobileNo
import com.prisaria.sohoapp.extensions.isValidAusMobileNo
import com.prisaria.sohoapp.extensions.toYearLongDisplayFormat
import com.prisaria.sohoapp.network.SohoService
import com.prisaria.sohoapp.repository.EffiRepository
import com.prisaria.sohoapp.utils.Event
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.Pair
import kotlinx.coroutines.launch
import unnamed.HomeLoanRequest

/**
 * loanRepo and userRepo are only passed on to HomeLoanApiHelper. Stored user data and the
 * phone-verification client both come from Dependencies.DEPENDENCIES.
 */
class PreLaunchTrueSavingsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val loanRepo: EffiRepository,
    private val userRepo: UserRepository
) : ViewModel() {

    /**
     * Supplies loan amount, term, rate, repayment type and listing details to both outgoing
     * payloads. It is read from saved state once, in init.
     */
    var repaymentForm: CustomiseRepaymentForm
    /**
     * Chooses where the pre-filled location comes from. When true, it is the user's first
     * interested area; otherwise it is the saved loan location.
     */
    var isFromDetailsScreen: Boolean

    /**
     * Groups thousands for the income note, so 250000 becomes "250,000".
     */
    private val decimalFormat = DecimalFormat("#,###")
    /**
     * Holds the OTP request subscriptions so onCleared can dispose them.
     */
    private var disposeable = CompositeDisposable()

    private val apiClient: SohoService = Dependencies.DEPENDENCIES.sohoService

    val openLocationPickerAction: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val openDatePickerAction: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val openTimePickerAction: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val goBackAction: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val isValidPhoneNumber: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val isVerified: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val isValidFName: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val isValidLName: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val isValidEmail: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val isValidIncome: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val isValidLocation: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * The pair carries the message to show and whether the loading indicator is visible.
     */
    val isShowLoading: MutableLiveData<Pair<String, Boolean>> by lazy { MutableLiveData<Pair<String, Boolean>>() }
    val onSuccess: MutableLiveData<Pair<Boolean, BrokerX>> by lazy { MutableLiveData<Pair<Boolean, BrokerX>>() }
    val onError: MutableLiveData<Event<Throwable>> by lazy { MutableLiveData<Event<Throwable>>() }
    val loanInfo: MutableLiveData<LoanInfo> by lazy { MutableLiveData<LoanInfo>() }
    val openOtpAction: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val isLoadingTimes: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val isValidTime: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val timeSlots: MutableLiveData<List<String>> by lazy { MutableLiveData<List<String>>() }
    val isShowAlert: MutableLiveData<Pair<Boolean, String>> by lazy { MutableLiveData<Pair<Boolean, String>>() }
    /**
     * Emitted once during pre-fill with the two livingStatusItems, so the screen can build its
     * selector.
     */
    val isSetupLivingStatus: MutableLiveData<Pair<Boolean, List<String>>> by lazy { MutableLiveData<Pair<Boolean, List<String>>>() }
    /**
     * Index 0 is the default livingStatus when the stored user has none.
     */
    private val livingStatusItems = mutableListOf(
        "Yes, this will be my home",
        "No, this is an investment"
    )

    /**
     * Used to format and parse loanDate in getCurrentDate, isToday and isGoodDateTime. Changing it
     * changes which stored dates parse.
     */
    var dayFormat = "dd/MM/yyyy"
    /**
     * Slots are formatted with this pattern and the default locale, and isGoodDateTime parses them
     * back with the same pattern and locale, so the two must stay in step.
     */
    private var timeFormat = "hh:mm a"
    /**
     * Construction fails with IllegalArgumentException if either saved-state key is missing. Order
     * matters here: loanInfo must exist before initialValidator, because checkValidEmail writes
     * into loanInfo.value. setDefaultValues then marks the remaining fields valid so the form does
     * not open showing errors.
     */
    init {
        repaymentForm = savedStateHandle.get<CustomiseRepaymentForm>("loan_repayment_form")
            ?: throw IllegalArgumentException("Repayment form must not be null.")
        isFromDetailsScreen = savedStateHandle.get<Boolean>("is_from_details")
            ?: throw IllegalArgumentException("Tab nagiate")
        val userMobileNumber =
            Dependencies.DEPENDENCIES.userPrefs.user?.australianMobileNumber ?: ""
        MobileNumber(Constants.AU_COUNTRY_CODE, userMobileNumber)
        callNewLoanInfo()
        initialValidator()
        setDefaultValues()
    }

    /**
     * Only ever sets isVerified to true. It does so when the stored verification is "verified" and
     * belongs to the user's current mobile number. Otherwise the existing value is left untouched.
     */
    fun setVerificationStatus() {
        getUser()?.let { user ->
            user.mobileVerification?.let { mobile ->
                if (mobile.state == "verified" && mobile.text == user.mobileNumber) {
                    isVerified.value = true
                }
            }
        }
    }

    private fun setDefaultValues() {
        isValidFName.value = true
        isValidLName.value = true
        isValidIncome.value = true
        isValidLocation.value = true
        isValidTime.value = true
    }

    private fun callNewLoanInfo() {
        // Starts every text field blank and the numeric field at 0.0. The pre-fill that follows
        // then overwrites only the values the stored user actually has.
        loanInfo.value = LoanInfo(
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            0.0,
            "",
            "",
            "",
            "",
            "",
            ""
        )
        getUpdateSavedInfo()
    }

    private fun getUpdateSavedInfo() {
        val user: User? = getUser()
        val savedLoanLocation: InterestedArea? = user?.loanLocation
        val locationInterestedArea = user?.interestedAreas?.firstOrNull()

        loanInfo.value?.let { _loanInfo ->
            //Saved user info
            user?.mobileNumber?.let { mobile ->
                _loanInfo.mobile = mobile
            }

            user?.firstName?.let { first        ->
                _loanInfo.firstName = first
            }

            user?.lastName?.let { last ->
                _loanInfo.lastName = last
            }

            user?.email?.let { email ->
                _loanInfo.email = email
            }

            // On the details-screen path, suburb is taken from the area name even when that name
            // is empty. State and postcode are only set when non-empty.
            if (isFromDetailsScreen && locationInterestedArea != null) {
                locationInterestedArea.let { areaLocation ->
                    areaLocation.name?.let {
                        _loanInfo.suburb = it
                    }
                    areaLocation.state?.let {
                        if (it.isNotEmpty()) {
                            _loanInfo.state = it
                        }
                    }
                    areaLocation.postcode?.let {
                        if (it.isNotEmpty()) {
                            _loanInfo.postCode = it
                        }
                    }
                    _loanInfo.location = formatInterestedArea(
                        suburb = _loanInfo.suburb,
                        state = _loanInfo.state,
                        postcode = _loanInfo.postCode,
                    )
                }

            } else {

                // This path runs when not coming from the details screen, or when the user has no
                // interested area. Nothing is set if there is no saved loan location.
                savedLoanLocation?.let { loanLocation ->
                    val suburb = getSuburb(loanLocation)
                    suburb?.let {
                        _loanInfo.suburb = it
                    }
                    loanLocation.state?.let { state ->
                        if (state.isNotEmpty()) {
                            _loanInfo.state = state
                        }
                    }
                    loanLocation.postcode?.let { postcode ->
                        if (postcode.isNotEmpty()) {
                            _loanInfo.postCode = postcode
                        }

                    }
                    _loanInfo.location = formatInterestedArea(
                        suburb = _loanInfo.suburb,
                        state = _loanInfo.state,
                        postcode = _loanInfo.postCode,
                    )
                }
            }
            val annualIncome = user?.annualIncome
            // A null or zero stored income is shown as an empty field rather than "0".
            _loanInfo.income =
                (if (annualIncome != null && annualIncome != 0) "$annualIncome" else "")

            _loanInfo.livingStatus = user?.livingStatus ?: livingStatusItems.get(0)
            isSetupLivingStatus.value = (true to livingStatusItems)
        }
    }

    // Falls back to the area name when no suburb is set
    private fun getSuburb(userLocation: InterestedArea?): String? {
        val suburb = userLocation?.suburb
        return if (suburb.isNullOrEmpty()) {
            userLocation?.name
        } else {
            suburb
        }
    }

    /**
     * Nulls and empty strings are dropped. With suburb "", state "NSW" and postcode "2000" the
     * result is "NSW, 2000".
     */
    fun formatInterestedArea(suburb: String?, state: String?, postcode: String?): String {
        // Because empty entries are filtered out before joining, a leading separator cannot
        // appear.
        return listOfNotNull(suburb, state, postcode)
            .filter { it.isNotEmpty() }
            .joinToString(", ") { it }
            .trimStart(',')
    }

    /**
     * Requires at least two characters. "Al" passes, while "A", "" and null fail.
     */
    fun isGoodName(input: String?): Boolean {
        return input != null && input.isNotEmpty() && input.length >= 2
    }

    // Function to get the current date
    fun getCurrentDate(): String {
        val dateFormat = SimpleDateFormat(dayFormat, Locale.ENGLISH)
        val currentDate = Date()
        return dateFormat.format(currentDate)
    }

    private fun getNextDate(): String {
        val calendar = Calendar.getInstance()
        // The result is formatted by toYearLongDisplayFormat, not by dayFormat.
        calendar.add(Calendar.DAY_OF_YEAR, 1) // Get tomorrow's date
        return calendar.timeInMillis.toYearLongDisplayFormat()
    }

    private fun generateTimeSlots(): List<String> {
        val timeSlots = mutableListOf<String>()
        val dateFormat = SimpleDateFormat(timeFormat, Locale.getDefault())
        val calendar = Calendar.getInstance()
        // Start time
        calendar.apply {
            set(Calendar.HOUR_OF_DAY, 8)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }

        // End time
        val endCalendar =
            Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 18)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }

        // isToday is null when no date has been chosen, so no start adjustment is made. Parsing a
        // loanDate that does not match dayFormat throws, and loadTimeSlots catches that.
        val isToday =  if (loanInfo.value?.loanDate != null) {
            loanInfo.value?.loanDate?.isToday()
        } else {
            null
        }


        var skipFirstSlot = false
        if (isToday == true) {
            // Adjust start time if it's today
            if (calendar.before(endCalendar) && endCalendar.time.before(Date())) {
                loanInfo.value?.loanDate = getNextDate()
            } else {
                // Steps forward in 15-minute increments until the slot is no longer in the past.
                // For example, at 10:05 the start moves from 08:00 to 10:15. Before 08:00 the loop
                // does not run, so nothing is skipped.
                while (calendar.before(endCalendar) && calendar.time.before(Date())) {
                    calendar.add(Calendar.MINUTE, 15)
                    skipFirstSlot = true
                }
            }
        }

        while (calendar.before(endCalendar)) {
            timeSlots.add(dateFormat.format(calendar.time))
            calendar.add(Calendar.MINUTE, 15)
        }

        // The first slot is dropped only when the start was moved forward past the current time.
        // If no slot is left (now between 17:45 and 18:00), the list is empty.
        if (skipFirstSlot) {
            return timeSlots.drop(1)
        }
        return timeSlots
    }

    /**
     * Runs on viewModelScope, so the LiveData writes happen on the main thread. On any exception
     * the loading flag is cleared and timeSlots keeps its previous value.
     */
    fun loadTimeSlots(){
        isLoadingTimes.value = true
        viewModelScope.launch {
            try {
                timeSlots.value = generateTimeSlots()
                isLoadingTimes.value = false
            } catch (e: Exception) {
                isLoadingTimes.value = false
            }
        }
    }

    /**
     * Compares only year and day of year, so the time of day is ignored. A string that fails to
     * parse throws rather than returning false.
     */
    private fun String.isToday(): Boolean {
        val dateFormat = SimpleDateFormat(dayFormat, Locale.ENGLISH)
        val inputDate = dateFormat.parse(this)
        val calendar = Calendar.getInstance()
        inputDate?.let {
            calendar.time = it
            val today = Calendar.getInstance()

            return calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                    calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
        } ?: return false
    }

    /**
     * A missing saved phone number or email counts as valid, so the form does not start flagged. A
     * saved email goes through checkValidEmail, which also writes it into loanInfo and re-saves
     * the user.
     */
    private fun initialValidator() {
        val savedPhoneNumber = getUser()?.mobileNumber
        if (savedPhoneNumber.isNullOrEmpty()) {
            isValidPhoneNumber.value = true
        } else {
            getUser()?.mobileNumber?.let { checkValidPhoneNumber(it) }
        }

        val savedEmail = getUser()?.email
        if (savedEmail.isNullOrEmpty()) {
            isValidEmail.value = true
        } else {
            getUser()?.email?.let { checkValidEmail(it) }
        }
    }


    fun checkValidPhoneNumber(phoneText: String) {
        isValidPhoneNumber.value = phoneText.isValidAusMobileNo()
    }


    /**
     * incomeInput must parse as a Long, even when it is too short to be valid. Otherwise toLong
     * throws before the length check runs. Three or more characters count as valid, so "100"
     * passes and "99" fails. A valid entry builds the note "Annual income: $250,000, " followed by
     * lenderInfo for input 250000, and stores the amount on the user. Values above Int.MAX_VALUE
     * throw in getIncomeToSave.
     */
    fun checkValidIncome(incomeInput: String) {
        val formattedIncome: String = decimalFormat.format(incomeInput.toLong())
        val note: String = repaymentForm.lenderInfo
        isValidIncome.value = incomeInput.length >= 3
        if (isValidIncome.value == true) {
            loanInfo.value?.notes = "Annual income: $$formattedIncome, $note"
            loanInfo.value?.income = incomeInput

            val user: User = getUserToSave()
            user.annualIncome = getIncomeToSave()
            saveUserInfo(user)
        } else {
            loanInfo.value?.notes = ""
            loanInfo.value?.income = ""
        }
    }

    /**
     * Leaves isVerified unchanged when the stored verification is not "verified". Otherwise it
     * reflects whether the typed number matches the verified one.
     */
    fun checkMobileNoVerification(mobileInput: String) {
        getUser()?.let { user ->
            user.mobileVerification?.let { mobile ->
                if (mobile.state == "verified") {
                    isVerified.value = (mobile.text == mobileInput)
                }
            }
        }
    }

    /**
     * Only a valid email is copied into loanInfo and persisted. An invalid one just sets the flag
     * to false.
     */
    fun checkValidEmail(emailTxt: String) {
        isCheckValidEmail(emailTxt)
        if (isValidEmail.value == true) {
            loanInfo.value?.email = emailTxt
            val user: User = getUserToSave()
            user.email = emailTxt
            saveUserInfo(user)
        }
    }

    private fun isCheckValidEmail(email: String) {
        isValidEmail.value =
            Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * loanDate and loanTime must both be set in the dayFormat and timeFormat patterns, or parse
     * throws. Only a time earlier than now on the current day fails, and that failure raises an
     * alert. A selection on any other day passes.
     */
    private fun isGoodDateTime(): Boolean {
        val dateTime = "${loanInfo.value?.loanDate} ${loanInfo.value?.loanTime}"

        val dateFormat = SimpleDateFormat("$dayFormat $timeFormat", Locale.getDefault())
        val currentDate = Calendar.getInstance().time
        val selectedDate = dateFormat.parse(dateTime)

        val currentCal = Calendar.getInstance()
        currentCal.time = currentDate
        val selectedCal = Calendar.getInstance()
        selectedCal.time = selectedDate


        val isSameDay = currentCal.get(Calendar.YEAR) == selectedCal.get(Calendar.YEAR) &&
                currentCal.get(Calendar.MONTH) == selectedCal.get(Calendar.MONTH) &&
                currentCal.get(Calendar.DAY_OF_YEAR) == selectedCal.get(Calendar.DAY_OF_YEAR)

        if (isSameDay) {
            if (currentDate.after(selectedDate)) {
                isShowAlert.value = (true to SohoApplication.getStringFromResource(R.string.required_all))
                isValidTime.value = (false)
            } else {
                isValidTime.value = (true)
            }
        } else {
            isValidTime.value = (true)
        }
        return isValidTime.value ?: return false
    }


    /**
     * Sets every validity flag, rather than stopping at the first failure, so the screen can mark
     * all bad fields at once. Email and mobile are rechecked only when they are non-null.
     */
    private fun isValidHomeLoanFields(): Boolean {
        val isGoodDateTime = isGoodDateTime()
        isValidFName.value = (isGoodName(loanInfo.value?.firstName))
        isValidLName.value = (isGoodName(loanInfo.value?.lastName))
        val location = loanInfo.value?.location
        isValidLocation.value = (!location.isNullOrEmpty())
        val income = loanInfo.value?.income
        isValidIncome.value = (!income.isNullOrEmpty())
        loanInfo.value?.email?.let { isCheckValidEmail(it) }
        loanInfo.value?.mobile?.let { checkValidPhoneNumber(it) }
        return (isValidFName.value == true
                && isValidLName.value == true
                && isValidEmail.value == true
                && isValidPhoneNumber.value == true
                && isValidIncome.value == true
                && isValidLocation.value == true
                && isGoodDateTime == true)
    }

    /**
     * Copies the Bundle values under the KEY_ constants into loanInfo, then validates. The loan
     * amount always comes from repaymentForm, never from the Bundle.
     */
    fun isValidFormData(formData: Bundle): Boolean {
        loanInfo.value?.firstName = formData.getString(KEY_FNAME).toString()
        loanInfo.value?.lastName = formData.getString(KEY_LNAME).toString()
        loanInfo.value?.email = formData.getString(KEY_EMAIL).toString()
        loanInfo.value?.mobile = formData.getString(KEY_PHONE).toString()
        loanInfo.value?.location = formData.getString(KEY_LOCATION).toString()
        loanInfo.value?.loanAmount = repaymentForm.loan
        return isValidHomeLoanFields()
    }

    /**
     * Only the first stored submission with the same mobile number is considered. It blocks a
     * resend only if its sentDate equals today's date.
     */
    private fun isAlreadySentToday(): Boolean {
        val loanSubmission: LoanSubmission? = Dependencies.DEPENDENCIES.userPrefs.loanSubmissions
        var sentList = loanSubmission?.sentList
        if (sentList == null) sentList = ArrayList()
        if (sentList.isNullOrEmpty()) return false
        val found: Submission? = sentList.find { it?.mobileNumber == loanInfo.value?.mobile }
        return if (found != null) {
            isDateToday(found.sentDate)
        } else {
            false
        }
    }

    /**
     * sentDate must be in yyyy-MM-dd form to match. Anything else, including null, gives false.
     */
    private fun isDateToday(date: String?): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val formatedDate: String = sdf.format(Date())
        return formatedDate == date
    }

    private fun callUno() {
        val unoHelper = HomeLoanApiHelper()
        unoHelper.submitUnoForm(this, userRepo, getHomeLoanRequestParams())
    }

    /**
     * Blocks a second application from the same mobile on the same day. Otherwise it shows the
     * broker-search loading message and hands both payloads to submitNow, along with the LiveData
     * that submitNow is given to update.
     */
    fun doSubmitLoanForm() {
        // Make sure user not yet sent the loan application
        val isAlreadySentToday = isAlreadySentToday()
        if (!isAlreadySentToday) {
            isShowLoading.value = (SohoApplication.context.getString(R.string.search_brokers) to true)
            val apiHelper = HomeLoanApiHelper()
            apiHelper.submitNow(
                this,
                loanRepo,
                userRepo,
                getLoanInfoParams() as Map<String, String>,
                loanInfo.value,
                getHomeLoanRequestParams(),
                isShowLoading,
                isShowAlert,
                onError,
                onSuccess
            )
        } else {
            isShowAlert.value =
                (true to "Already sent a loan application")
        }
    }

    /**
     * mapOf keeps the last value for a repeated key. So interested_area ends up with ", Australia"
     * appended, and preferred_date and preferred_time carry loanDate and loanTime instead of
     * "any". The rate here is a percentage with up to three decimals, so 0.0625 becomes "6.25".
     */
    fun getLoanInfoParams(): Map<String, String?> =
        mapOf(
            "first_name" to loanInfo.value?.firstName,
            "last_name" to loanInfo.value?.lastName,
            "email" to loanInfo.value?.email,
            "mobile" to loanInfo.value?.mobile,
            "interested_area" to loanInfo.value?.location,
            "preferred_date" to "any",
            "preferred_time" to "any",
            "interest_rate" to getDisplayableInterestRate(),
            "loan_amount" to repaymentForm.loan.toString(),
            "property_listing_id" to repaymentForm.propertyListingId.toString(),
            "property_price" to repaymentForm.propertyPrice.toString(),
            "property_purpose" to loanInfo.value?.livingStatus,
            "type_of_loan" to "new",
            "repayment_type" to getRepaymentType(),
            "loan_tenure" to getLoanTenure(),
            "income_entered" to loanInfo.value?.income,
            "income_entered" to loanInfo.value?.income,
            "interested_area" to "${loanInfo.value?.location}, Australia",
            "preferred_date" to loanInfo.value?.loanDate,
            "preferred_time" to loanInfo.value?.loanTime
        )

    fun getHomeLoanRequestParams(): HomeLoanRequest {
        val homeLoanRequest = HomeLoanRequest()
        homeLoanRequest.propertyListingId = repaymentForm.propertyListingId
        homeLoanRequest.propertyPrice = repaymentForm.propertyPrice
        homeLoanRequest.loanAmount = repaymentForm.loan
        homeLoanRequest.loanTenure = repaymentForm.termYears
        val df = DecimalFormat("0.####", DecimalFormatSymbols(Locale.ENGLISH))
        homeLoanRequest.interestRate = df.format(repaymentForm.interestRate).toDouble()
        val repaymentType: String =
            if (repaymentForm.withPrincipal) MortgageRepaymentType.WithPrincipal.value
            else MortgageRepaymentType.InterestOnly.value

        homeLoanRequest.repaymentType = repaymentType
        homeLoanRequest.allowContact = true
        homeLoanRequest.propertyPurpose = loanInfo.value?.livingStatus
        homeLoanRequest.typeOfLoan = "new"
        homeLoanRequest.reportOptIn = false
        val attributes = HomeLoanRequest.UserAttributes()
        // Non-digits are stripped, so "120,000" becomes 120000. A null income gives null. Income
        // with no digits, or above Int.MAX_VALUE, makes toInt throw.
        attributes.totalHouseHoldIncome = loanInfo.value?.income?.replace(
            "[^\\d]".toRegex(), ""
        )?.toInt()
        homeLoanRequest.userAttributes = attributes
        homeLoanRequest.firstName = loanInfo.value?.firstName + " [ANDROID]"
        homeLoanRequest.lastName = loanInfo.value?.lastName
        homeLoanRequest.mobile = loanInfo.value?.mobile
        homeLoanRequest.email = loanInfo.value?.email
        return homeLoanRequest
    }

    /**
     * Falls back to a new User when none is stored, so the saves in checkValidIncome and
     * checkValidEmail always have an object to write.
     */
    fun getUserToSave(): User {
        return getUser() ?: User()
    }

    /**
     * The suburb is stored in the area's name field.
     */
    fun getLoanLocation(): InterestedArea {
        val interestedArea = InterestedArea()
        interestedArea.state = loanInfo.value?.state
        interestedArea.name = loanInfo.value?.suburb
        interestedArea.postcode = loanInfo.value?.postCode
        return interestedArea
    }

    /**
     * Uses the same digit stripping as the request payload. A null or empty income saves as 0.
     */
    private fun getIncomeToSave(): Int {

        return if (loanInfo.value?.income.isNullOrEmpty()) {
            0
        } else {
            loanInfo.value?.income?.replace("[^\\d]".toRegex(), "")?.toInt() ?: 0
        }
    }

    fun saveUserInfo(user: User) {
        Dependencies.DEPENDENCIES.userPrefs.saveUser(user)
    }

    /**
     * callUno runs before either branch. A verified number submits immediately. Otherwise a code
     * is requested only when the number differs from the saved one, and a number equal to the
     * saved one goes straight to the OTP screen. The request runs on the io scheduler and reports
     * back on the main thread.
     */
    fun getOtp(newMobileNumber: String, savedMobileNo: String?) {

        callUno()
        if (isVerified.value == true) {
            doSubmitLoanForm()
        } else {
            isShowLoading.value =
                (SohoApplication.context.getString(R.string.loan_ask_otp) to true)
            if (newMobileNumber != savedMobileNo) {
                SohoAnalytics.recordOTPEvents(
                    SohoAnalytics.Event.SOHO_LOAN_OTP_SEND_CLICKED,
                    newMobileNumber.countryCodeMobileNo()
                )
                val observes = apiClient
                    .verifyPhoneNumber(
                        hashMapOf(
                            "text" to
                                    newMobileNumber.countryCodeMobileNo()
                        )
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                disposeable.add(
                    observes.subscribe(
                        { stopProgressOpenOtp() },
                        { e ->
                            isShowLoading.value = (SohoApplication.context
                                .getString(R.string.loan_ask_otp) to false)
                            isShowAlert.value = (true to "Unable to send OTP")
                            e.printStackTrace()
                        }
                    )
                )
            } else {
                // No need to verify otp if mobile no. is not change
                stopProgressOpenOtp()
            }
        }
    }

    /**
     * Hides the OTP loading message and signals the screen to open OTP entry. This happens on
     * request success, and also when no request is needed.
     */
    private fun stopProgressOpenOtp() {
        isShowLoading.value = (SohoApplication.context.getString(R.string.loan_ask_otp) to false)
        openOtpAction.value = true
    }

    /**
     * Disposing the subscriptions stops pending OTP callbacks from updating LiveData after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        disposeable.clear()
        super.onCleared()
    }

    /**
     * Produces "30 Years" for a 30-year term.
     */
    private fun getLoanTenure(): String = "${repaymentForm.termYears} Years"
    private fun getRepaymentType(): String {
        return if (repaymentForm.withPrincipal) MortgageRepaymentType.WithPrincipal.value
        else MortgageRepaymentType.InterestOnly.value
    }

    private fun getDisplayableInterestRate(): String {
        val decimalFormat = DecimalFormat(
            "0.###",
            DecimalFormatSymbols(Locale.ENGLISH)
        )
        return decimalFormat.format(repaymentForm.interestRate * 100)
    }

    fun getUser(): User? {
        return Dependencies.DEPENDENCIES.userPrefs.user
    }

    fun openTimePicker(){
        openTimePickerAction.value = (true)
    }

    fun openDatePicker(){
        openDatePickerAction.value = (true)
    }

    fun goBack(){
        goBackAction.value = (true)
    }

    fun openLocationPicker(){
        openLocationPickerAction.value = (true)
    }

    /**
     * Bundle keys that isValidFormData reads from the form data.
     */
    companion object{
        const val KEY_LOCATION = "location"
        const val KEY_PHONE = "phone"
        const val KEY_FNAME = "fname"
        const val KEY_LNAME = "lname"
        const val KEY_EMAIL = "email"
    }
}
