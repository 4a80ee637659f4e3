/*
 * A LinearLayout that inflates the mortgage form and keeps a CustomiseRepaymentForm in step with
 * the user's edits to price, deposit, interest rate, repayment type and loan length. fillLoanForm
 * hands in the form and fills the fields. Until it runs, form is null and edits are not stored
 * anywhere except the deposit, which also goes to user prefs. After a focused field edit, the
 * watchers write the parsed value into the form and call the listener's onFormFieldChanged. Radio
 * changes after the first one call onRepaymentTypeChanged. Set the listener before fillLoanForm if
 * it should hear fillLoanForm's own notification.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.Toast

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.databinding.ViewMortgageRepaymentFormBinding
import com.prisaria.sohoapp.extensions.convertCurrencyFormat
import com.prisaria.sohoapp.extensions.getDefaultFormatted
import com.prisaria.sohoapp.extensions.onFormatableTextChanged
import com.prisaria.sohoapp.extensions.onTextChangedCurrencyFormat
import com.prisaria.sohoapp.extensions.parseDefaultFormatted
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.CustomiseRepaymentForm
import com.prisaria.sohoapp.feature.manage.editlisting.YearSpinnerAdapter

import kotlin.math.abs

class MortgageRepaymentFormView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val yearsAry = arrayOf("10", "15", "20", "25", "30")
    private var form: CustomiseRepaymentForm? = null
    private var mListener: MortgageRepaymentFormInteractionListener? = null
    /**
     * Starts false. The first checked-change event only sets this flag and does not notify the
     * listener. Later events call onRepaymentTypeChanged.
     */
    private var isInitDoneRadioBtn: Boolean = false

    lateinit var binding: ViewMortgageRepaymentFormBinding

    init {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        binding = ViewMortgageRepaymentFormBinding.inflate(inflater, this, true)
        initView()
    }

    fun fillLoanForm(form: CustomiseRepaymentForm) {
        this.form = form
        // For "SG" the interest-only button is disabled and dimmed. Below, it is still checked
        // when form.withPrincipal is false.
        if (form.countryIso == "SG") {
            binding.rbInterestOnly.isEnabled = false
            binding.rbInterestOnly.alpha = 0.4F
        }
        // setupYearSpinner looks up termYears in yearsAry, so termYears must be 10, 15, 20, 25 or
        // 30.
        setupYearSpinner(form)
        if (form.withPrincipal) binding.rbPrincipal.isChecked = true
        else binding.rbInterestOnly.isChecked = true

        binding.etPropertyPrice.setText(form.propertyPrice.getDefaultFormatted())
        // A saved deposit of exactly 0.0 shows as an empty field, not a formatted zero.
        binding.etEstimatedDeposit.setText(this.getEstimateDeposit(form.estimatedDeposit))
        binding.etInterestRate.setText(form.displayableInterestRate)
        // The text watchers skip unfocused fields, so these setText calls do not reach the form.
        // This single call is the notification for the whole fill.
        this.mListener?.onFormFieldChanged()
    }

    private fun getEstimateDeposit(savedDeposit: Double) =
        if (savedDeposit == 0.0) "" else savedDeposit.getDefaultFormatted()

    fun setInterestRate(form: CustomiseRepaymentForm) {
        binding.etInterestRate.setText(form.displayableInterestRate)
    }

    fun setInteractionListener(mListener: MortgageRepaymentFormInteractionListener) {
        this.mListener = mListener
    }

    /**
     * Meant to receive touch events from a host. On ACTION_DOWN outside the focused EditText, it
     * drops focus and hides the keyboard. The check compares raw screen coordinates with the
     * field's global visible rect.
     */
    fun clearFocus(ev: MotionEvent?) {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val v = this.findFocus()
            if (v != null && v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.isFocusableInTouchMode = false
                    v.clearFocus()
                    v.isFocusableInTouchMode = true
                    (context.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as? InputMethodManager)?.hideSoftInputFromWindow(windowToken, 0)
                }
            }
        }
    }

    /**
     * The currency fields are emptied before any watcher is attached, so these calls cannot touch
     * the form.
     */
    private fun initView() {
        binding.etPropertyPrice.setText("")
        binding.etEstimatedDeposit.setText("")

        this.setUpPropertyPriceInputField()
        this.setUpEstimatedDepositInputField()
        this.setUpInterestRateInputField()
        this.setupRepaymentChangeListener()
    }

    private fun setUpPropertyPriceInputField() {
        // The isFocused check ignores text set from code while the field is unfocused, such as
        // fillLoanForm's fill.
        binding.etPropertyPrice.onTextChangedCurrencyFormat { value: Editable? ->
            if (binding.etPropertyPrice.isFocused) {
                if (value != null && value.isNotEmpty()) {
                    val price: String = value.toString()
                    // The parsed value is made non-negative and truncated to Int, so a parse of
                    // 1500.7 stores 1500. Text that does not parse stores 0.
                    this.form?.propertyPrice = if (price.parseDefaultFormatted() != null) abs(
                        price.parseDefaultFormatted()!!.toInt()
                    ) else 0
                    val priceWithCurrency: String = price.convertCurrencyFormat()
                    binding.etPropertyPrice.setText(priceWithCurrency)
                    // Puts the caret after the reformatted text so typing continues at the end.
                    binding.etPropertyPrice.setSelection(priceWithCurrency.length)
                    this.mListener?.onFormFieldChanged()
                } else {
                    this.form?.propertyPrice = 0
                    this.mListener?.onFormFieldChanged()
                }
            }
        }
    }

    private fun setUpEstimatedDepositInputField() {
        binding.etEstimatedDeposit.onTextChangedCurrencyFormat { value: Editable? ->
            if (binding.etEstimatedDeposit.isFocused) {
                if (value != null && value.isNotEmpty()) {
                    val deposit: String = value.toString()
                    val estimatedDeposit: Double =
                        if (deposit.parseDefaultFormatted() != null) abs(deposit.parseDefaultFormatted()!!.toDouble())
                        else 0.00
                    // The deposit is also saved to user prefs as a string. It is written as "0.0"
                    // when the field is cleared.
                    Dependencies.DEPENDENCIES.getUserPrefs().estimateDeposit = estimatedDeposit.toString()

                    this.form?.estimatedDeposit = estimatedDeposit
                    // Deposit 500000 against price 500000 shows the warning. The value is still
                    // stored, and the listener is still notified.
                    if (this.form != null && this.form!!.estimatedDeposit >= this.form!!.propertyPrice) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.mortgage_form_cant_exceed),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                    val depositWithCurrency = deposit.convertCurrencyFormat()
                    binding.etEstimatedDeposit.setText(depositWithCurrency)
                    binding.etEstimatedDeposit.setSelection(depositWithCurrency.length)
                    this.mListener?.onFormFieldChanged()
                } else {
                    Dependencies.DEPENDENCIES.getUserPrefs().estimateDeposit = "0.0"
                    this.form?.estimatedDeposit = 0.0
                    this.mListener?.onFormFieldChanged()
                }
            }
        }
    }

    private fun setUpInterestRateInputField() {
        binding.etInterestRate.onFormatableTextChanged { s, _, _, _ ->
            if (binding.etInterestRate.isFocused && this.form != null) {
                val value: String = s.toString()
                // The rate is typed as a percent and stored as a fraction, so "3.5" becomes 0.035.
                // Non-numeric text stores 0.0.
                if (!value.isBlank()) this.form?.interestRate = (value.toDoubleOrNull() ?: 0.0) / 100
                else {
                    this.form?.interestRate = 0.0
                    binding.etInterestRate.setText("")
                }
                this.mListener?.onFormFieldChanged()
            }
        }
    }

    private fun setupRepaymentChangeListener() {
        binding.rbRepaymentType.setOnCheckedChangeListener { _: RadioGroup?, i: Int ->
            this.form?.withPrincipal = i == R.id.rb_principal
            // The loan-length group is shown only for principal repayment and hidden for
            // interest-only.
            binding.groupLoanLength.visibility = if (i == R.id.rb_principal) VISIBLE else GONE

            if (isInitDoneRadioBtn)
                this.mListener?.onRepaymentTypeChanged()
            else
                isInitDoneRadioBtn = true
        }
    }

    private fun setupYearSpinner(currentForm: CustomiseRepaymentForm?) {
        val yearsStr = currentForm!!.termYears.toString()
        val adapter = YearSpinnerAdapter(
            this.context,
            yearsAry.toMutableList(),
            R.layout.item_price_range_spinner
        )
        binding.autoTxtYears.setAdapter(adapter)
        // The initial entry is picked by the position of termYears in yearsAry. Passing false sets
        // the text without filtering the dropdown.
        binding.autoTxtYears.setText(adapter.options[yearsAry.indexOf(yearsStr)], false)
        binding.autoTxtYears.setOnItemClickListener { parent: AdapterView<*>, _, position, _ ->
            val item = parent.getItemAtPosition(position).toString()
            form?.termYears = item.toInt()

            // Only user clicks reach here, so every click notifies the listener.
            this.mListener?.onFormFieldChanged()
        }
    }

    /**
     * onRepaymentTypeChanged fires for radio changes after the first. onFormFieldChanged fires
     * after fillLoanForm, each focused field edit and each year pick.
     */
    interface MortgageRepaymentFormInteractionListener {
        fun onRepaymentTypeChanged()
        fun onFormFieldChanged()
    }

}
