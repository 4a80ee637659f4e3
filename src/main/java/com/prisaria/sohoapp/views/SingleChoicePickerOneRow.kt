/*
 * Builds a row of radio buttons from an array of strings and checks the one equal to a given
 * value. The constructor inflates the picker layout into this view. Each populate call then
 * rebuilds the RadioGroup's children through makeChoiceItem. The caller's listener is detached
 * while rebuilding and reattached at the end, so it hears only changes made after populate
 * returns.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.databinding.AmenitiesSingleChoicePickerBinding
import com.prisaria.sohoapp.extensions.dpToPx

class SingleChoicePickerOneRow : LinearLayout {
    private lateinit var layoutInflater: LayoutInflater
    var binding: AmenitiesSingleChoicePickerBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        layoutInflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding = AmenitiesSingleChoicePickerBinding.inflate(layoutInflater, this, true)
    }

    fun populate(
        values: Array<String>,
        checked: String,
        checkedChangeListener: RadioGroup.OnCheckedChangeListener
    ) {
        // Detaching first keeps the old listener from firing while buttons are removed and the new
        // checked state is set.
        binding.rgAmenitiesCount.setOnCheckedChangeListener(null)
        binding.rgAmenitiesCount.removeAllViews()
        var index = 0
        values.forEach {
            val item = makeChoiceItem(it, index)
            binding.rgAmenitiesCount.addView(item)
            // If no value equals checked, the row starts with nothing checked.
            item.isChecked = it == checked
            index++
        }
        binding.rgAmenitiesCount.setOnCheckedChangeListener(checkedChangeListener)
    }

    private fun makeChoiceItem(value: String, index: Int): RadioButton {
        val itemRb =
            layoutInflater.inflate(
                R.layout.item_amenities_single_choice,
                binding.rgAmenitiesCount,
                false
            )
                as RadioButton

        // Equal weights of 1 give each button the same share of the group's space.
        itemRb.layoutParams =
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                1.0f
            )

        // With two values this leaves 16dp between them: 8dp right of the first plus 8dp left of
        // the second.
        if (index == 0) {
            (itemRb.layoutParams as MarginLayoutParams).setMargins(
                0, 0, 8.dpToPx(itemRb.resources), 0
            )
        } else {
            (itemRb.layoutParams as MarginLayoutParams).setMargins(
                8.dpToPx(itemRb.resources), 0, 0, 0
            )
        }

        itemRb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
        itemRb.text = value

        return itemRb
    }

}
