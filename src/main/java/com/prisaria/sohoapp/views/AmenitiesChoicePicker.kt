/*
 * Builds a column or grid of amenity toggles inside the inflated llChoices container from a list
 * of strings. populate pads the list with invisible placeholders and builds one toggle per value:
 * radio buttons from makeSingleChoiceItem for ROW_ONE_ICON, checkboxes from makeChoiceItem
 * otherwise. It marks the toggles found in checkedValues and groups them into row layouts made by
 * getNewLayout. Each call clears the previous content, so populate can be called again to rebuild
 * the picker. The inflater and binding are set once in init and reused for every item.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.enums.ChoiceType
import com.prisaria.sohoapp.databinding.AmenitiesChoicePickerBinding
import com.prisaria.sohoapp.extensions.dpToPx

class AmenitiesChoicePicker(context: Context, attributeSet: AttributeSet)
    : LinearLayout(context, attributeSet) {
    /**
     * Marker for the padding that addEmptyValue adds; any value equal to it, whether padding or
     * passed in, is drawn invisible.
     */
    val emptyTxt = "emt"
    private var layoutInflater: LayoutInflater
    var binding: AmenitiesChoicePickerBinding


    init {
        layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // attachToRoot is true, so the inflated layout becomes this view's child and llChoices is
        // reached through binding.
        binding = AmenitiesChoicePickerBinding.inflate(layoutInflater, this, true)
    }

    fun populate(
        displayView: String,
        valuesAry: Array<String>,
        checkedValues: Array<String>,
        onCheckedListener: CompoundButton.OnCheckedChangeListener?
    ) {
        // Copied to a mutable list so padding can be appended without changing the caller's array.
        val valuesList = valuesAry.toMutableList()

        binding.llChoices.removeAllViews()

        var tempRowLayout: LinearLayout = getNewLayout(displayView)

        // Padding happens for every displayView, so single-column lists also gain hidden items;
        // e.g. three values become four, with the last one invisible.
        addEmptyValue(valuesList)

        var numberOfOptionsAddedToRow = 0

        valuesList.forEachIndexed { index, choice ->
            var choiceItem: CompoundButton
            if (displayView == ChoiceType.ROW_ONE_ICON.type) {
                choiceItem = makeSingleChoiceItem(choice)

            } else {

                choiceItem = makeChoiceItem(displayView, choice, index)
            }
            // The checked state is set before the listener is attached, so restoring the initial
            // selection does not fire onCheckedListener.
            choiceItem.isChecked = checkedValues.contains(choice)
            choiceItem.setOnCheckedChangeListener(onCheckedListener)

            // hide empty Options
            if (choice == emptyTxt) {
                // INVISIBLE rather than GONE keeps the placeholder's space in its row.
                choiceItem.visibility = View.INVISIBLE
            }

            tempRowLayout.addView(choiceItem)
            // Single-column modes put every item into one vertical layout; clearing llChoices and
            // re-adding that layout after each item leaves exactly one child, the growing column.
            if (displayView == ChoiceType.ROW_ONE.type || displayView == ChoiceType.ROW_ONE_ICON.type) {
                binding.llChoices.apply {
                    removeAllViews()
                    addView(tempRowLayout)
                }
            } else if (displayView == ChoiceType.ROW_FOUR.type) {

                // Counts items in the current row. A full row of four is attached and a new one
                // started; a last, shorter row is attached at the final item.
                numberOfOptionsAddedToRow++
                if (numberOfOptionsAddedToRow == 4) {
                    binding.llChoices.apply {
                        addView(tempRowLayout)
                    }
                    tempRowLayout = getNewLayout(displayView)
                    numberOfOptionsAddedToRow = 0
                } else if (valuesList.size - 1 == index) {
                    binding.llChoices.apply {
                        addView(tempRowLayout)
                    }
                }

            }
        }
    }

    private fun addEmptyValue(valuesList: MutableList<String>) {
        // Six values are padded to eight, so ROW_FOUR shows two full rows of four. Any other odd
        // count gets one placeholder to make it even (5 becomes 6, giving rows of 4 and 2), and
        // even counts other than six stay as they are.
        if (valuesList.size == 6) {
            valuesList.add(emptyTxt)
            valuesList.add(emptyTxt)
        } else {
            if (valuesList.size % 2 != 0) {
                valuesList.add(emptyTxt)
            }
        }
    }

    /**
     * Each row fills the parent's width and wraps its height; the orientation is vertical only for
     * the single-column modes.
     */
    private fun getNewLayout(displayView: String): LinearLayout {
        return LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            orientation =
                if (displayView == ChoiceType.ROW_ONE.type ||
                    displayView == ChoiceType.ROW_ONE_ICON.type
                ) {
                    VERTICAL
                } else if (displayView == ChoiceType.ROW_TWO.type) {
                    HORIZONTAL
                } else if (displayView == ChoiceType.ROW_FOUR.type) {
                    HORIZONTAL
                } else {
                    HORIZONTAL
                }
        }
    }

    private fun makeSingleChoiceItem(
        valueStr: String
    ): RadioButton {
        // Inflated against llChoices with attachToRoot false, so the layout file's params are
        // resolved without attaching the view; the caller adds it to a row.
        return (layoutInflater.inflate(
            R.layout.item_amenities_single_choice,
            binding.llChoices,
            false
        ) as RadioButton).apply {

            text = valueStr
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

            // Only the exact value "Walking" gets the back drawable; every other value gets the
            // suburb icon, both placed on the left.
            if (valueStr == "Walking") {
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.back, 0, 0, 0)
            } else {
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.suburb_icon_left, 0, 0, 0)
            }

        }

    }

    private fun makeChoiceItem(
        displayView: String,
        valueStr: String,
        index: Int
    ): MaterialCheckBox {
        return (layoutInflater.inflate(
            R.layout.item_amenities_choice,
            binding.llChoices,
            false
        ) as MaterialCheckBox).apply {
            // LayoutParams here resolves to LinearLayout.LayoutParams; weight 1 lets the items in
            // a horizontal row share its free space equally.
            layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f)

            if (displayView == ChoiceType.ROW_ONE.type) {
                (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    0,
                    0,
                    0, 16.dpToPx(resources)
                )
            } else if (displayView == ChoiceType.ROW_FOUR.type) {

                // ROW_FOUR cells get a fixed size of 64 by 48 dp and keep the weight set above.
                layoutParams.width = 64.dpToPx(resources)
                layoutParams.height = 48.dpToPx(resources)

                // Indices 3 and 7 are the fourth cells of the first two rows and get no end
                // margin. Every other cell, including those in later rows, gets 16 dp on the
                // right, and all cells get 16 dp below.
                if (index != 3 && index != 7) {

                    (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                        0,
                        0,
                        16.dpToPx(resources), 16.dpToPx(resources)
                    )
                } else {
                    (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                        0,
                        0,
                        0, 16.dpToPx(resources)
                    )
                }

            }

            text = valueStr

        }
    }

    /**
     * Returns 5 dp only when the screen density is exactly DENSITY_XXHIGH, and 16 dp for every
     * other density.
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
