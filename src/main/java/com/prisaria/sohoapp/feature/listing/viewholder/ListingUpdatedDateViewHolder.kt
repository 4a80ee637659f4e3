/*
 * Shows a listing's last-updated date inside a formatted string resource. Taps on the report label
 * are passed to a callback supplied by the owner.
 */
package com.prisaria.sohoapp.feature.listing.viewholder

import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.extensions.toStringWithMonthAbbreviationFormat
import com.prisaria.sohoapp.feature.listing.ListingUpdatedDateItem

class ListingUpdatedDateViewHolder(
    val containerView: View,
    val onReportClicked: () -> Unit
) : BaseViewHolder<ListingUpdatedDateItem>(containerView) {

    @BindView(R.id.tv_updated_at)
    lateinit var tvUpdatedAt: TextView

    @BindView(R.id.txt_report_listing)
    lateinit var txtReport: TextView

    override fun onBindViewHolder(model: ListingUpdatedDateItem?) {

        // A null model still calls the extension with a null receiver, so the label text depends
        // on how that extension handles null.
        tvUpdatedAt.text =
            itemView.context.getString(
                R.string.listing_detail_label_updated_at,
                model?.updatedDate.toStringWithMonthAbbreviationFormat()
            )
        // The listener is set whether or not the model is null, so reporting stays available for
        // every bound row.
        txtReport.setOnClickListener {
            onReportClicked()
        }
    }
}
