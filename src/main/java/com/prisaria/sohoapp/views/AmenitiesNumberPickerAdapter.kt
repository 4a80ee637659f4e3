/*
 * Supplies spinner rows from a mutable string list and treats position 0 differently: grey text
 * when it is the selected row, blank text in the drop-down. indexOfOptionOrAdd finds an option's
 * position, appending the option first if it is not already in the list.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.prisaria.sohoapp.R

class AmenitiesNumberPickerAdapter(
    context: Context,
    var options: MutableList<String>
): ArrayAdapter<String>(context, R.layout.item_spinner_text, options){
    private lateinit var inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // All other positions get white text; the color step is skipped if the row view is not a
        // TextView.
        return super.getView(position, convertView, parent).also {
            (it as? TextView)?.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (position == 0) {
                        R.color.greyDarkPrimary
                    } else {
                        R.color.white
                    }
                )
            )
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new view is inflated on every call and convertView is not reused.
        return inflater
            .inflate(R.layout.item_spinner_text, parent, false)
            .also {
                (it as? TextView)?.text = if (position == 0) {
                    ""
                } else {
                    options[position]
                }
            }
    }

    /**
     * Returns the first matching index, or appends the option and returns the new last index; e.g.
     * with three options, an unknown one lands at index 3. It adds to the list without calling
     * notifyDataSetChanged.
     */
    fun indexOfOptionOrAdd(option: String) = if (this.options.contains(option)) {
        this.options.indexOf(option)
    } else {
        this.options.add(option)
        this.options.lastIndex
    }
}
