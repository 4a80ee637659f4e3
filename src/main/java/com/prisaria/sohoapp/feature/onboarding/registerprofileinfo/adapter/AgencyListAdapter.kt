/*
 * Feeds agency names into an adapter-backed list widget, reading items and the count from its own
 * agencies list rather than from ArrayAdapter's internal storage. Each row is inflated from the
 * given layout resource once and then reused. A holder kept in the row's tag lets later calls skip
 * the view lookup, and updateAgencies swaps the list and triggers a redraw.
 */
package com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.prisaria.sohoapp.R

class AgencyListAdapter(
    context: Context,
    val resource: Int,
    var agencies: List<String>
) :
    ArrayAdapter<String>(context, resource) {

    /**
     * Caches the name TextView so a recycled row needs no findViewById.
     */
    class AgencyNameHolder {
        var tvAgencyName: TextView? = null
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {

        val holder: AgencyNameHolder
        val row: View

        // A null convertView means there is no row to recycle; otherwise its tag holds the holder
        // set on first inflation.
        if (convertView == null) {
            holder = AgencyNameHolder()
            row = LayoutInflater.from(parent.context).inflate(resource, parent, false)
            holder.tvAgencyName = row.findViewById<View>(R.id.tv_agency_name) as TextView?
            row.tag = holder
        } else {
            holder = convertView.tag as AgencyNameHolder
            row = convertView
        }

        holder.tvAgencyName?.text = agencies[position]
        return row
    }

    override fun getItem(position: Int): String? {
        return agencies[position]
    }

    /**
     * Count, item and view all index agencies, so they stay consistent after updateAgencies.
     */
    override fun getCount() = agencies.size

    fun updateAgencies(agencyList: List<String>) {
        agencies = agencyList
        notifyDataSetChanged()
    }
}
