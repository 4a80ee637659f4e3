/*
 * Holds the dialog's rows as plain strings: an optional "Recent\n" header with recent countries,
 * then an "All Countries\n" header with every country. Header rows are recognised only by their
 * label text, which sets their view type, disables them and picks the layout and holder in
 * getView. Country rows get a tick when they match selectedCountry, ignoring case.
 */
package com.prisaria.sohoapp.feature.marketplaceview.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.prisaria.sohoapp.R

class CountryDialogAdapter(
    context: Context,
    countries: List<String>,
    recentCountries: List<String>,
    val selectedCountry: String?
) : ArrayAdapter<String>(context, R.layout.item_dialog) {

    companion object {
        private const val VIEW_TYPE_COUNT = 2
        private const val HEADER_ITEM_TYPE = 0
        private const val ITEM_TYPE = 1
    }

    init {

        // With no recent countries the Recent header is left out, so position 0 becomes the All
        // Countries header.
        if (recentCountries.isNotEmpty()) {
            add("Recent\n")
            addAll(recentCountries)
        }
        add("All Countries\n")
        // For recent [Japan] the rows are Recent header (0), Japan (1), All Countries header (2),
        // then the sorted names from 3, so a recent country may appear in both sections.
        addAll(countries)
    }

    override fun getViewTypeCount(): Int {
        return VIEW_TYPE_COUNT
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).equals("All Countries\n", true)
                .not() && getItem(position).equals("Recent\n", true).not()
        )
            ITEM_TYPE else HEADER_ITEM_TYPE
    }

    /**
     * Header rows are disabled so the list does not treat them as clickable.
     */
    override fun isEnabled(position: Int): Boolean {
        return (getItem(position).equals("All Countries\n", true)
            .not() && getItem(position).equals("Recent\n", true).not())
    }

    /**
     * Two view types make the list recycle header and country views separately, so a convertView's
     * tag holds the holder for its own type.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewType = getItemViewType(position)
        return if (viewType == HEADER_ITEM_TYPE) {
            if (convertView == null) {
                val view = LayoutInflater.from(context).inflate(R.layout.item_dialog_header, parent, false)
                val holder = DialogHeaderItemViewHolder(view)
                view.tag = holder
                holder.tvText.text = getItem(position)
                return view
            } else {
                (convertView.tag as? DialogHeaderItemViewHolder)?.tvText?.text = getItem(position)
                return convertView
            }
        } else {
            // The tick goes in the right compound drawable slot, and passing 0 clears it on a
            // recycled view that showed it before.
            val tickIcon = R.drawable.ic_unread_tick_green
            if (convertView == null) {
                val view = LayoutInflater.from(context).inflate(R.layout.item_dialog, parent, false)
                val holder = DialogItemViewHolder(view)
                holder.tvText.text = getItem(position)
                holder.tvText.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0, if (getItem(position).equals(selectedCountry, true)) tickIcon else 0, 0
                )
                view.tag = holder
                return view
            } else {
                (convertView.tag as? DialogItemViewHolder)?.tvText?.text = getItem(position)
                (convertView.tag as? DialogItemViewHolder)?.tvText?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0, if (getItem(position).equals(selectedCountry, true)) tickIcon else 0, 0
                )
                return convertView
            }
        }
    }

}
