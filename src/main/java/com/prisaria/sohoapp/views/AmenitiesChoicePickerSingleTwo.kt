/*
 * Lays out strings as checkboxes in rows of two, but takes the selection as a single string.
 * populate clears llChoices and passes each item's position within its row to makeChoiceItem, so
 * left and right cells get mirrored margins. It attaches a row once it holds two items or the last
 * value has been placed.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.google.android.material.checkbox.MaterialCheckBox
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.databinding.AmenitiesChoicePickerBinding

class AmenitiesChoicePickerSingleTwo(context: Context, attributeSet: AttributeSet)
    : LinearLayout(context, attributeSet) {
    private var layoutInflater: LayoutInflater
    private var binding: AmenitiesChoicePickerBinding


    init {
        layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding = AmenitiesChoicePickerBinding.inflate(layoutInflater, this, true)
    }

    fun populate(
        values: Array<String>,
        checkedValues: String,
        onCheckedListener: CompoundButton.OnCheckedChangeListener?
    ) {


        binding.llChoices.removeAllViews()

        var tempRowLayout: LinearLayout = getNewLayout()

        var numberOfOptionsAddedToRow = 0

        // numberOfOptionsAddedToRow is read before it is incremented, so makeChoiceItem sees 0 for
        // the left cell and 1 for the right cell.
        values.forEachIndexed { index, choice ->
  var choiceItem: CompoundButton = makeChoiceItem(choice, numberOfOptionsAddedToRow)
            // checkedValues is a String, so this is a substring test: with "Pool,Gym", both "Pool"
            // and "Gym" start checked, as would any value contained in that text.
            choiceItem.isChecked = checkedValues.contains(choice)

            choiceItem.setOnCheckedChangeListener(onCheckedListener)

            tempRowLayout.addView(choiceItem)
                // Each row is closed at two; a trailing partial row is attached at the last value.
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
        valueStr: String, count: Int
    ): MaterialCheckBox {
        return (layoutInflater.inflate(
            R.layout.item_amenities_choice,
            binding.llChoices,
            false
        ) as MaterialCheckBox).apply {
            layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f)
            // The left cell (count 0) gets 20 px on its right and the right cell gets 20 px on its
            // left, leaving a 40 px gap between the columns; both get 40 px below. These are raw
            // pixels, not dp.
            if (count % 2 == 0) {
                (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    0,
                    0,
                    20, 40
                )
            } else {
                (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    20,
                    0,
                    0, 40
                )
            }

            text = valueStr

        }
    }

}
