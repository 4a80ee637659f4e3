/*
 * Runs a loan enquiry form that collects name, email, phone, income, location, living status and a
 * preferred date and time slot, keeping the view model's loanInfo and a saved user record in step
 * with the fields as they are edited. Text watchers pass input to view model validators, and
 * LiveData observers react to the resulting flags by writing valid values into loanInfo and
 * calling saveUserInfo. The view model also emits action events (open location, OTP, date or time
 * picker, go back) that this activity turns into screens, dialogs and result launchers. A
 * "verified" result from the OTP screen marks the user verified and submits the form. onCreate
 * binds the view model before the view is set up and observers and watchers are registered, and
 * selecting today's date loads the first set of time slots.
 */
package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.databinding.ActivityPreLaunchTrueSavingsBinding
import com.prisaria.sohoapp.dialogs.LoadingDialog
import com.prisaria.sohoapp.extensions.convertCurrencyFormat
import com.prisaria.sohoapp.extensions.onTextChangedCurrencyFormat
import com.prisaria.sohoapp.extensions.parseDefaultFormatted
import com.prisaria.sohoapp.extensions.toYearLongDisplayFormat
import com.prisaria.sohoapp.ui.AddGoogleLocationActivity
import com.prisaria.sohoapp.viewmodel.factory.PreLaunchTrueSavingsViewModelFactory
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

/**
 * Every screen action goes through appViewModel: the activity only reads widgets, shows dialogs
 * and launches other screens.
 */
class PreLaunchTrueSavingsActivity : AbsActivity() {

    /**
     * Assigned in onCreate before any watcher or observer reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bindingPreLaunch: ActivityPreLaunchTrueSavingsBinding
    /**
     * Created on first use and shared by the isShowLoading and isLoadingTimes observers, so both
     * loading messages appear in this one dialog.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Number last sent to the OTP screen; it starts as "0", so the first OTP request always
     * differs from it.
     */
    private var tempMobileNo = "0"
    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * activity reaches STARTED.
     */
    private val launchForLocationUpdates = locationActivityResults()
    /**
     * The factory gets both repositories, this activity and the intent extras, which carry the
     * repayment form and flag put in by createIntent.
     */
    private val appViewModel by viewModels<PreLaunchTrueSavingsViewModel> {
        PreLaunchTrueSavingsViewModelFactory(
            Injection.provideEffiRepository(),
            Injection.provideUserRepository(),
            this,
            intent?.extras
        )
    }

    /**
     * The OTP screen result is acted on only when it is RESULT_OK and its KEY_STRING extra is
     * "verified"; any other string or a cancelled result is ignored.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // There are no request codes
            val extras = result.data
            if (extras != null) {
                val strReturn = extras.getStringExtra("KEY_STRING")
                when (strReturn) {
                    "verified" -> {
                        // The verify status is saved for the current loanInfo and isVerified is
                        // set before doSubmitLoanForm runs.
                        val homeLoanApiHelper = HomeLoanApiHelper()
                        homeLoanApiHelper.saveMobileNoVerifyStatus(appViewModel.loanInfo.value)
                        appViewModel.isVerified.value = true
                        appViewModel.doSubmitLoanForm()
                    }
                }
            }
        }
    }

    /**
     * A result is used only when it is RESULT_OK and carries an InterestedArea under
     * "added_areas"; anything else leaves the location unchanged.
     */
    private fun locationActivityResults(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val extras = result.data

                if (extras != null) {
                    val selectedArea =
                        extras.getParcelableExtra<InterestedArea>("added_areas")
                    if (selectedArea != null) {
                        saveDestination(selectedArea)
                    }
                }
            }
        }
    }

    /**
     * Does nothing when loanInfo is null. Otherwise it copies the area into loanInfo in place,
     * saves the loan location on the user and shows the location text.
     */
    private fun saveDestination(selectedArea: InterestedArea) {

        appViewModel.loanInfo.value?.let { loanInfo ->
            loanInfo.apply {
                // toString() on a null name, state or postcode gives the text "null", which is
                // then stored.
                suburb = selectedArea.name.toString()
                state = selectedArea.state.toString()
                postCode = selectedArea.postcode.toString()
                // Built after suburb, state and postCode are set, so formatInterestedArea receives
                // the new values.
                location =
                    appViewModel.formatInterestedArea(
                        suburb,
                        state,
                        postCode
                    )
            }


            appViewModel.apply {
                val userToSave = getUserToSave()
                userToSave.loanLocation = getLoanLocation()

                saveUserInfo(userToSave)
            }

            // editLocation has no text watcher here, so setting its text triggers no validation or
            // save.
            bindingPreLaunch.editLocation.setText(loanInfo.location)
        }


    }

    /**
     * inputTextOnFocusListener runs last, after the observers that react to the validation flags
     * are in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindingPreLaunch = ActivityPreLaunchTrueSavingsBinding.inflate(layoutInflater)
        setContentView(bindingPreLaunch.root)

        bindView()
        initView()
        observeAction()
        inputTextOnFocusListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs again each time the screen returns to the foreground, including on return from the
        // OTP screen.
        appViewModel.setVerificationStatus()
    }

    private fun inputTextOnFocusListener() {
        bindingPreLaunch.editFname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The observer on isValidFName copies the name into loanInfo and the saved user
                // only when this is true.
                appViewModel.isValidFName.value = appViewModel.isGoodName(s.toString())
            }
        })
        bindingPreLaunch.editLname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                appViewModel.isValidLName.value = appViewModel.isGoodName(s.toString())
            }
        })
        bindingPreLaunch.editEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                appViewModel.checkValidEmail(s.toString())
            }
        })
        bindingPreLaunch.editPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Both checks run on every edit with the whole current text.
                appViewModel.checkValidPhoneNumber(s.toString())
                appViewModel.checkMobileNoVerification(s.toString())
            }
        })

        // An empty field or the literal text "null" skips validation and reformatting.
        bindingPreLaunch.editIncome.onTextChangedCurrencyFormat {
            if (it?.isNotEmpty() == true && it.toString() != "null") {
                val income: Int =
                    abs(parseDefaultFormatted(it.toString())?.toInt() ?: 0)
                appViewModel.checkValidIncome(income.toString())
                val formattedToCurrency = convertCurrencyFormat(it.toString())
                // Writes the field's own formatted text back and moves the cursor to the end of
                // it.
                bindingPreLaunch.editIncome.setText(formattedToCurrency)
                bindingPreLaunch.editIncome.setSelection(formattedToCurrency.length)
            }
        }

    }

    private fun observeAction() {
        appViewModel.isValidFName.observe(this) {
            val newName = bindingPreLaunch.editFname.text.toString()
            // An invalid name leaves the previous first name in loanInfo and the saved user.
            if (it) {
                appViewModel.loanInfo.value?.let {loanInfo ->
                    loanInfo.firstName = newName
                }

                appViewModel.apply {
                    val userToSave = getUserToSave()
                    userToSave.firstName =  newName

                    saveUserInfo(userToSave)
                }


            }
        }
        appViewModel.isValidLName.observe(this) {
            val newName = bindingPreLaunch.editLname.text.toString()
            if (it) {
                appViewModel.loanInfo.value?.let {loanInfo ->
                    loanInfo.lastName = newName
                }

                appViewModel.apply {
                    val userToSave = getUserToSave()
                    userToSave.lastName =  newName

                    saveUserInfo(userToSave)
                }
            }
        }

        // Unlike the name fields, an invalid number clears mobile to "" and is saved either way,
        // so the saved mobile is empty while the input is invalid.
        appViewModel.isValidPhoneNumber.observe(this) { isGoodNumber ->
            if (isGoodNumber) {
                appViewModel.loanInfo.value?.apply {
                    mobile = bindingPreLaunch.editPhone.text.toString()
                }
            }
            else {
                appViewModel.loanInfo.value?.apply {
                    mobile = ""
                }
            }
            appViewModel.apply {

                val userToSave = getUserToSave()
                // Becomes null when loanInfo has no value.
                userToSave.mobileNumber =  loanInfo.value?.mobile

                saveUserInfo(userToSave)
            }


        }

        appViewModel.openLocationPickerAction.observe(this) {
            // The picker's result goes to the launcher built by locationActivityResults.
            launchForLocationUpdates.launch(
                AddGoogleLocationActivity.createIntent(
                    applicationContext,
                    "Australia",
                    arrayListOf(),
                    "AlgoliaFallbackGoogle"
                )
            )
        }

        appViewModel.openOtpAction.observe(this) {
            val mobileNo = bindingPreLaunch.editPhone.text.toString()

            // Comparison uses the previous number, so tempMobileNo is updated only afterwards.
            if (tempMobileNo != mobileNo) SohoApplication().resetResendTimer()

            val extras = Bundle()
            extras.putSerializable("loan_info_params", appViewModel.getLoanInfoParams() as Serializable)
            extras.putSerializable("loan_info_model", appViewModel.loanInfo.value as Serializable)
            extras.putSerializable("home_loan_model", appViewModel.getHomeLoanRequestParams())

            tempMobileNo = mobileNo

            // The OTP screen gets the typed number and the loan data bundle; its result returns to
            // activityResultLauncher.
            val intent = navigator.openOtpScreen(
                mobileNo,
                extras
            )

            activityResultLauncher.launch(intent)
        }

        appViewModel.openTimePickerAction.observe(this) {
            showTimePicker()
        }

        appViewModel.openDatePickerAction.observe(this) {
            showDatePickerDialog()
        }

        appViewModel.goBackAction.observe(this) {
            // A missing verification value is recorded as false before leaving the screen.
            val isVerified = appViewModel.isVerified.value ?: false
            SohoAnalytics.recordOTPEvents(SohoAnalytics.Event.SOHO_LOAN_CANCELLED, isVerified)
            navigator.exitCurrentScreen()
        }

        appViewModel.onSuccess.observe(this) { result ->
            if (result?.first == true) {
                navigator.openLoanThanks(result.second)
            }
        }

        appViewModel.onError.observe(this) {
            // The error is handled only when contentIfNotHandled returns a non-null value.
            val error = it.contentIfNotHandled
            error?.let { m -> handleError(m) }
        }

        appViewModel.isShowLoading.observe(this) {
            // The pair's second value decides show or dismiss, and its first value is the message
            // shown.
            if (it.second) {
                loadingDialog = loadingDialog ?: LoadingDialog(this)
                loadingDialog?.show(it.first)
            } else {
                loadingDialog?.apply {
                    dismiss()
                }
            }
        }


        appViewModel.isLoadingTimes.observe(this) { isShow ->
            if (isShow) {
                loadingDialog = loadingDialog ?: LoadingDialog(this)
                loadingDialog?.show("Loading time slots...")
            } else {
                loadingDialog?.apply {
                    dismiss()
                }
            }
        }

        appViewModel.timeSlots.observe(this) { timeSlots ->
            // preselect the first available slot
            if (timeSlots.isNotEmpty()) {
                // Assigning loanInfo.value again makes LiveData notify observers and bindings of
                // the new loanTime; an empty list keeps the earlier time.
                appViewModel.loanInfo.value = appViewModel.loanInfo.value?.apply {
                    loanTime = timeSlots[0]
                }
            }
        }

        appViewModel.isShowAlert.observe(this) { alert ->
            if (alert?.first == true) {
                // Shown only when the pair's first value is true, with its second value as the
                // message.
                displayPopupMessage(alert.second, null, false)
            }
        }

        appViewModel.isSetupLivingStatus.observe(this) {
            if (it != null) {
                // The picker is set up only when the flag is true, using the list carried with it.
                if (it.first) {
                    setupLivingStatusPicker(it.second)
                }
            }
        }
    }

    /**
     * Fills the living status dropdown; position indexes the same livingItems list passed to the
     * adapter, so a pick writes that entry into loanInfo and the saved user.
     */
    private fun setupLivingStatusPicker(livingItems: List<String>) {
        val arrayAdapter = ArrayAdapter(
            bindingPreLaunch.autotvIsliving.context,
            android.R.layout.simple_list_item_1,
            livingItems
        )
        (bindingPreLaunch.txtInputIsliving.editText as? AutoCompleteTextView)?.setAdapter(
            arrayAdapter
        )

        (bindingPreLaunch.txtInputIsliving.editText as? AutoCompleteTextView)?.apply {
            setOnItemClickListener { _, _, position, _ ->
                val item = livingItems[position]

                appViewModel.loanInfo.value = appViewModel.loanInfo.value?.apply {
                    livingStatus = item
                }
                appViewModel.apply {
                    val userToSave = getUserToSave()
                    userToSave.livingStatus = item

                    saveUserInfo(userToSave)
                }

            }
        }
    }

    private fun showTimePicker() {
        // Shows nothing while timeSlots has no value.
        appViewModel.timeSlots.value?.apply {
            val arrayAdapter = ArrayAdapter(this@PreLaunchTrueSavingsActivity, android.R.layout.simple_list_item_1, this)

            val builder = AlertDialog.Builder(this@PreLaunchTrueSavingsActivity)
            builder.setTitle("Select Time")
                .setAdapter(arrayAdapter) { _, which ->
                    val item = this[which]
                    val params = mapOf("preferred_time " to item)
                    SohoAnalytics.recordOTPEvents(SohoAnalytics.Event.SOHO_LOAN_TIMESLOT_SELECTED, params)
                    appViewModel.loanInfo.value = appViewModel.loanInfo.value?.apply {
                        loanTime = item
                    }
                }
                .setNegativeButton("Cancel", null)

            val dialog = builder.create()
            dialog.show()
        }
    }

    /**
     * Starts at today, or at loanInfo.loanDate parsed with the view model's dayFormat, and does
     * not allow dates before today.
     */
    private fun showDatePickerDialog() {
        val myCalendar: Calendar = Calendar.getInstance()
        val datePickerOnDataSetListener =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                // monthOfYear is zero-based like Calendar.MONTH, so March arrives as 2 and is
                // stored unchanged.
                myCalendar[Calendar.MONTH] = monthOfYear
                myCalendar[Calendar.YEAR] = year
                appViewModel.loanInfo.value = appViewModel.loanInfo.value?.apply {
                    loanDate = myCalendar.timeInMillis.toYearLongDisplayFormat()
                }
                val params = mapOf("preferred_date" to appViewModel.loanInfo.value?.loanDate)
                SohoAnalytics.recordOTPEvents(SohoAnalytics.Event.SOHO_LOAN_DATE_SELECTED, params as Map<String, String>)

                // Loading slots for the new date leads the timeSlots observer to preselect the
                // first slot again.
                appViewModel.loadTimeSlots()

            }

        appViewModel.loanInfo.value?.let { loanInfo ->
            loanInfo.loanDate?.let {
                val dateFormat = SimpleDateFormat(appViewModel.dayFormat, Locale.US)
                myCalendar.time = dateFormat.parse(it)
            }
        }

        val datePickerDialog = DatePickerDialog.newInstance(
            datePickerOnDataSetListener,
            myCalendar[Calendar.YEAR], myCalendar[Calendar.MONTH],
            myCalendar[Calendar.DAY_OF_MONTH]
        )
        // minDate is the current moment, so days before today cannot be picked.
        datePickerDialog.minDate = Calendar.getInstance()
        datePickerDialog.show(supportFragmentManager, "TAG_LOAN_DATE_PICKER_DIALOG")
    }

    private fun bindView() {
        // Layout bindings read this view model, and the lifecycle owner lets LiveData in the
        // layout refresh while the screen is active.
        bindingPreLaunch.viewModel = appViewModel
        bindingPreLaunch.lifecycleOwner = this
    }

    private fun initView() {
        selectToday()

        bindingPreLaunch.btnSubmitVerify.setOnClickListener {
            // The OTP request and click event are sent only after isValidFormData accepts the
            // current field values.
            if (appViewModel.isValidFormData(getFormData())) {

                val mobileNo = bindingPreLaunch.editPhone.text.toString()
                // Passes the last number sent so the view model can compare it with the new one.
                appViewModel.getOtp(mobileNo, tempMobileNo)

                SohoAnalytics.recordOTPEvents(SohoAnalytics.Event.SOHO_LOAN_OTP_VERIFY_CLICKED, mobileNo)
            }
        }
    }

    private fun selectToday() {
        // Sets loanDate to the current date before loading slots, so the slots match the shown
        // date.
        appViewModel.loanInfo.value = appViewModel.loanInfo.value?.apply { loanDate = appViewModel.getCurrentDate() }
        appViewModel.loadTimeSlots()
    }

    private fun getFormData(): Bundle {
        // Carries only the text fields; income, living status, date and time are not included.
        val bundle = Bundle()
        bundle.putString("fname", bindingPreLaunch.editFname.text.toString())
        bundle.putString("lname", bindingPreLaunch.editLname.text.toString())
        bundle.putString("email", bindingPreLaunch.editEmail.text.toString())
        bundle.putString("phone", bindingPreLaunch.editPhone.text.toString())
        bundle.putString("location", bindingPreLaunch.editLocation.text.toString())
        return bundle
    }

    companion object {
        const val EXTRA_LOAN_REPAYMENT_FORM = "loan_repayment_form"
        const val EXTRA_FROM_DETAILS = "is_from_details"

        /**
         * The extras set here are the ones the view model factory receives through intent.extras.
         */
        fun createIntent(context: Context, repaymentForm: CustomiseRepaymentForm, isFromDetails: Boolean): Intent {
            val intent = Intent(context, PreLaunchTrueSavingsActivity::class.java)
            intent.putExtra(EXTRA_LOAN_REPAYMENT_FORM, repaymentForm)
            intent.putExtra(EXTRA_FROM_DETAILS, isFromDetails)
            return intent
        }

    }

}
