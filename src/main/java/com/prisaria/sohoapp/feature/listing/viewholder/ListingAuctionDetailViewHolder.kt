/*
 * Binds auction details into a row. The location line is a formatted string that holds either the
 * onsite label or the off-site address. The auction date view is shown and populated only when a
 * time exists. Taps on the date view and on the map link go to two callbacks that take no
 * arguments.
 */
package com.prisaria.sohoapp.feature.listing.viewholder

import android.view.View
import android.widget.TextView
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.listing.ListingAuctionDetailItem
import com.prisaria.sohoapp.views.DateTimeView

class ListingAuctionDetailViewHolder(
    val containerView: View,
    private val onAuctionTimeClicked: () -> Unit,
    private val onViewOnMapClicked: () -> Unit
) :
    BaseViewHolder<ListingAuctionDetailItem>(containerView) {

    @BindView(R.id.dt_auction)
    lateinit var dtAuction: DateTimeView

    @BindView(R.id.tv_auction_location)
    lateinit var tvAuctionLocation: TextView

    @BindView(R.id.tv_view_map)
    lateinit var tvViewMap: TextView


    /**
     * The click listeners below are set even when the model is null, but the text and date are
     * then left unchanged.
     */
    override fun onBindViewHolder(model: ListingAuctionDetailItem?) {
        model?.let {
            when {
                // The location uses one format string in both branches; only the argument changes:
                // the onsite label or the off-site location's fullAddress.
                model.isOnsite -> {
                    tvAuctionLocation.text =
                        containerView.context.getString(
                            R.string.listing_detail_label_auction_location,
                            containerView.context.getString(R.string.listing_detail_label_onsite)
                        )
                }

                else -> {
                    tvAuctionLocation.text =
                        containerView.context.getString(
                            R.string.listing_detail_label_auction_location,
                            model.offSiteLocation?.fullAddress
                        )
                }
            }
            // A missing auctionTime hides the date view, so a recycled row cannot keep showing an
            // earlier item's time.
            model.auctionTime?.let {
                dtAuction.visibility = View.VISIBLE
                dtAuction.populate(it, null)
            } ?: kotlin.run {
                dtAuction.visibility = View.GONE
            }
        }
        // This callback takes no arguments, so the handler must already know which listing it
        // belongs to.
        dtAuction.setOnClickListener {
            onAuctionTimeClicked.invoke()
        }
        tvViewMap.setOnClickListener {
            onViewOnMapClicked.invoke()
        }
    }
}
