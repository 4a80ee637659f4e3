/*
 * Draws the list last given to updateInspectionTimes and reports taps to its owner through the
 * constructor's callback. The start time's day and the start and end clock times are formatted
 * with the DateFormat extensions.
 */
package com.prisaria.sohoapp.feature.home.editproperty.publish.publicstatus.inspection

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.InspectionTime
import com.prisaria.sohoapp.databinding.ItemInspectionTimeBinding
import com.prisaria.sohoapp.extensions.DateFormat
import com.prisaria.sohoapp.extensions.stringFormat
import com.prisaria.sohoapp.extensions.stringWithFormat

/**
 * One row per inspection time: the day, then the start and end times. A tap hands the row's
 * position and time to onInspectionTimeClicked.
 */
class InspectionTimeAdapter(
    private val onInspectionTimeClicked: (Int, InspectionTime) -> Unit
) : RecyclerView.Adapter<InspectionTimeAdapter.InspectionTimeViewHolder>() {

    class InspectionTimeViewHolder(val binding: ItemInspectionTimeBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the caller's list object, not a copy. The owner may change that list and then call
     * updateInspectionTimes to redraw.
     */
    private var inspectionTimes: List<InspectionTime> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InspectionTimeViewHolder {
        return InspectionTimeViewHolder(ItemInspectionTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = inspectionTimes.size

    override fun onBindViewHolder(holder: InspectionTimeViewHolder, position: Int) {
        val inspectionTime = inspectionTimes[position]
        val startTime = inspectionTime.startTime
        val endTime = inspectionTime.endTime

        // The day comes from the start time alone. With no start time, the date text is null and
        // shows nothing.
        holder.binding.date.text = startTime?.stringWithFormat(DateFormat.DateDisplayFormat().stringFormat())
        // The time shows only when both the start and the end are set.
        holder.binding.time.text = if (startTime != null && endTime != null) {
            holder.itemView.resources.getString(
                R.string.inspection_time_view_time,
                startTime.stringWithFormat(DateFormat.TimeFormat().stringFormat()),
                endTime.stringWithFormat(DateFormat.TimeFormat().stringFormat())
            )
        } else {
            ""
        }
        // The position is the one bound here. Every update rebinds all rows, so it matches the
        // index the owner uses in its own list.
        holder.itemView.setOnClickListener { onInspectionTimeClicked(position, inspectionTime) }
    }

    fun updateInspectionTimes(inspectionTimes: List<InspectionTime>) {
        this.inspectionTimes = inspectionTimes
        // Rebinds every row on each update, with no per-item change tracking.
        notifyDataSetChanged()
    }
}
