/*
 * A two-column grid of checkboxes for choosing property types, in which a box whose text is "All"
 * in any case stands for no filter. populatePicker rebuilds the grid from scratch and checks each
 * box from the current selection. The click handler then keeps All and the specific types
 * exclusive through the private helpers before it notifies the caller's listener. The helpers walk
 * the TableRows directly, and toggleAllButton expects All to be the first box of the first row.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TableLayout
import android.widget.TableRow
import androidx.core.view.children
import androidx.core.view.get
import androidx.core.view.iterator
import com.google.android.material.checkbox.MaterialCheckBox
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.extensions.dpToPx

class FilterPropertyTypePicker : TableLayout {
    /**
     * Kept from construction so that makeChoiceItem can inflate one checkbox per type.
     */
    private var layoutInflater: LayoutInflater

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    fun populatePicker(
        allPropertyTypes: List<String>,
        selectedPropertyTypes: List<String>,
        onCheckedListener: CompoundButton.OnCheckedChangeListener?
    ) {
        removeAllViews()

        // Even indices start a new row and odd ones join it, so the row is always set before a box
        // is added to it.
        var tableRow: TableRow? = null
        for ((i, propertyType) in allPropertyTypes.withIndex()) {
            val isSecondColumn = i % 2 != 0
            if (!isSecondColumn) {
                tableRow = TableRow(context)
                tableRow.layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                addView(tableRow, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }

            val button = makeChoiceItem(propertyType, tableRow, isSecondColumn)
            tableRow?.addView(button)

            if (button.text.toString().equals("All", true)) {
                button.isChecked = selectedPropertyTypes.isEmpty()
            } else {
                button.isChecked = selectedPropertyTypes.contains(propertyType)
            }

            // A click listener fires only for user taps, so the isChecked changes the helpers make
            // do not re-enter this block. Unchecking All checks it again, checking All clears the
            // rest, checking a type clears All, and clearing the last checked type brings All
            // back.
            button.setOnClickListener { v ->
                val checkbox = (v as? MaterialCheckBox) ?: return@setOnClickListener
                if (checkbox.text.toString().equals("All", true)) {
                    if (checkbox.isChecked) {
                        uncheckOtherButtons()
                    } else {
                        checkbox.isChecked = true
                    }
                } else {
                    if (checkbox.isChecked) {
                        toggleAllButton(false)
                    } else {
                        checkAllButtonIfNeeded()
                    }
                }

                onCheckedListener?.onCheckedChanged(checkbox, checkbox.isChecked)
            }

            // An odd count leaves one box in the last row, so an invisible empty box fills the
            // second column and the lone box keeps half the width. For example, five types give
            // rows of two, two, and one plus the filler.
            if (i == allPropertyTypes.size - 1 && !isSecondColumn) {
                val ghostButton = makeChoiceItem("", tableRow, true)
                tableRow?.addView(ghostButton)
                ghostButton.visibility = View.INVISIBLE
            }
        }
    }

    private fun checkAllButtonIfNeeded() {
        var hasCheckedButs = false
        for (view in children) {
            if (view !is TableRow) continue
            for (child in view) {
                val checkbox = (child as? MaterialCheckBox) ?: continue
                if (checkbox.isChecked) {
                    hasCheckedButs = true
                    break
                }
            }
            if (hasCheckedButs) break
        }

        if (!hasCheckedButs) {
            toggleAllButton(true)
        }
    }

    private fun uncheckOtherButtons() {
        for (view in children) {
            if (view !is TableRow) continue
            for (child in view) {
                val checkbox = (child as? MaterialCheckBox) ?: continue
                checkbox.isChecked = checkbox.text.toString().equals("All", true)
            }
        }
    }

    private fun toggleAllButton(isChecked: Boolean) {
        if (childCount > 0) {
            val tableRow = getChildAt(0)
            if (tableRow is TableRow) {
                if (childCount > 0) {
                    val child = tableRow[0]
                    val checkbox = (child as? MaterialCheckBox) ?: return
                    checkbox.isChecked = isChecked
                }
            }
        }
    }

    private fun makeChoiceItem(value: String, root: ViewGroup?, requireMarginStart: Boolean)
            : MaterialCheckBox {
        // Inflating against the row without attaching it makes the row supply
        // TableRow.LayoutParams. These are then set to zero width and weight 1, so the two columns
        // share the row equally.
        val button = layoutInflater.inflate(
            R.layout.item_filter_property_type, root, false) as MaterialCheckBox
        button.text = value
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

        val layoutParams = (button.layoutParams as? TableRow.LayoutParams) ?: return button
        layoutParams.weight = 1f
        layoutParams.width = 0

        // Only the second column gets a 16 dp start margin as the gap between columns, and both
        // columns get 8 dp above and below.
        val startMargin = if (requireMarginStart) 16.dpToPx(button.resources) else 0
        layoutParams.setMargins(
            startMargin,
            8.dpToPx(button.resources),
            0,
            8.dpToPx(button.resources),
        )

        return button
    }
}
