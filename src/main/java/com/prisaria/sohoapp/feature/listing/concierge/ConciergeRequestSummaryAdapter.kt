/*
 * Reuses ApplicationSummaryAdapter for concierge request summaries, but its viewHolderFrom rejects
 * every view type, so any view type that reaches it throws IllegalArgumentException.
 */
package com.prisaria.sohoapp.feature.listing.concierge

import android.view.ViewGroup
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.listing.ApplicationSummaryAdapter

class ConciergeRequestSummaryAdapter(modelList: List<BaseModel>) : ApplicationSummaryAdapter(modelList) {

    public override fun viewHolderFrom(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        throw IllegalArgumentException("Unsupported view type")
    }
}
