/*
 * Shows a pair of drop-down price pickers, a minimum and a maximum, filled from an integer array
 * resource chosen by the listing intention. populateView must be called before use: it loads
 * priceOptions, builds both adapters and then preselects the given bounds. The minimum list puts
 * "Any" first, so its entry i is priceOptions[i - 1], while the maximum list puts "Any" last, so
 * its entry i is priceOptions[i]. A choice on one side disables options in the other side's
 * adapter, and user clicks reach the action listener as a price, with 0 meaning "Any".
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.extensions.withCurrency
import com.prisaria.sohoapp.feature.manage.editlisting.CustomSpinnerAdapter
import java.util.Locale

class BudgetRangePicker : LinearLayout {

    @BindView(R.id.auto_complete_min_price)
    lateinit var actMinPrice: AutoCompleteTextView

    @BindView(R.id.auto_complete_max_price)
    lateinit var actMaxPrice: AutoCompleteTextView

    /**
     * Passed to withCurrency to format every price label; it is never changed in this class.
     */
    private var locale: Locale = Locale.US

    /**
     * Unset until populateView runs, and reading it earlier throws. The listeners and both select
     * methods index into it.
     */
    lateinit var priceOptions: IntArray

    private var minPriceAdapter: CustomSpinnerAdapter? = null
    private var maxPriceAdapter: CustomSpinnerAdapter? = null

    private var actionListener: BudgetRangePickerActionListener? = null

    /**
     * The layout is inflated into this view before ButterKnife.bind, so the two bound fields can
     * find their views.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_budget_range_picker, this, true)
        ButterKnife.bind(this)
    }

    /**
     * The order matters: the adapters need priceOptions, and the select calls read the adapters'
     * options. A null bound is treated as 0, which selects "Any".
     */
    fun populateView(intention: String, minPrice: Int?, maxPrice: Int?) {
        setPickerValues(intention)
        setSpinnerAdapter()
        selectMinValueSpinner(minPrice)
        selectMaxValueSpinner(maxPrice)
    }

    private fun setPickerValues(intention: String) {
        // Any intention other than "rent" falls back to the buy ranges.
        val intArrayRes = when (intention) {
            "rent" -> R.array.weekly_rental_budget_range
            "buy" -> R.array.buy_budget_range
            else -> R.array.buy_budget_range
        }
        priceOptions = context.resources.getIntArray(intArrayRes)
    }

    private fun getPriceIndex(price: Int, fromMaxList: Boolean): Int {
        return if (price == 0) {
            // No filter for either max or min price.
            // "Any" is the last option of the max list and the first option of the min list.
            if (fromMaxList) priceOptions.size else 0
        } else {
            // For a price not in the array, indexOf gives -1. On the max list that -1 is kept and
            // the caller skips the selection.
            val lowerPriceInitialIndex = priceOptions.indexOf(price)
            // Add 1 to min price list because min price option 0 is not mapped to a price option.
            lowerPriceInitialIndex + if (fromMaxList) 0 else 1
        }
    }

    private fun setSpinnerAdapter() {
        val minPrices = listOf(context.getString(R.string.any)) +
                priceOptions.map { price -> price.withCurrency(locale) }

        minPriceAdapter = CustomSpinnerAdapter(
                context,
                minPrices.toMutableList(),
                R.layout.item_price_range_spinner
        )

        with(actMinPrice) {
            setAdapter(minPriceAdapter)
            // Filtering is off so the dropdown is not narrowed to the shown text. The default text
            // is "Any".
            setText(minPrices.first(), false)
            onItemClickListener = onMinPriceItemClickListener
        }

        val maxPrices = priceOptions.map { price -> price.withCurrency(locale) } +
                listOf(context.getString(R.string.any))

        maxPriceAdapter = CustomSpinnerAdapter(
                context,
                maxPrices.toMutableList(),
                R.layout.item_price_range_spinner
        )

        with(actMaxPrice) {
            setAdapter(maxPriceAdapter)
            setText(maxPrices.last(), false)
            onItemClickListener = onMaxPriceItemClickListener
        }
    }

    private fun selectMaxValueSpinner(maxPrice: Int?) {
        val myMaxPrice = maxPrice ?: 0

        getPriceIndex(myMaxPrice, true).let { priceIndex ->
            if (priceIndex != -1) {
                val price = maxPriceAdapter?.options?.get(priceIndex)
                actMaxPrice.setText(price, false)
                // Converts to the same price in the min list: with options [100, 200, 300] and a
                // max of 200, max index 1 becomes min index 2.
                minPriceAdapter?.disableAbove(priceIndex + 1)
            }
        }
    }

    private fun selectMinValueSpinner(minPrice: Int?) {
        val myMinPrice = minPrice ?: 0

        getPriceIndex(myMinPrice, false).let { priceIndex ->
            if (priceIndex != -1) {
                val price = minPriceAdapter?.options?.get(priceIndex)
                actMinPrice.setText(price, false)
                // Min index i is max index i - 1, so a min of "Any" at index 0 passes -1.
                maxPriceAdapter?.disableBelow(priceIndex - 1)
            }
        }
    }

    /**
     * Listeners
     */

    private val onMinPriceItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
        val minPrice = if (position != 0) priceOptions[position - 1] else 0

        // Picking "Any" passes null instead of an index.
        val maxPriceDisableIndex = if (position != 0) position - 1 else null
        maxPriceAdapter?.disableBelow(maxPriceDisableIndex)

        actionListener?.onMinPriceSelected(minPrice)
    }

    private val onMaxPriceItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
        val maxPrice = if (actMaxPrice.adapter.count - 1 != position) priceOptions[position] else 0
        val minPriceDisableIndex = if (actMaxPrice.adapter.count - 1 != position) position + 1 else null
        minPriceAdapter?.disableAbove(minPriceDisableIndex)

        actionListener?.onMaxPriceSelected(maxPrice)
    }

    interface BudgetRangePickerActionListener {
        fun onMinPriceSelected(minPrice: Int)
        fun onMaxPriceSelected(maxPrice: Int)
        fun onRentFrequencyChanged(rentPaymentFrequency: String)
    }

    fun setActionListener(actionListener: BudgetRangePickerActionListener) {
        this.actionListener = actionListener
    }

    enum class Mode {
        Buy, Rent
    }
}
