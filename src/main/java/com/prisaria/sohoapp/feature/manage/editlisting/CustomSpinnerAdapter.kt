/*
 * ArrayAdapter for a spinner of strings that by default lists the floor measurement options and
 * can disable every item on one side of a chosen index. disableBelow and disableAbove each clear
 * the other bound, so at most one bound is active at a time. isEnabled reads that bound, and
 * getView calls isEnabled to grey out the text of disabled rows.
 */
package com.prisaria.sohoapp.feature.manage.editlisting

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.prisaria.sohoapp.R

class CustomSpinnerAdapter(
    context: Context,
    var options: MutableList<String> = context.resources.getStringArray(R.array.edit_listing_floor_measurement_options).toMutableList(),
    var itemLayout: Int = R.layout.item_spinner_text
) : ArrayAdapter<String>(context, itemLayout, options) {
    /**
     * Only one of these two bounds is non-null at a time. When both are null, isEnabled falls back
     * to the ArrayAdapter default.
     */
    private var disableAboveIndex: Int? = null
    private var disableBelowIndex: Int? = null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = super.getView(position, convertView, parent)
        // Because of the as? cast, a layout whose root is not a TextView is returned without its
        // text or colour being changed.
        val itemTextView = item as? TextView
        itemTextView?.text = options[position]

        val textColour = if (isEnabled(position)) R.color.textPrimaryDark else R.color.greyLightSecondary
        itemTextView?.setTextColor(ContextCompat.getColor(context, textColour))

        return item
    }

    /**
     * Both bounds are inclusive. After disableBelow(2), positions 0 and 1 are disabled and
     * positions 2 onward are enabled. After disableAbove(2), positions 0 to 2 stay enabled and
     * positions 3 onward are disabled.
     */
    override fun isEnabled(position: Int): Boolean {
        val index = disableBelowIndex
        return if (index != null) {
            index <= position
        } else {
            val index = disableAboveIndex
            if (index != null) {
                index >= position
            } else {
                super.isEnabled(position)
            }
        }
    }

    /**
     * Matching ignores case. The result is -1 when no option matches, and disableBelow(-1) leaves
     * every position enabled because -1 <= position always holds.
     */
    fun indexOfOption(option: String): Int {
        return options.indexOfFirst { item -> option.equals(item, true) }
    }

    fun disableBelow(index: Int?) {
        disableAboveIndex = null
        disableBelowIndex = index
    }

    fun disableAbove(index: Int?) {
        disableBelowIndex = null
        disableAboveIndex = index
    }
}
