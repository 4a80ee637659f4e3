/*
 * Combines min and max price dropdowns with one of three range sliders (buy, weekly rent, monthly
 * rent) so that moving either control updates the other and reports prices to a listener. The mode
 * and rent frequency choose which integer-array resource supplies the prices. Slider positions run
 * from 0 to size + 1: position i between 1 and size stands for options[i - 1], and each end stands
 * for "Any". A price of 0 means "Any" both in and out. Callers should call populateView after
 * changing mode or locale, because only it (or a frequency radio change) rebuilds the dropdown
 * lists.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.slider.RangeSlider
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.extensions.withCurrency
import com.prisaria.sohoapp.feature.manage.editlisting.CustomSpinnerAdapter
import java.util.Locale

class PriceRangePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    @BindView(R.id.act_min_price) lateinit var actMinPrice: AutoCompleteTextView
    @BindView(R.id.act_max_price) lateinit var actMaxPrice: AutoCompleteTextView

    @BindView(R.id.rg_frequency) lateinit var rgFrequency: RadioGroup
    @BindView(R.id.rb_weekly) lateinit var rbWeekly: RadioButton
    @BindView(R.id.rb_monthly) lateinit var rbMonthly: RadioButton

    @BindView(R.id.range_slider_buy) lateinit var rangeSliderBuy: RangeSlider
    @BindView(R.id.range_slider_rent_weekly) lateinit var rangeSliderRentWeekly: RangeSlider
    @BindView(R.id.range_slider_rent_monthly) lateinit var rangeSliderRentMonthly: RangeSlider

    /**
     * Holds the resource that options reads. It is kept in step by the mode and
     * rentPaymentFrequency setters, so it must be right before setSpinnerAdapter runs.
     */
    private var priceRangeResId = R.array.buy_budget_range
    var mode = Mode.Buy
        set(value) {
            field = value
            when (value) {
                Mode.Buy -> {
                    rgFrequency.visibility = View.GONE
                    priceRangeResId = R.array.buy_budget_range
                }
                // Rent picks the rental array for the current rentPaymentFrequency.
                Mode.Rent -> {
                    rgFrequency.visibility = View.VISIBLE
                    priceRangeResId = if (rentPaymentFrequency == "weekly") R.array.weekly_rental_budget_range else R.array.monthly_rental_budget_range
                }

                else -> {}
            }

            // Changing mode only switches slider visibility and the price resource; the dropdown
            // lists keep their old entries until setSpinnerAdapter runs again.
            toggleSlider()
        }
    var rentPaymentFrequency = "weekly"
        set(value) {
            // The field is stored before the radio button is checked, so the radio group listener
            // sees no change and does not re-enter this setter or notify the listener. Strings
            // other than "weekly" and "monthly" are stored but leave the radio buttons and price
            // resource as they were.
            field = value

            if (value == "monthly") {
                rbMonthly.isChecked = true
                if (mode == Mode.Rent) {
                    priceRangeResId = R.array.monthly_rental_budget_range
                }
            } else if (value == "weekly") {
                rbWeekly.isChecked = true

                if (mode == Mode.Rent) {
                    priceRangeResId = R.array.weekly_rental_budget_range
                }
            }

            toggleSlider()
        }
    var locale: Locale = Locale.US

    // These setters exist beside the properties they set, so their JVM names differ from the
    // properties' own setters.
    @JvmName("applyMode")
    fun setMode(mode: Mode) {
        this.mode = mode
    }

    @JvmName("applyRentPaymentFrequency")
    fun setRentPaymentFrequency(rentPaymentFrequency: String) {
        this.rentPaymentFrequency = rentPaymentFrequency
    }

    @JvmName("applyLocale")
    fun setLocale(locale: Locale) {
        this.locale = locale
    }

    private var minPriceAdapter: CustomSpinnerAdapter? = null
    private var maxPriceAdapter: CustomSpinnerAdapter? = null

    /**
     * Hiding calls hideAllSliders, because toggleSlider does nothing while sliderVisible is false.
     */
    var sliderVisible = true
        set(value) {
            field = value

            if (value) {
                toggleSlider()
            } else {
                hideAllSliders()
            }
        }

    private var actionListener: PriceRangePickerActionListener? = null

    enum class Mode {
        Buy,
        Rent
    }

    /**
     * Re-reads the current resource on every access, so it always follows the latest mode and
     * frequency.
     */
    private val options: IntArray
        get() = context.resources.getIntArray(priceRangeResId)

    /**
     * Rebuilds both lists and resets both fields to "Any". With options [100, 200, 300], min shows
     * [Any, 100, 200, 300] and max shows [100, 200, 300, Any] (with currency formatting), so a max
     * position equals its options index.
     */
    private fun setSpinnerAdapter() {
        val minPriceList =
            (listOf("Any") + options.map { it.withCurrency(locale) }).toMutableList()
        minPriceAdapter = CustomSpinnerAdapter(context, minPriceList, R.layout.item_price_range_spinner)
        actMinPrice.setAdapter(minPriceAdapter)
        actMinPrice.setText(minPriceList.first(), false)
        actMinPrice.setOnItemClickListener(onMinPriceItemClickListener)

        val maxPriceList = (options.map { it.withCurrency(locale) } + listOf("Any")).toMutableList()
        maxPriceAdapter = CustomSpinnerAdapter(context, maxPriceList, R.layout.item_price_range_spinner)
        actMaxPrice.setAdapter(maxPriceAdapter)
        actMaxPrice.setText(maxPriceList.last(), false)
        actMaxPrice.setOnItemClickListener(onMaxPriceItemClickListener)
    }

    private fun initView() {
        initBuyRangeSlider()
        initMonthlyRentRangeSlider()
        initWeeklyRentRangeSlider()

        // Reacts only when the frequency really changes. It rebuilds the lists, resets the
        // matching rent slider to its full range, and reports 0 ("Any") for both prices so that
        // the listener's state matches the reset controls.
        rgFrequency.setOnCheckedChangeListener { _, checkedId ->
            var changed = false
            when (checkedId) {
                R.id.rb_weekly -> {
                    if (rentPaymentFrequency != "weekly") {
                        rentPaymentFrequency = "weekly"
                        actionListener?.onRentFrequencyChanged(rentPaymentFrequency)
                        changed = true
                    }
                }

                R.id.rb_monthly -> {
                    if (rentPaymentFrequency != "monthly") {
                        rentPaymentFrequency = "monthly"
                        actionListener?.onRentFrequencyChanged(rentPaymentFrequency)
                        changed = true
                    }
                }
            }

            if (changed) {
                setSpinnerAdapter()

                if (rentPaymentFrequency == "weekly") {
                    initWeeklyRentRangeSlider()
                } else if (rentPaymentFrequency == "monthly") {
                    initMonthlyRentRangeSlider()
                }

                actionListener?.onMinPriceSelected(0)
                actionListener?.onMaxPriceSelected(0)
            }
        }
    }

    private fun initBuyRangeSlider() {
        rangeSliderBuy.valueFrom = 0f
        // One extra slot beyond the price count leaves room for "Any" at both ends: 3 prices give
        // a range of 0 to 4, starting at [0, 4].
        rangeSliderBuy.valueTo = context.resources.getIntArray(R.array.buy_budget_range).size.plus(1).toFloat()
        rangeSliderBuy.values = listOf(rangeSliderBuy.valueFrom, rangeSliderBuy.valueTo)
        rangeSliderBuy.addOnChangeListener(onChangeListener)
    }

    private fun initWeeklyRentRangeSlider() {
        rangeSliderRentWeekly.valueFrom = 0f
        rangeSliderRentWeekly.valueTo = context.resources.getIntArray(R.array.weekly_rental_budget_range).size.plus(1).toFloat()
        rangeSliderRentWeekly.values = listOf(rangeSliderRentWeekly.valueFrom, rangeSliderRentWeekly.valueTo)
        // Rent sliders are reinitialised on every frequency change, so the old listener is removed
        // first to keep it from being added twice.
        rangeSliderRentWeekly.removeOnChangeListener(onChangeListener)
        rangeSliderRentWeekly.addOnChangeListener(onChangeListener)
    }

    private fun initMonthlyRentRangeSlider() {
        rangeSliderRentMonthly.valueFrom = 0f
        rangeSliderRentMonthly.valueTo = context.resources.getIntArray(R.array.monthly_rental_budget_range).size.plus(1).toFloat()
        rangeSliderRentMonthly.values = listOf(rangeSliderRentMonthly.valueFrom, rangeSliderRentMonthly.valueTo)
        rangeSliderRentMonthly.removeOnChangeListener(onChangeListener)
        rangeSliderRentMonthly.addOnChangeListener(onChangeListener)
    }

    /**
     * At most one slider is shown: the buy slider in Buy mode, otherwise the rent slider for the
     * current frequency.
     */
    private fun toggleSlider() {
        if (sliderVisible) {
            rangeSliderBuy.visibility = if (mode == Mode.Buy) View.VISIBLE else View.GONE
            rangeSliderRentMonthly.visibility = if (mode == Mode.Buy) View.GONE else {
                if (rentPaymentFrequency == "monthly") View.VISIBLE else View.GONE
            }
            rangeSliderRentWeekly.visibility = if (mode == Mode.Buy) View.GONE else {
                if (rentPaymentFrequency == "weekly") View.VISIBLE else View.GONE
            }
        }
    }

    private fun hideAllSliders() {
        rangeSliderBuy.visibility = View.GONE
        rangeSliderRentMonthly.visibility = View.GONE
        rangeSliderRentWeekly.visibility = View.GONE
    }

    /**
     * Only user drags are handled. Values set in code, such as from the dropdown click handlers or
     * populateView, do not echo back into the dropdowns or the listener.
     */
    private val onChangeListener = RangeSlider.OnChangeListener { slider, _, fromUser ->
        if (fromUser) {
            val startIndex = slider.values[0].toInt()
            val endIndex = slider.values[1].toInt()

            // min
            val minPrice = when (startIndex) {
                // Either end of the track means "Any". With 3 options and valueTo 4, values [2, 4]
                // give min options[1] and max 0.
                0, slider.valueTo.toInt() -> 0
                else -> options[startIndex - 1]
            }
            selectMinValueSpinner(minPrice)
            actionListener?.onMinPriceSelected(minPrice)

            // max
            val maxPrice = when (endIndex) {
                0, slider.valueTo.toInt() -> 0
                else -> options[endIndex - 1]
            }
            selectMaxValueSpinner(maxPrice)
            actionListener?.onMaxPriceSelected(maxPrice)
        }
    }

    /**
     * The min list position equals the slider start position, because "Any" at position 0 matches
     * slider position 0.
     */
    private val onMinPriceItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
        // slider
        val newStartValue = position.toFloat()
        val rangeSlider = getCurrentRangeSlider()
        if (newStartValue >= rangeSlider.valueFrom && newStartValue <= rangeSlider.valueTo) {
            val end = rangeSlider.values[1]
            rangeSlider.values = mutableListOf(newStartValue, end)
        }

        // selected min price
        val price = when (position) {
            // Position p maps to options[p - 1] because the min list is shifted by its leading
            // "Any".
            0 -> 0
            else -> options[position - 1]
        }

        // disable max spinner options below min
        maxPriceAdapter?.disableBelow(if (position != 0) position - 1 else null)

        // notify listener
        actionListener?.onMinPriceSelected(price)
    }

    /**
     * The max list has no leading "Any", so position p maps to options[p] and to slider end p + 1;
     * the last position (size) maps to valueTo.
     */
    private val onMaxPriceItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
        // slider
        val newEndValue = position.plus(1).toFloat()
        val rangeSlider = getCurrentRangeSlider()
        if (newEndValue <= rangeSlider.valueTo && newEndValue >= rangeSlider.valueFrom) {
            val start = rangeSlider.values[0]
            rangeSlider.values = mutableListOf(start, newEndValue)
        }

        // selected max price
        val price = if (actMaxPrice.adapter.count - 1 == position) 0 else {
            options[position]
        }

        // disable min spinner options above max
        minPriceAdapter?.disableAbove(if (actMaxPrice.adapter.count - 1 != position) position + 1 else null)

        // notify listener
        actionListener?.onMaxPriceSelected(price)
    }

    // placed after the listeners so they are created before the sliders use them
    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_price_range_picker, this, true)
        ButterKnife.bind(this)

        initView()
    }

    private fun selectMinValueSpinner(minPrice: Int?) {
        // getPriceIndex never returns -1 for a min price: a price missing from options gives -1 +
        // 1 = 0, which selects "Any".
        val index = getPriceIndex(minPrice ?: 0, false)

        // A min at list index i is the same price as max list index i - 1, which is why index - 1
        // goes to the max adapter.
        if (index != -1) {
            // min
            val selectedMinPrice = minPriceAdapter?.options?.get(index)
            actMinPrice.setText(selectedMinPrice, false)

            // disable options in max spinner < min
            maxPriceAdapter?.disableBelow(index - 1)
        }
    }

    private fun selectMaxValueSpinner(maxPrice: Int?) {
        val index = getPriceIndex(maxPrice ?: 0, true)

        // An unknown max price gives -1 and leaves the max field untouched. Otherwise max index j
        // is the same price as min list index j + 1.
        if (index != -1) {
            // max
            val selectedMaxPrice = maxPriceAdapter?.options?.get(index)
            actMaxPrice.setText(selectedMaxPrice, false)

            // disable options in min spinner > max
            minPriceAdapter?.disableAbove(index + 1)
        }
    }

    /**
     * Converts a price to a dropdown position. Min positions are offset by one for the leading
     * "Any", and "Any" on the max side is the last position, options.size.
     */
    private fun getPriceIndex(price: Int, max: Boolean): Int {
        return if (price == 0) {
            if (max) {
                options.size
            } else 0
        } else {
            options.indexOf(price) + (if (!max) 1 else 0)
        }
    }

    private fun loadMinValueSlider(minPrice: Int?) {
        val index = options.indexOf(minPrice ?: 0)
        val rangeSlider = getCurrentRangeSlider()
        // A price that is not found, including 0, puts the start at 0 ("Any"). Options index i
        // puts it at slider position i + 1.
        val start = if (index != -1) index.toFloat() + 1 else 0f
        val end = rangeSlider.values[1]

        rangeSlider.values = mutableListOf(start, end)
    }

    private fun loadMaxValueSlider(maxPrice: Int?) {
        val index = options.indexOf(maxPrice ?: 0)
        val rangeSlider = getCurrentRangeSlider()
        val start = rangeSlider.values[0]
        // A price that is not found, including 0, puts the end at valueTo ("Any").
        val end = if (index != -1) index.toFloat().plus(1) else rangeSlider.valueTo

        rangeSlider.values = mutableListOf(start, end)
    }

    /**
     * In Rent mode, any frequency other than "weekly" selects the monthly slider.
     */
    private fun getCurrentRangeSlider(): RangeSlider {
        return if (mode == Mode.Buy) {
            rangeSliderBuy
        } else if (rentPaymentFrequency == "weekly") {
            rangeSliderRentWeekly
        } else {
            rangeSliderRentMonthly
        }
    }

    /**
     * The adapters must be rebuilt first, because the select helpers read the adapters' options
     * and setSpinnerAdapter resets both fields to "Any". The listener is not notified.
     */
    fun populateView(minPrice: Int?, maxPrice: Int?) {
        setSpinnerAdapter()
        selectMinValueSpinner(minPrice)
        loadMinValueSlider(minPrice)
        selectMaxValueSpinner(maxPrice)
        loadMaxValueSlider(maxPrice)
    }

    /**
     * Mode, frequency and locale are applied before the lists are built, so setSpinnerAdapter
     * reads the right resource and formats prices correctly.
     */
    fun populateView(mode: Mode, minPrice: Int?, maxPrice: Int?, rentFrequency: String? = null, locale: Locale? = null) {
        this.mode = mode
        rentFrequency?.let { this.rentPaymentFrequency = rentFrequency }
        locale?.let { this.locale = locale }
        setSpinnerAdapter()
        selectMinValueSpinner(minPrice)
        loadMinValueSlider(minPrice)
        selectMaxValueSpinner(maxPrice)
        loadMaxValueSlider(maxPrice)
    }

    fun setActionListener(actionListener: PriceRangePickerActionListener) {
        this.actionListener = actionListener
    }

    /**
     * Prices are reported as array values, with 0 meaning "Any".
     */
    interface PriceRangePickerActionListener {
        fun onMinPriceSelected(minPrice: Int)
        fun onMaxPriceSelected(maxPrice: Int)
        fun onRentFrequencyChanged(rentPaymentFrequency: String)
    }
}
