/*
 * Binds one inspection slot to a DateTimeView, showing its start-to-end range only when both ends
 * exist.
 */
package com.prisaria.sohoapp.feature.listing.viewholder

import android.view.View

import butterknife.BindView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.listing.ListingInspectionTimeItem
import com.prisaria.sohoapp.views.DateTimeView

class ListingInspectionTimeViewHolder(
    val containerView: View
) :
    BaseViewHolder<ListingInspectionTimeItem>(containerView) {
    @BindView(R.id.dt_inspection_time)
    lateinit var dtInspectionTime: DateTimeView
    /**
     * The time is shown only when both the start and the end are present. A half-filled entry
     * hides dtInspectionTime.
     */
    override fun onBindViewHolder(model: ListingInspectionTimeItem?) {
        // A null model changes nothing, so the view keeps whatever an earlier bind left on this
        // recycled holder.
        model?.let {
            val startTime = it.inspectionTime.startTime
            val endTime = it.inspectionTime.endTime
            if (startTime != null && endTime != null) {
                dtInspectionTime.populate(startTime, endTime)
                dtInspectionTime.visibility = View.VISIBLE
            } else {
                dtInspectionTime.visibility = View.GONE
            }
        }
    }
}
