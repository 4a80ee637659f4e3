/*
 * Shows an agent's three statistics: active listings, total sold and value sold. The counts are
 * shown with toString, and the value sold uses the toShortHand extension. A null model leaves the
 * previous text in place.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder

import android.view.View
import android.widget.TextView
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.extensions.toShortHand
import com.prisaria.sohoapp.feature.home.more.profile.model.AgentStatisticsItem

class AgentStatisticsViewHolder(val containerView: View) : BaseViewHolder<AgentStatisticsItem>(containerView) {

    @BindView(R.id.tv_active_listings)
    lateinit var tvActiveListings: TextView

    @BindView(R.id.tv_total_sold)
    lateinit var tvTotalSold: TextView

    @BindView(R.id.tv_value_sold)
    lateinit var tvValueSold: TextView

    override fun onBindViewHolder(model: AgentStatisticsItem?) {
        model?.let {
            tvActiveListings.text = it.activeListings.toString()
            tvTotalSold.text = it.totalSold.toString()
            tvValueSold.text = it.valueSold.toShortHand()
        }
    }
}
