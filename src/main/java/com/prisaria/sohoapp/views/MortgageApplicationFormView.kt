/*
 * A LinearLayout that inflates a mortgage application form, binds its currency label,
 * property-purpose spinner and household-income field, and passes edits to a registered listener.
 * The constructor inflates and binds the views, then initView attaches the income field's text
 * watcher and focus listener. populate fills in the values and installs the spinner adapter and
 * its selection callback. The income watcher rewrites the field's own text, so it detaches itself
 * around each rewrite. clearFocus takes a touch event from its caller and drops focus and the
 * keyboard when the touch lands outside the focused EditText.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.extensions.defaultFormatted
import com.prisaria.sohoapp.extensions.currencySymbol
import com.prisaria.sohoapp.extensions.parseDefaultFormatted
import com.prisaria.sohoapp.extensions.toCurrencyIsoCode
import com.prisaria.sohoapp.feature.manage.editlisting.CustomSpinnerAdapter

import java.util.Locale
import kotlin.math.min

class MortgageApplicationFormView: LinearLayout {

    @BindView(R.id.tv_currency)
    lateinit var tvCurrency: TextView
    @BindView(R.id.sp_property_purpose)
    lateinit var spPropertyPurpose: AppCompatSpinner
    @BindView(R.id.et_house_hold_income)
    lateinit var etHouseholdIncome: EditText
    @BindView(R.id.ll_form_fields)
    lateinit var llFormFields: LinearLayout

    private lateinit var propertyPurposeSpinnerAdapter: CustomSpinnerAdapter
    /**
     * Stays null until setFormFieldChangedListener is called, and change callbacks are silently
     * dropped while it is null.
     */
    private var mFormFieldChangedListener: FormFieldChangedListener? = null

    interface FormFieldChangedListener {
        fun onHouseHoldValueChanged(income: Int?)
        fun onPropertyPurposeChanged(purpose: String)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_mortgage_application_form, this, true)
        // Binding has to follow inflation so the @BindView fields exist before initView touches
        // them.
        ButterKnife.bind(this)
        initView()
    }

    private fun initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            spPropertyPurpose.background = ContextCompat.getDrawable(context, R.drawable.bg_spinner_labelled_edit_text_white)
        }
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only the first 10 digits are parsed; group separators are not counted
                var digits = 0
                val income =
                    s?.takeWhile {
                        // Typing 12345678901 keeps only 1234567890, because the eleventh digit
                        // pushes the count to 11 and takeWhile stops there.
                        if (it.isDigit()) digits++
                        digits <= 10
                    }?.toString()?.parseDefaultFormatted()
                        ?.toInt()
                        ?.let {
                            min(it, Int.MAX_VALUE)
                        }
                val watcher = this
                with(etHouseholdIncome) {
                    // setText would otherwise re-enter afterTextChanged and rewrite the text
                    // endlessly, so the watcher is detached for the rewrite and re-added
                    // afterwards.
                    this.removeTextChangedListener(watcher)
                    // A focused field shows plain digits for editing, while an unfocused one shows
                    // the formatted value.
                    if (hasFocus()) {
                        setText(income?.toString())
                    } else {
                        setText(income?.defaultFormatted)
                    }
                    // Replacing the text moves the caret, so it is put back at the end to let
                    // typing continue.
                    setSelection(this.text.length)
                    this.addTextChangedListener(watcher)
                }
                // income is null when the text is null or does not parse, and the listener then
                // receives null.
                notifyHouseHoldValueChanged(income)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        etHouseholdIncome.addTextChangedListener(textWatcher)
        // Show the raw number while editing and the formatted value otherwise
        etHouseholdIncome.setOnFocusChangeListener { _, hasFocus ->
            etHouseholdIncome.removeTextChangedListener(textWatcher)
            if(hasFocus) {
                // On gaining focus, the formatted text is parsed back into a plain number for
                // editing.
                etHouseholdIncome.setText(etHouseholdIncome.text.toString().parseDefaultFormatted()?.toString())
            }
            else {
                // On losing focus, the raw digits are parsed with toIntOrNull and formatted, so
                // text that is not a plain integer clears the field.
                etHouseholdIncome.setText(etHouseholdIncome.text.toString().toIntOrNull()?.defaultFormatted)
            }
            etHouseholdIncome.addTextChangedListener(textWatcher)
        }
    }

    private fun notifyHouseHoldValueChanged(value: Int?){
        mFormFieldChangedListener?.onHouseHoldValueChanged(value)
    }

    fun populate(displayable: MortgageApplicationFormDisplayable, currencyIso: String? = null) {
        // Without an ISO code, the symbol falls back to the currency of the AU region code.
        tvCurrency.text = (currencyIso ?: Locale("", "AU").country.toCurrencyIsoCode()).currencySymbol
        // The watcher is already attached, so this setText also runs afterTextChanged and reports
        // the income to the listener.
        etHouseholdIncome.setText(displayable.displayableHouseholdIncome?.toInt()?.defaultFormatted)

        // A null list leaves any earlier adapter and selection callback in place.
        displayable.displayablePurposeList?.let { purposeList ->
            propertyPurposeSpinnerAdapter =
                CustomSpinnerAdapter(context, purposeList.toMutableList(), R.layout.item_spinner_text_left_align)
            spPropertyPurpose.adapter = propertyPurposeSpinnerAdapter
            spPropertyPurpose.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) { }
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // position indexes the options of the adapter built from this same purpose
                    // list, so the reported string matches the row the user picked.
                    mFormFieldChangedListener?.onPropertyPurposeChanged(propertyPurposeSpinnerAdapter.options[position])
                }
            }
        }
    }

    fun setCurrencySymbol(currencyIso: String?) {
        tvCurrency.text = (currencyIso ?: Locale("", "AU").country.toCurrencyIsoCode()).currencySymbol
    }

    fun setFormFieldChangedListener(mFormFieldChangedListener: FormFieldChangedListener) {
        this.mFormFieldChangedListener = mFormFieldChangedListener
    }

    fun clearFocus(ev: MotionEvent?) {
        // Only ACTION_DOWN is checked, so focus is cleared once per touch rather than on every
        // move.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val focus = findFocus()
            if (focus != null) {
                if (focus is EditText) {
                    val rect = Rect()
                    focus.getGlobalVisibleRect(rect)
                    // Raw screen coordinates are compared with the field's global visible
                    // rectangle, since both are in screen space.
                    if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                        // Turning off touch-mode focusability while clearing keeps the same
                        // EditText from taking focus straight back.
                        focus.isFocusableInTouchMode = false
                        focus.clearFocus()
                        focus.isFocusableInTouchMode = true
                        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                        // The soft keyboard is hidden using this view's window token.
                        inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
                    }
                }
            }
        }
    }
}
