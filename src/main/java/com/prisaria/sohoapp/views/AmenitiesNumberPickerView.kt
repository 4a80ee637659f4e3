/*
 * Shows a titled row of segment-style radio buttons for picking a count, plus an optional
 * drop-down for counts beyond the buttons, and reports each pick as a Double to one registered
 * callback. The constructor inflates and binds the layout, then configAttributes builds every
 * control from the XML attributes, so the bound views exist before any attribute is applied. A
 * radio pick resets the spinner to its header row, and a spinner pick clears the radio group, so
 * the two controls do not both show a pick. setCount drives the same controls from code.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatSpinner
import butterknife.BindView
import butterknife.ButterKnife
import com.prisaria.sohoapp.Constants
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.extensions.formattedString

class AmenitiesNumberPickerView: LinearLayout {
    @BindView(R.id.tv_title)
    lateinit var tvTitle: TextView

    @BindView(R.id.rg_amount)
    lateinit var rgAmount: RadioGroup

    @BindView(R.id.sp_other_amount)
    lateinit var spOtherAmount: AppCompatSpinner

    /**
     * Used both as the studio button's text and, in the radio listener, to recognise that button
     * by its text, so both uses must come from this one value.
     */
    private var studioLabel = resources.getString(R.string.rooms_picker_studio)
    private var pickerMode = AmenitiesNumberPickerMode.Set
    /**
     * Set only when the overflow spinner is built; setCount checks isInitialized before touching
     * it.
     */
    lateinit var spinnerAdapter: AmenitiesNumberPickerAdapter
    /**
     * Stays null until setChangeListener is called, and picks made before then are not reported.
     */
    private var listener:((Double)->Unit)? = null

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.view_amenities_number_picker, this, true)
        ButterKnife.bind(this)

        configAttributes(context, attrs)
    }

    /**
     * Reads the styled attributes and builds the buttons, the optional spinner and both selection
     * listeners; defaults are a range of 0 to 4, no studio button and Set mode, and the typed
     * array is recycled only after its last read.
     */
    private fun configAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AmenitiesNumberPickerView)

        // Any unknown mode value falls back to Set.
        val pickerMode = typedArray.getInt(R.styleable.AmenitiesNumberPickerView_anp_inputMode, AmenitiesNumberPickerMode.Set.value)
        this.pickerMode = if (pickerMode == AmenitiesNumberPickerMode.Set.value)
                                AmenitiesNumberPickerMode.Set
                            else if (pickerMode == AmenitiesNumberPickerMode.Filter.value)
                                AmenitiesNumberPickerMode.Filter
                            else
                                AmenitiesNumberPickerMode.Set

        val allowHalfPrecision = typedArray.getBoolean(R.styleable.AmenitiesNumberPickerView_anp_supportsHalf, false)
        val min = typedArray.getInt(R.styleable.AmenitiesNumberPickerView_anp_minValue, 0)
        val max = typedArray.getInt(R.styleable.AmenitiesNumberPickerView_anp_maxValue, 4)

        tvTitle.text = typedArray.getString(R.styleable.AmenitiesNumberPickerView_anp_heading)

        val amountRange = IntRange(min, max)

        // Caps the button count at the mode's limit: the default range 0 to 4 has five values, so
        // a limit of 4 makes four buttons; an empty range, where min exceeds max, makes none and
        // leaves the spinner hidden.
        val maxOptionsToDisplay = if (amountRange.count() > this.pickerMode.maxOptionsToDisplay) this.pickerMode.maxOptionsToDisplay else amountRange.count()
        // The capped amounts are walked from high to low, and since addRadioButton inserts at the
        // front, the buttons end up ascending: adding 3, 2, 1, 0 yields 0, 1, 2, 3.
        for (amount in amountRange.take(maxOptionsToDisplay).reversed()) {
            // Set mode labels a button with its number; Filter mode shows 0 as "Any" and other
            // amounts with a trailing plus, while the tag stays the plain amount.
            if (this.pickerMode == AmenitiesNumberPickerMode.Set)
                addRadioButton(amount.toString(), amount.toDouble())
            else
                addRadioButton("${if (amount == 0) "Any" else "$amount+"}", amount.toDouble())
        }

        // Added last and also at the front, so the studio button sits before all count buttons;
        // its tag is the studio value, which setCount can match.
        if (allowHalfPrecision) {
            addRadioButton(studioLabel, Constants.STUDIO_VALUE)
        }

        if (this.pickerMode == AmenitiesNumberPickerMode.Set && amountRange.count() > maxOptionsToDisplay) {
            // The spinner is built only when max - min + 1 exceeds the cap, so elementAt stays in range. With min 1,
            // max 10 and a cap of 4, the options are "5+" followed by 5 to 10 via formattedString.
            val optionalOptions = (listOf("${amountRange.elementAt(maxOptionsToDisplay)}+") + IntRange(amountRange.elementAt(maxOptionsToDisplay), max).map { it.toDouble().formattedString() }).toMutableList()

            spinnerAdapter = AmenitiesNumberPickerAdapter(context, optionalOptions)
            spinnerAdapter.setDropDownViewResource(R.layout.item_spinner_text)
            spOtherAmount.adapter = spinnerAdapter
            spOtherAmount.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Row 0 is the "N+" header and reports nothing; any other row is parsed back
                    // to a number from its formatted text, reported, and the radio group is
                    // cleared so no button stays checked beside it.
                    if (position == 0) {
                        spOtherAmount.background = AppCompatResources.getDrawable(context, R.drawable.bg_spinner_white)
                    } else {
                        spOtherAmount.background = AppCompatResources.getDrawable(context, R.drawable.bg_spinner_teal)
                        (spOtherAmount.selectedItem as? String)?.toDoubleOrNull()?.let { listener?.invoke(it) }

                        // reset the radio button selection
                        rgAmount.clearCheck()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
            spOtherAmount.visibility = View.VISIBLE
        } else {
            spOtherAmount.visibility = View.GONE
        }

        typedArray.recycle()

        // Also fires when clearCheck runs, with an id of -1; the id test comes first, so the
        // looked-up button is never read in that case.
        rgAmount.setOnCheckedChangeListener { group, checkedId ->
            val rb = this.findViewById<RadioButton>(rgAmount.checkedRadioButtonId)
            if (checkedId  != -1 && rb.isChecked) {
                // Returning the spinner to its header row keeps the pick from showing in both
                // controls.
                spOtherAmount.setSelection(0)

                // The studio button is known by its label and reports the studio value; other
                // buttons report their Double tag.
                if (rb.text.toString() == studioLabel) listener?.invoke(Constants.STUDIO_VALUE) else if (rb.tag is Double) listener?.invoke(rb.tag as Double)
            }
        }
    }

    /**
     * The lookup compares tags with equals, so 2.0 matches the button tagged 2.0. When there is no
     * spinner, a count with no button selects nothing.
     */
    fun setCount(count: Double) {
        val selectedButton = rgAmount.findViewWithTag<RadioButton>(count)
        if (selectedButton != null) {
            selectedButton.isChecked = true
        } else if (::spinnerAdapter.isInitialized) {
            // no radio button holds this count, so select it in the spinner, adding it if missing
            spOtherAmount.setSelection(spinnerAdapter.indexOfOptionOrAdd(count.formattedString()))
        }
    }

    /**
     * Every button goes in at index 0, so later calls appear before earlier ones; the weight of 1
     * shares the row evenly and a 1-pixel end margin separates the segments.
     */
    private fun addRadioButton(title: String, tag: Double) {
        val rb = View.inflate(context, R.layout.view_radio_button_segment_style, null) as RadioButton
        val layoutParams = RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.MATCH_PARENT, 1.0f)
        layoutParams.gravity = Gravity.CENTER
        layoutParams.marginEnd = 1
        rb.layoutParams = layoutParams
        rb.text = title
        rgAmount.addView(rb, 0)
        rb.tag = tag
    }

    /**
     * Replaces any previous callback; only one is held.
     */
    fun setChangeListener(listener: ((Double) -> Unit)) {
        this.listener = listener
    }
}
