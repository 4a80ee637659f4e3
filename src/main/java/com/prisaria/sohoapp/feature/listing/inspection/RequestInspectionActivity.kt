/*
 * Collects an inspection request for a property through a period dropdown, a date picker, a
 * formatted phone field, an optional topic chooser and a message. All state lives in
 * RequestInspectionViewModel, which is built from the launching intent's extras. onCreate binds
 * the layout first, then attaches observers, click handlers, the period picker, the phone watcher
 * and the topic group. Each UI change mutates the current inspectRequest and pushes it back
 * through updateRequest. The view model's LiveData then drives the loading dialog, the calendar
 * hand-off and the success screen, which is launched just before this activity finishes.
 */
package com.prisaria.sohoapp.feature.listing.inspection

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.data.models.InspectionTime
import com.prisaria.sohoapp.data.models.Property
import com.prisaria.sohoapp.databinding.ActivityRequestInspectionBinding
import com.prisaria.sohoapp.dialogs.LoadingDialog
import com.prisaria.sohoapp.extensions.openAddToCalender
import com.prisaria.sohoapp.viewmodel.factory.RequestInspectionViewModelFactory
import com.prisaria.sohoapp.views.RectButtonRadioGroup
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar

class RequestInspectionActivity : AbsActivity() {
    companion object {
        const val EXTRA_INSPECTION = "inspection_time"
        const val EXTRA_PROPERTY = "property"

        /**
         * The two extras reach the view model only through the intent.extras that appViewModel
         * hands to its factory.
         */
        fun createIntent(context: Context, inspectionTime: InspectionTime, property: Property): Intent {
            return Intent(context, RequestInspectionActivity::class.java).apply {
                putExtra(EXTRA_INSPECTION, inspectionTime)
                putExtra(EXTRA_PROPERTY, property)
            }
        }
    }

    private lateinit var binding: ActivityRequestInspectionBinding
    /**
     * Created lazily on first access, so intent.extras is read only once the activity has its
     * intent.
     */
    private val appViewModel: RequestInspectionViewModel by viewModels { RequestInspectionViewModelFactory(this, intent.extras) }
    /**
     * Created on the first loading emission and reused afterwards, so show and dismiss act on the
     * same dialog.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Registration happens during construction, because registerForActivityResult must be called
     * before the activity reaches STARTED.
     */
    private val launchInspectSuccess = inspectSuccessActivityResults()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRequestInspectionBinding.inflate(layoutInflater)
        // The binding must exist before any setup helper runs, since each of them reads views from
        // it.
        setContentView(binding.root)

        bindView()
        observeAction()
        onClickActions()
        setupPeriodPicker()
        inputListener()
        setupAdditionalTopicView()
    }

    private fun onClickActions() {
        binding.btnSendInspection.setOnClickListener {
            // When the number is invalid the click does nothing here; any feedback comes from the
            // view model.
            if (appViewModel.isValidMobileNo()) {
                if (isUserSignedIn()) {
                    appViewModel.sendEnquiry(binding.etMessageInspection.text.toString().trim())
                } else {
                    // A guest is sent to sign-up instead, and no enquiry is sent.
                    navigator.openSignUpOrLoginActivity("Sign up to enquire about your dream home", null)
                }
            }
        }
        binding.btnCancelBack.setOnClickListener {
            // The entered mobile number is kept even when the user backs out.
            appViewModel.saveMobileNo()
            navigator.exitCurrentScreen()
        }
    }

    private fun setupAdditionalTopicView() {
        // Shared by both listeners below, so the end of a layout transition knows whether the last
        // change was a deselect.
        var isTopicDeselect = false
        val topic = appViewModel.getInspectionTopic(this@RequestInspectionActivity)
        binding.crgEnquireInspection.init(topic, null, null)
        binding.crgEnquireInspection.setCheckedChangeListener(object : RectButtonRadioGroup.OnCheckedChangeListener {
            override fun onCheckChanged(checked: Pair<String, String>?) {
                // apply mutates the current request in place and passes that same object, or null
                // if none is set, to updateRequest. A deselect arrives as a null pair and clears
                // the topic.
                appViewModel.updateRequest(appViewModel.inspectRequest.value?.apply {
                    this.additionalMessageTopic = checked?.second
                })
                // Only an actual selection fills the message, so deselecting leaves the typed text
                // untouched.
                checked?.second?.let { selectedTopic ->
                    appViewModel.fillMsgContentFromTopic(selectedTopic)
                }
            }

            override fun isDeselectTopic(isDeselect: Boolean) {
                isTopicDeselect = isDeselect
            }
        })
        binding.crgEnquireInspection.layoutTransition?.addTransitionListener(object : LayoutTransition.TransitionListener {
            override fun startTransition(transition: LayoutTransition?, container: ViewGroup?, view: View?, transitionType: Int) {
                // The message field is hidden while the topic group animates and is restored at
                // the end unless the topic was deselected.
                binding.llMessageField.visibility = View.GONE
            }

            override fun endTransition(transition: LayoutTransition?, container: ViewGroup?, view: View?, transitionType: Int) {
                binding.llMessageField.visibility = if (isTopicDeselect) View.GONE else View.VISIBLE
            }
        })
    }

    private fun inputListener() {
        binding.editPhone.addTextChangedListener(object : TextWatcher {
            // Each '#' consumes one input character and any other character is copied literally.
            // For example, "0412345678" becomes "0412 345 678", and input beyond 18 characters is
            // dropped.
            private val phoneNumberFormat = "#### ### ### ########"
            private var isFormatting = false
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // setText below fires afterTextChanged again, and this flag turns that nested call
                // into a no-op.
                if (isFormatting) return // prevent infinite recursion
                isFormatting = true
                val formattedPhoneNumber = StringBuilder()
                var i = 0
                var j = 0
                // Removing spaces first lets already formatted text be formatted again without
                // doubling the separators.
                val phoneNumber = s.toString().replace(" ", "")
                while (i < phoneNumberFormat.length && j < phoneNumber.length) {
                    if (phoneNumberFormat[i] == '#') {
                        formattedPhoneNumber.append(phoneNumber[j++])
                    } else {
                        formattedPhoneNumber.append(phoneNumberFormat[i])
                    }
                    i++
                }
                binding.editPhone.setText(formattedPhoneNumber)
                // Replacing the text would otherwise move the cursor, so it is put back at the
                // end.
                binding.editPhone.setSelection(formattedPhoneNumber.length)
                // Validation receives the spaced, formatted string, not the raw digits.
                appViewModel.checkValidPhoneNumber(formattedPhoneNumber.toString())
                isFormatting = false
            }
        })
    }

    private fun bindView() {
        binding.viewModel = appViewModel
        binding.lifecycleOwner = this
    }

    private fun observeAction() {
        appViewModel.openAddCalendar.observe(this) {
            // The view model supplies both calendar arguments as a pair.
            openAddToCalender(it.first, it.second, false, navigator)
        }
        appViewModel.loading.observe(this@RequestInspectionActivity) {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(this@RequestInspectionActivity)
            }

            if (it) {
                loadingDialog?.show(getString(R.string.common_submitting))
            } else {
                loadingDialog?.dismiss()
            }
        }

        appViewModel.openDatePickerAction.observe(this@RequestInspectionActivity) {
            showDatePickerDialog()
        }

        appViewModel.inspectionSubmitted.observe(this) { result ->
            if (result.first) {
                // completion callback: close this screen and show success screen
                val successIntent = navigator.openInspectionThanks(result.second, appViewModel.inspectionTime, appViewModel.property)
                launchInspectSuccess.launch(successIntent)
                // This screen closes right after launching the success screen, so back navigation
                // skips the form.
                finish()
            } else {
                showToast(result.second.status)
            }
        }
    }

    private fun showDatePickerDialog() {
        // The view model's Calendar is mutated in place, so the last picked date becomes the
        // picker's starting date next time.
        val calendar = appViewModel.calendar
        DatePickerDialog.newInstance({ _, year, monthOfYear, dayOfMonth ->
            calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            calendar[Calendar.MONTH] = monthOfYear
            calendar[Calendar.YEAR] = year
            // getDateTypes returns two representations of the picked millis, stored as date and
            // dayDate.
            val date = appViewModel.getDateTypes(calendar.timeInMillis)
            appViewModel.updateRequest(appViewModel.inspectRequest.value?.apply {
                this.date = date.first
                this.dayDate = date.second
            })
        }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]).also {
            // The earliest selectable day is tomorrow, so today and past dates cannot be picked.
            it.minDate = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_YEAR, 1)
            }
            it.show(supportFragmentManager, "TAG_LOAN_DATE_PICKER_DIALOG")
        }
    }

    private fun setupPeriodPicker() {
        // Asking the user to enter the period
        val items = mutableListOf("Morning", "Afternoon", "Evening")
        val periodAdapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, items)
        binding.autoTvPeriod.setAdapter(periodAdapter)
        // Passing false as the filter flag sets the text without filtering or opening the
        // dropdown.
        binding.autoTvPeriod.setText(appViewModel.defaultPeriod, false)
        // Seeds the request with the default so that a user who never touches the dropdown still
        // submits a period.
        appViewModel.updateRequest(appViewModel.inspectRequest.value?.apply {
            this.period = appViewModel.defaultPeriod
        })
        (binding.txtInputPeriod.editText as? AutoCompleteTextView)?.onItemClickListener = // Respond to menu item selection.
                AdapterView.OnItemClickListener { _, _, position, _ ->
                    val item = items[position]
                    // position indexes the same items list the adapter shows, so the stored period
                    // matches the tapped label.
                    appViewModel.updateRequest(appViewModel.inspectRequest.value?.apply {
                        this.period = item
                    })
                }
    }

    /**
     * Register to observer the results of inspection success screen
     */
    private fun inspectSuccessActivityResults(): ActivityResultLauncher<Intent> {
        // If the success screen returns RESULT_OK with a "KEY_STRING" extra, this activity
        // finishes; any other result is ignored.
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                data?.getStringExtra("KEY_STRING")?.let {
                    finish()
                }
            }
        }
    }
}
