package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

/**
 * One label and value row of an application summary.
 */
class SummaryItem(
    val label: String,
    val value: String
) : BaseModel {
    /**
     * This layout id doubles as the adapter view type that selects
     * ApplicationSummaryItemViewHolder.
     */
    override val itemViewType: Int
        get() = R.layout.item_application_summary
}
