/*
 * Binds a property report item into a card: the estimated yield is passed through
 * formattedString(2) and gets a percent sign appended, and both report buttons forward the item's
 * pdfReportUrl to one optional callback. Each bind also resets the card's layout params to fixed
 * margins.
 */
package com.prisaria.sohoapp.feature.listing.viewholder

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.extensions.dpToPx
import com.prisaria.sohoapp.extensions.formattedString
import com.prisaria.sohoapp.feature.listing.DownloadPropertyReportItem

/**
 * onDownloadReportClicked may be null; then both buttons still get listeners, but a click does
 * nothing.
 */
class DownloadPropertyViewHolder(
    val containerView: View,
    val onDownloadReportClicked: ((String) -> Unit)? = null
) :
    BaseViewHolder<DownloadPropertyReportItem>(containerView) {


    @BindView(R.id.btnDownloadReport)
    lateinit var btnDownloadReport: Button

    @BindView(R.id.btnViewReport)
    lateinit var btnViewReport: Button

    @BindView(R.id.tvEstimatedYield)
    lateinit var tvEstimatedYield: TextView

    /**
     * A null model leaves the text and the listeners from any earlier bind in place; only the
     * margins are reapplied.
     */
    override fun onBindViewHolder(model: DownloadPropertyReportItem?) {
        model?.let {
            with(model) {
                tvEstimatedYield.text = estimatedYield.formattedString(2).plus("%")
                btnDownloadReport.setOnClickListener {
                    // Both buttons send the same URL to the same callback, so the caller cannot
                    // tell which one was pressed.
                    onDownloadReportClicked?.invoke(model.pdfReportUrl)
                }
                btnViewReport.setOnClickListener {
                    onDownloadReportClicked?.invoke(model.pdfReportUrl)
                }
            }
        }
        // Runs on every bind, including a null model.
        setMargins()
    }

    private fun setMargins() {
        val res: Resources = containerView.resources
        // Replaces any existing layout params with new LinearLayout params: full width, wrap
        // height, and 20dp margins on left, top and right with none at the bottom.
        containerView.layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also { params ->
                params.setMargins(
                    20.dpToPx(res),
                    20.dpToPx(res),
                    20.dpToPx(res),
                    0
                )
            }
    }


}
