/*
 * A compound view that wraps a two-handle range seekbar whose handle positions are indices into a
 * price-value array resource: one array for sale and another for rent. An XML attribute read at
 * construction sets the slider type. The type picks the array, the handle bounds, and whether the
 * weekly/monthly toggle is shown. On every seekbar change, the handle indices are mapped to
 * prices, the label text is rebuilt, and the prices are passed to the listener. setInitialValues
 * does the reverse, turning prices back into handle indices.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar
import com.prisaria.sohoapp.Constants
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.extensions.getIntArray
import com.prisaria.sohoapp.extensions.getInteger
import com.prisaria.sohoapp.extensions.withCurrency
import java.util.Locale

class PriceRangeSlider(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    companion object {
        const val SALE = 1
        const val RENT = 2

        /**
         * Returns the raw array entry at the configured minimum index. The sale value is not
         * multiplied by PRICE_MULTIPLIER, unlike getPrice. Any type other than the looking-at
         * layout id reads the rent array.
         */
        fun getProportionalMinPrice(type: Int): Int {
            return if (type == R.layout.item_price_range_looking_at) {
                SohoApplication.context.getIntArray(R.array.price_range_value)[SohoApplication.context.getInteger(R.integer.price_range_min_slider_value)]
            } else {
                SohoApplication.context.getIntArray(R.array.rent_price_range_value)[SohoApplication.context.getInteger(R.integer.rent_price_range_min_slider_value)]
            }
        }

        /**
         * The same lookup as getProportionalMinPrice, but at the configured maximum index.
         */
        fun getProportionalMaxPrice(type: Int): Int {
            return if (type == R.layout.item_price_range_looking_at) {
                SohoApplication.context.getIntArray(R.array.price_range_value)[SohoApplication.context.getInteger(R.integer.price_range_max_slider_value)]
            } else {
                SohoApplication.context.getIntArray(R.array.rent_price_range_value)[SohoApplication.context.getInteger(R.integer.rent_price_range_max_slider_value)]
            }
        }
    }

    @BindView(R.id.tv_price_range)
    lateinit var tvPriceRange: TextView

    @BindView(R.id.sb_price_slider)
    lateinit var sbPriceSlider: CrystalRangeSeekbar

    @BindView(R.id.ll_toggle_rent_frequency)
    lateinit var llToggleRentFrequency: LinearLayout

    @BindView(R.id.tv_weekly)
    lateinit var tvWeekly: TextView

    @BindView(R.id.tv_monthly)
    lateinit var tvMonthly: TextView

    lateinit var locale: Locale
    /**
     * Stays SALE until configAttrs reads the attribute. Every price lookup and label branch
     * depends on this value.
     */
    private var sliderType: PriceSliderType = PriceSliderType.SALE
    private var rentSliderMinValue = 0
    private var rentSliderMaxValue = 0
    private var saleSliderMinValue = 0
    private var saleSliderMaxValue = 0

    /**
     * The order matters here. The bounds are read and the views are bound before configAttrs runs,
     * because configAttrs uses both.
     */
    init {
        rentSliderMinValue = context.resources.getInteger(R.integer.rent_price_range_min_slider_value)
        rentSliderMaxValue = context.resources.getInteger(R.integer.rent_price_range_max_slider_value)
        saleSliderMinValue = context.resources.getInteger(R.integer.price_range_min_slider_value)
        saleSliderMaxValue = context.resources.getInteger(R.integer.price_range_max_slider_value)
        locale = Locale.getDefault()

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_price_range_slider, this, true)
        ButterKnife.bind(this)

        configAttrs(context, attrs)
    }

    var priceRangeUpdateListener: PriceRangeUpdateListener? = null

    // These setters exist beside the properties they set, so their JVM names differ from the
    // properties' own setters.
    @JvmName("applyPriceRangeUpdateListener")
    fun setPriceRangeUpdateListener(listener: PriceRangeUpdateListener?) {
        priceRangeUpdateListener = listener
    }

    @JvmName("applyLocale")
    fun setLocale(locale: Locale) {
        this.locale = locale
    }

    private fun configAttrs(context: Context, attrs: AttributeSet) {
        // The typed array must be recycled once it has been read, which happens at the end of this
        // method.
        val arr = context.obtainStyledAttributes(attrs, R.styleable.PriceRangeSlider)
        // The slider type defaults to SALE; any value other than RENT gives a sale slider.
        sliderType = when (arr.getInt(R.styleable.PriceRangeSlider_prs_sliderType, SALE)) {
            RENT -> {
                sbPriceSlider.setMinValue(rentSliderMinValue.toFloat())
                sbPriceSlider.setMaxValue(rentSliderMaxValue.toFloat())
                llToggleRentFrequency.visibility = View.VISIBLE
                // The isSelected check means tapping the segment that is already chosen does not
                // notify the listener again.
                tvMonthly.setOnClickListener { if (!it.isSelected) setRentTypeSelected("monthly") }
                tvWeekly.setOnClickListener { if (!it.isSelected) setRentTypeSelected("weekly") }
                // Monthly starts selected. This call changes only the styling, so the listener is
                // not notified.
                updateFrequencySegment(tvMonthly, tvWeekly)
                PriceSliderType.RENT
            }
            else -> {
                sbPriceSlider.setMinValue(saleSliderMinValue.toFloat())
                sbPriceSlider.setMaxValue(saleSliderMaxValue.toFloat())
                PriceSliderType.SALE
            }
        }

        // min and max are handle positions. toInt truncates them to array indices, which getPrice
        // uses to read the price at that index.
        sbPriceSlider.setOnRangeSeekbarChangeListener { min, max ->
            val minPrice = getPrice(min.toInt())
            val maxPrice = getPrice(max.toInt())

            // The whole-range wording appears only when both handles sit on their bounds.
            // Otherwise each end goes through appendUnit, which can still show the any label for
            // one end.
            if (!isAtDefaultState(min.toInt(), max.toInt())) {
                tvPriceRange.text = context.getString(R.string.filter_price_range, appendUnit(minPrice), appendUnit(maxPrice))
            } else {
                tvPriceRange.text = context.getString(R.string.filter_price_range_any_price)
            }

            // The listener always receives converted prices, never handle indices, even when the
            // label shows the any wording.
            priceRangeUpdateListener?.onPriceUpdated(minValue = getPrice(min.toInt()), maxValue = getPrice(max.toInt()))
        }

        arr.recycle()
    }

    /**
     * Does nothing on a sale slider. Any string other than "monthly" (ignoring case) selects
     * weekly, but the listener receives the string exactly as passed.
     */
    fun setRentTypeSelected(rentType: String) {
        if (sliderType != PriceSliderType.RENT) {
            return
        }

        if (rentType.equals("monthly", ignoreCase = true)) {
            updateFrequencySegment(tvMonthly, tvWeekly)
        } else {
            updateFrequencySegment(tvWeekly, tvMonthly)
        }
        priceRangeUpdateListener?.onRentPaymentFrequencyChanged(rentType)
    }

    /**
     * Selection state and text colour are set together, so the two segments always show opposite
     * states.
     */
    private fun updateFrequencySegment(tvSelected: TextView, tvUnselected: TextView) {
        tvSelected.isSelected = true
        tvSelected.setTextColor(ContextCompat.getColor(context, R.color.white))
        tvUnselected.isSelected = false
        tvUnselected.setTextColor(ContextCompat.getColor(context, R.color.greenText))
    }

    /**
     * Prices are matched to indices exactly. A price missing from the array gives indexOf -1, and
     * that -1 is passed to the seekbar unchanged. apply() commits both start values.
     */
    fun setInitialValues(minValue: Int, maxValue: Int) {
        sbPriceSlider.setMinStartValue(getHandlePosition(minValue).toFloat())
        sbPriceSlider.setMaxStartValue(getHandlePosition(maxValue).toFloat())
        sbPriceSlider.apply()
    }

    /**
     * A price equal to the price at either bound index is shown with the any label instead of a
     * currency string. This means the lowest price reads as "no lower limit" and the highest as
     * "no upper limit".
     */
    private fun appendUnit(value: Int): String {
        return if (sliderType == PriceSliderType.RENT) {
            when (value) {
                getPrice(rentSliderMinValue), getPrice(rentSliderMaxValue) -> context.resources.getString(R.string.price_range_slider_label_any)
                else -> value.withCurrency(locale)
            }
        } else {
            when (value) {
                getPrice(saleSliderMinValue), getPrice(saleSliderMaxValue) -> context.resources.getString(R.string.price_range_slider_label_any)
                else -> value.withCurrency(locale)
            }
        }
    }

    /**
     * Compares handle indices, not prices, against the configured bounds.
     */
    private fun isAtDefaultState(minVal: Int, maxVal: Int): Boolean {
        return if (sliderType == PriceSliderType.RENT) {
            minVal == rentSliderMinValue && maxVal == rentSliderMaxValue
        } else {
            minVal == saleSliderMinValue && maxVal == saleSliderMaxValue
        }
    }

    // Sale price values are stored in thousands
    private fun getPrice(position: Int): Int {
        return when (sliderType) {
            PriceSliderType.RENT -> context.resources.getIntArray(R.array.rent_price_range_value)[position]
            PriceSliderType.SALE -> context.resources.getIntArray(R.array.price_range_value)[position] * Constants.PRICE_MULTIPLIER
        }
    }

    /**
     * The inverse of getPrice. For sale, the price is divided by PRICE_MULTIPLIER using integer
     * division before the lookup, so a remainder is dropped before matching.
     */
    private fun getHandlePosition(price: Int): Int {
        return when (sliderType) {
            PriceSliderType.RENT -> context.resources.getIntArray(R.array.rent_price_range_value).indexOf(price)
            PriceSliderType.SALE -> context.resources.getIntArray(R.array.price_range_value).indexOf(price / Constants.PRICE_MULTIPLIER)
        }
    }

    enum class PriceSliderType {
        SALE, RENT
    }

    /**
     * onPriceUpdated fires on every seekbar change. onRentPaymentFrequencyChanged fires only from
     * setRentTypeSelected on a rent slider.
     */
    interface PriceRangeUpdateListener {
        fun onPriceUpdated(minValue: Int, maxValue: Int)
        fun onRentPaymentFrequencyChanged(rentPaymentFrequency: String)
    }
}
