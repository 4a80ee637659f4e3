/*
 * Lays out a list of strings as checkboxes in rows of two inside the inflated llChoices container.
 * populate clears old items and creates each checkbox through makeChoiceItem, setting its checked
 * state from checkedValues. It gathers two checkboxes into each horizontal row from getNewLayout
 * and then attaches that row. No placeholder padding is added, so an odd count leaves a last row
 * holding a single item, which fills the row through its weight.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.google.android.material.checkbox.MaterialCheckBox
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.databinding.AmenitiesChoicePickerBinding
import com.prisaria.sohoapp.extensions.dpToPx

class AmenitiesChoicePickerSingleOne(context: Context, attributeSet: AttributeSet)
    : LinearLayout(context, attributeSet) {
    private var layoutInflater: LayoutInflater
    private var binding: AmenitiesChoicePickerBinding


    init {
        layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // attachToRoot is true, so the inflated layout becomes this view's child.
        binding = AmenitiesChoicePickerBinding.inflate(layoutInflater, this, true)
    }

    fun populate(
        values: Array<String>,
        checkedValues: Array<String>,
        onCheckedListener: CompoundButton.OnCheckedChangeListener?
    ) {


        // Clearing first lets populate rebuild the picker on repeat calls; with an empty values
        // array no row is attached and the container stays empty.
        binding.llChoices.removeAllViews()

        var tempRowLayout: LinearLayout = getNewLayout()

        var numberOfOptionsAddedToRow = 0

        values.forEachIndexed { index, choice ->
  var choiceItem: CompoundButton = makeChoiceItem(choice)
            // A value is checked when it is an element of checkedValues; setting the state before
            // attaching the listener keeps the initial state from firing a callback.
            choiceItem.isChecked = checkedValues.contains(choice)

            choiceItem.setOnCheckedChangeListener(onCheckedListener)

            tempRowLayout.addView(choiceItem)
                // Each row is closed at two; a trailing partial row is attached at the last value,
                // e.g. five values give rows of 2, 2 and 1.
                numberOfOptionsAddedToRow++
                if (numberOfOptionsAddedToRow == 2) {
                    binding.llChoices.apply {
                        addView(tempRowLayout)
                    }
                    tempRowLayout = getNewLayout()
                    numberOfOptionsAddedToRow = 0
                } else if (index == values.size - 1) {
                    binding.llChoices.apply {
                        addView(tempRowLayout)
                    }
                }

        }
    }

    private fun getNewLayout(): LinearLayout {
        return LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            orientation = HORIZONTAL

        }
    }

    private fun makeChoiceItem(
        valueStr: String
    ): MaterialCheckBox {
        return (layoutInflater.inflate(
            R.layout.item_amenities_choice,
            binding.llChoices,
            false
        ) as MaterialCheckBox).apply {
            // Weight 1 makes the two cells of a row split its width. The end margin comes from
            // getEndMargin, while the bottom margin is 24 raw pixels, not dp.
            layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f)
                (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    0,
                    0,
                    getEndMargin(), 24
                )
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

            text = valueStr

        }
    }

    /**
     * Returns 5 dp only at exactly DENSITY_XXHIGH and 16 dp at every other density, so the gap
     * after each cell shrinks on those screens.
     */
    private fun getEndMargin(): Int {
        val density = resources.displayMetrics.densityDpi
        return if (density == DisplayMetrics.DENSITY_XXHIGH) {
            5.dpToPx(resources)
        } else {
            16.dpToPx(resources)
        }
    }

}
