/*
 * Adapts a mixed list of BaseModel items to a RecyclerView, where each item's itemViewType is a
 * layout resource id used both as the view type and as the layout to inflate. The terms holder
 * receives a lambda that forwards link taps to the supplied listener.
 */
package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder

class MortgageApplicationSummaryAdapter(
    private var modelList: List<BaseModel>,
    private val summaryListListener: MortgageSummaryListListener
) :
    RecyclerView.Adapter<BaseViewHolder<BaseModel>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)

        // The layout id picks the holder class; an id not handled here throws
        // IllegalArgumentException, so every new item type needs a branch.
        return when (viewType) {
            R.layout.item_application_summary ->
                ApplicationSummaryItemViewHolder(itemView) as BaseViewHolder<BaseModel>

            R.layout.item_mortgage_application_terms ->
                MortgageApplicationTermsViewHolder(itemView, onLinkClicked())  as BaseViewHolder<BaseModel>

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int = modelList.size
    override fun getItemViewType(position: Int): Int = modelList[position].itemViewType
    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        holder.onBindViewHolder(modelList[position])
    }

    /**
     * Returns a new lambda on each call, wrapping the listener so the holder depends only on a
     * function type.
     */
    private fun onLinkClicked() = { url: String ->
        summaryListListener.onLinkClicked(url)
    }


    interface MortgageSummaryListListener {
        fun onLinkClicked(url: String)
    }
}
