/*
 * Shows a listing's inspection times in a nested list with a show-more/show-less toggle and a row
 * for requesting a new time. The init block installs one ListingInspectionTimeAdapter for the life
 * of the holder, and each bind only swaps its list. Item taps and the request row both report
 * through onInspectionTimeClicked. The toggle button is shown only when there are more than three
 * times.
 */
package com.prisaria.sohoapp.feature.listing.viewholder

import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.google.android.material.button.MaterialButton
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.models.InspectionTime
import com.prisaria.sohoapp.extensions.dpToPx
import com.prisaria.sohoapp.feature.listing.ListingInspectionTimeAdapter
import com.prisaria.sohoapp.feature.listing.ListingInspectionTimesItem
import com.prisaria.sohoapp.utils.SpaceItemDecoration

import android.view.View

class ListingInspectionTimesViewHolder(
    val containerView: View,
    onInspectionTimeClicked: (inspectionTime: InspectionTime?) -> Unit
) : BaseViewHolder<ListingInspectionTimesItem>(containerView) {

    @BindView(R.id.rv_inspection_times)
    lateinit var rvInspectionTimes: RecyclerView

    @BindView(R.id.btn_show_more_less)
    lateinit var btnShowMoreLess: MaterialButton

    @BindView(R.id.layout_request_inspection_time)
    lateinit var layoutReqInsTime: LinearLayout

    /**
     * True while the button offers to show more; onBindViewHolder does not reset it.
     */
    private var isShowMore: Boolean = true

    init {
        isShowMore = true
        rvInspectionTimes.adapter =
            ListingInspectionTimeAdapter(mutableListOf(), onInspectionTimeClicked)
        // Adds 16 dp of spacing between rows; it is added once here, so repeated binds do not
        // stack decorations.
        rvInspectionTimes.addItemDecoration(
            SpaceItemDecoration(
                16.dpToPx(
                    containerView.resources
                )
            )
        )

        // The current flag is passed before it is flipped: on the first tap, setShowAllItems(true)
        // expands the list, isShowMore becomes false and the label switches to show less.
        btnShowMoreLess.setOnClickListener {
            (rvInspectionTimes.adapter as? ListingInspectionTimeAdapter)?.setShowAllItems(
                isShowMore
            )
            isShowMore = !isShowMore
            btnShowMoreLess.text = if (isShowMore) {
                containerView.context.getString(R.string.show_more)
            } else {
                containerView.context.getString(R.string.show_less)
            }
        }

        // An inspection time with id -1 stands for a request for a new inspection time
        layoutReqInsTime.setOnClickListener {
            onInspectionTimeClicked(InspectionTime(-1, 0, 0))
        }
    }

    override fun onBindViewHolder(model: ListingInspectionTimesItem?) {
        model?.let {
            (rvInspectionTimes.adapter as? ListingInspectionTimeAdapter)?.updateList(it.inspectionTimesList)
            if (it.inspectionTimesList.size > 3) {
                btnShowMoreLess.isVisible = true
            } else {
                btnShowMoreLess.isVisible = false
            }
        }
    }
}
