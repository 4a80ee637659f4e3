/*
 * Fills a radio group with one button per given string and hands selection changes to a
 * caller-supplied listener. populate can be called repeatedly: it empties the group and rebuilds
 * it from the new values, and makeChoiceItem builds each button from an item layout.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.databinding.AmenitiesSingleChoicePickerBinding
import com.prisaria.sohoapp.extensions.dpToPx

class AmenitiesSingleChoicePicker(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    lateinit var binding: AmenitiesSingleChoicePickerBinding
    private val layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    init {
        binding = AmenitiesSingleChoicePickerBinding.inflate(layoutInflater, this, true)
    }

    fun populate(values: Array<String>, checked: String, checkedChangeListener: RadioGroup.OnCheckedChangeListener) {
        // The listener is detached while buttons are removed and pre-checked, so rebuilding does
        // not report a change, and it is reattached at the end.
        binding.rgAmenitiesCount.setOnCheckedChangeListener(null)
        binding.rgAmenitiesCount.removeAllViews()
        values.forEachIndexed { i, value ->
            val choiceItem = makeChoiceItem(value, i != 0)
            binding.rgAmenitiesCount.addView(choiceItem)
            // A button is checked when its text equals checked exactly; if no value matches,
            // nothing is selected.
            choiceItem.isChecked = value == checked
        }

        binding.rgAmenitiesCount.setOnCheckedChangeListener(checkedChangeListener)
    }

    private fun makeChoiceItem(value: String, requireMarginStart: Boolean = false): RadioButton {
        // Inflating against the group without attaching gives the button layout params from the
        // group, which the margin cast below depends on.
        val radioButton = layoutInflater.inflate(
                R.layout.item_amenities_single_choice,
                binding.rgAmenitiesCount,
                false
        ) as RadioButton

        LinearLayout(radioButton.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
        }

        // Every button but the first gets a 16dp start margin, spacing it from the one before.
        if (requireMarginStart) {
            (radioButton.layoutParams as ViewGroup.MarginLayoutParams).setMargins(16.dpToPx(radioButton.resources), 0, 0, 0)
        }

        radioButton.text = value

        radioButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.back, 0,0,0)

        return radioButton
    }
}
