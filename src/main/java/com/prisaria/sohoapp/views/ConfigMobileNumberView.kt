/*
 * Lets the user pick a calling code, type a mobile number and ask for a verification code, while
 * showing a new, pending or verified state. The constructor inflates and binds the layout, reads
 * the cmnv_displayMinimal attribute, fills the spinner with libphonenumber's supported calling
 * codes in ascending order and wires the button, spinner and focus handlers. The handlers share
 * two pieces of state: the spinner writes selectedCountryCode, setVerificationState writes
 * verificationStatus, and the send button reads both. Requests go out through
 * OnMobileConfigChangeListener, and the host reports the outcome by calling setVerificationState.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.extensions.isValidPhoneNumberForRegion
import com.prisaria.sohoapp.extensions.trimmedString
import com.prisaria.sohoapp.utils.TelephonyUtils

class ConfigMobileNumberView : LinearLayout {

    @BindView(R.id.et_mobile_number)
    lateinit var etMobileNumber: EditText

    @BindView(R.id.sp_country_code)
    lateinit var spCountryCode: Spinner

    @BindView(R.id.btn_send_code)
    lateinit var btnSendCode: Button

    @BindView(R.id.tv_verification_state)
    lateinit var tvVerificationState: TextView

    @BindView(R.id.tv_title)
    lateinit var tvTitle: TextView

    @BindView(R.id.tv_mobile_num_instruction)
    lateinit var tvMobileNumberInstruction: TextView

    /**
     * When this is null, pressing send still moves a valid number to pending, just without
     * notifying anyone.
     */
    var onMobileConfigChangeListener: OnMobileConfigChangeListener? = null

    // Exists beside the property it sets, so its JVM name differs from the property's own setter.
    @JvmName("applyOnMobileConfigChangeListener")
    fun setOnMobileConfigChangeListener(listener: OnMobileConfigChangeListener?) {
        onMobileConfigChangeListener = listener
    }

    // displayMinimal shows the title with the mobile icon and the onboarding title colour
    var displayMinimal: Boolean = false

    // selectedCountryCode cache the selected country code
    var selectedCountryCode: Int = TelephonyUtils.getMobileNumberCountryCode(context)

    // callingCodesSet cache the supported calling codes
    private lateinit var callingCodesSet: List<Int>

    /**
     * Written only by setVerificationState; the send button treats "pending" and "verified" alike
     * and any other value as new.
     */
    private var verificationStatus: String = "new"

    interface OnMobileConfigChangeListener {
        fun onDisplayMobileToggled(on: Boolean)

        /**
         * phoneNumber is the calling code digits, a space, then the typed digits with whitespace
         * removed and no plus sign, for example "65 91234567".
         */
        fun onVerificationCodeRequested(phoneNumber: String, isValidNumber: Boolean)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_config_mobile_number, this, true)
        ButterKnife.bind(this)
        // Runs after bind because it configures the bound spinner, button and text views.
        configAttrs(context, attrs)
    }

    private fun configAttrs(context: Context, attrs: AttributeSet) {
        val values = context.obtainStyledAttributes(attrs, R.styleable.ConfigMobileNumberView)
        displayMinimal = values.getBoolean(R.styleable.ConfigMobileNumberView_cmnv_displayMinimal, false)
        values.recycle()

        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        // Sorting gives a fixed order, so a spinner position is the same index in callingCodesSet;
        // position 0 holds the smallest code.
        callingCodesSet = phoneNumberUtil.supportedCallingCodes.sorted();

        // get selected country code
        val regionCode = TelephonyUtils.getMobileNumberCountryCode(context)
        // Only the display strings get the plus sign, e.g. 44 becomes "+44"; callingCodesSet keeps
        // plain integers for lookups.
        val callingCodeStrList = callingCodesSet.map { "+$it" }
        val adapter =
            ArrayAdapter<String>(context, R.layout.calling_codes_item, callingCodeStrList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spCountryCode.adapter = adapter;
        // Preselects the entry for the code from TelephonyUtils, the same source that seeded
        // selectedCountryCode.
        spCountryCode.setSelection(callingCodesSet.indexOf(regionCode))
        spCountryCode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?, position: Int,
                id: Long
            ) {
                // Keeps selectedCountryCode in step with the spinner, including selections made
                // through setSelection once the spinner reports them.
                selectedCountryCode = callingCodesSet[position]
            }
        }


        btnSendCode.setOnClickListener {
            // In pending or verified the button reads as update, and pressing it returns to new so
            // the number can be edited again.
            if (verificationStatus == "pending" || verificationStatus == "verified") {
                setVerificationState("new")
            } else {
                var phoneNumber = etMobileNumber.trimmedString()
                // Removes every whitespace character, so " 555 1234 " becomes "5551234".
                phoneNumber = phoneNumber.replace("\\s".toRegex(), "")

                // An empty entry does nothing, not even a listener call.
                if (!TextUtils.isEmpty(phoneNumber)) {
                    // The listener hears of invalid numbers too, with isValidNumber false, but
                    // only a valid number moves the state to pending.
                    val isValidNumber =
                        isValidPhoneNumberForRegion(phoneNumber, selectedCountryCode)
                    onMobileConfigChangeListener?.onVerificationCodeRequested(
                        "${selectedCountryCode} ${phoneNumber}",
                        isValidNumber
                    )

                    if (isValidNumber) {
                        setVerificationState("pending")
                    }
                }
            }
        }

        // Shows the soft keyboard whenever the field gains focus, including the focus requested by
        // the new state.
        etMobileNumber.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                val imm =
                    view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(etMobileNumber, InputMethodManager.SHOW_IMPLICIT);
            }
        }

        // Applied after the attribute is read, so the minimal styling follows the XML value.
        if (displayMinimal) {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_mobile_teal, 0, 0, 0)
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.on_boarding_title_text_color))
        }
    }

    /**
     * A string other than the three handled ones updates verificationStatus but leaves the views
     * unchanged.
     */
    fun setVerificationState(verificationStatus: String) {
        this.verificationStatus = verificationStatus

        when (verificationStatus) {
            "new" -> {
                tvVerificationState.visibility = View.GONE
                tvMobileNumberInstruction.visibility = View.VISIBLE

                btnSendCode.text = context.getString(R.string.config_mobile_view_label_send_code)
                etMobileNumber.isEnabled = true

                // Focus plus a selection at the text length places the cursor after the last
                // digit.
                etMobileNumber.requestFocus()
                etMobileNumber.setSelection(etMobileNumber.text.length)
            }
            "pending" -> {
                tvVerificationState.visibility = View.VISIBLE
                tvMobileNumberInstruction.visibility = View.GONE

                val stateString = SpannableStringBuilder(
                    context.getString(R.string.config_mobile_view_label_unverified)
                )
                // The span covers the label from 0 to its length, so the whole text is coloured
                // orange.
                stateString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.orangePrimary
                        )
                    ),
                    0,
                    stateString.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )

                tvVerificationState.text = stateString
                btnSendCode.text = context.getString(R.string.config_mobile_view_label_update)
                // The number stays read-only until the state returns to new.
                etMobileNumber.isEnabled = false
            }
            "verified" -> {
                tvVerificationState.visibility = View.VISIBLE
                tvMobileNumberInstruction.visibility = View.GONE

                val stateString = SpannableStringBuilder(
                    context.getString(R.string.config_mobile_view_label_verified)
                )
                stateString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.primary
                        )
                    ),
                    0,
                    stateString.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )

                tvVerificationState.text = stateString
                btnSendCode.text = context.getString(R.string.config_mobile_view_label_update)
                // Same as pending except for the verified label, drawn in the primary colour.
                etMobileNumber.isEnabled = false
            }
        }
    }

    /*
    Set mobile number programmatically
     */
    fun setMobileNumber(countryCode: String, number: String) {
        // A code that does not parse as an integer, such as "UK", falls back to position 0, the
        // smallest calling code.
        val countryCodeNumber = countryCode.toIntOrNull();

        if (countryCodeNumber != null) {
            spCountryCode.setSelection(callingCodesSet.indexOf(countryCodeNumber))
        } else {
            spCountryCode.setSelection(0)
        }

        // Only the text changes; the verification state is left as it is.
        etMobileNumber.setText(number)
    }
}
