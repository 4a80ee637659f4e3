/*
 * Shows interacted-property rows on top of PaginatedAdapter and adds a footer row while pagination
 * info reports another page. updateListings replaces the data and pagination state together. The
 * section helpers compare the headers of neighbouring rows.
 */
package com.prisaria.sohoapp.feature.listing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.utils.PaginatedAdapter
import com.prisaria.sohoapp.utils.PaginatedAdapterListener

class PropertyListAdapter(private var listener: ShortlistedPropertiesListListener) :
    PaginatedAdapter<BaseModel>(listener) {

    /**
     * A null pagination object counts as no next page, so no footer is shown.
     */
    private val shouldShowPaginationFooter: Boolean
        get() = paginationInformation?.hasNextPage == true

    interface ShortlistedPropertiesListListener : PaginatedAdapterListener<BaseModel> {
        fun onMoreOptionsClicked(anchorView: View, listing: Listing)
        fun onListingsImageClicked(listing: Listing)
    }

    override fun getItemViewType(position: Int): Int {
        // A position at or past dataSet.size is the footer when one is due. Every other position
        // uses the layout id that its model reports as its view type.
        return if (position >= dataSet.size && shouldShowPaginationFooter) {
            ITEM_TYPE_PAGINATION_FOOTER
        } else {
            dataSet[position].itemViewType
        }
    }

    /**
     * Layout ids serve as view types, so the type is inflated directly. Only
     * item_interacted_property is supported, and every other type throws.
     */
    override fun viewHolderFormItem(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_interacted_property -> UserInteractedPropertyViewHolder(view)
            else -> throw IllegalArgumentException("Unsupported view type.")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder.itemViewType == R.layout.item_interacted_property) {
            val viewHolder = holder as UserInteractedPropertyViewHolder
            viewHolder.onBindViewHolder(dataSet[position] as UserInteractedPropertyItem)
            // Handlers read adapterPosition at click time, so they act on the item the row holds
            // when tapped.
            viewHolder.ibOptions.setOnClickListener {
                listener.onMoreOptionsClicked(
                    it,
                    (dataSet[viewHolder.adapterPosition] as UserInteractedPropertyItem).listing
                )
            }
            viewHolder.containerView.setOnClickListener {
                listener.adapterItemClicked(dataSet[viewHolder.adapterPosition])
            }
            viewHolder.ivProperty.setOnClickListener {
                (dataSet[viewHolder.adapterPosition] as? UserInteractedPropertyItem)?.listing?.let { listing ->
                    listener.onListingsImageClicked(
                        listing
                    )
                }
            }
        }
    }

    fun updateListings(modelList: List<BaseModel>, paginationInfo: PaginationInformation) {
        dataSet = modelList
        paginationInformation = paginationInfo
        notifyDataSetChanged()
    }

    /**
     * Out-of-range positions count as the same section, and position 0 never does. For example,
     * headers A, A, B give false, true, false. The cast throws for models that are not
     * UserInteractedPropertyItem.
     */
    fun isPreviousItemInSameSection(position: Int): Boolean {
        if (!isValidDataSetPosition(position)) return true
        return when (position) {
            0 -> false
            else -> (dataSet[position] as UserInteractedPropertyItem).sectionHeader == (dataSet[position - 1] as UserInteractedPropertyItem).sectionHeader
        }
    }

    /**
     * Positions off the data set give an empty string. If itemCount is 2 and the headers are A, B,
     * position 1 returns A, the previous row's header.
     */
    fun getSectionHeader(position: Int): String =
        if (!isValidDataSetPosition(position)) ""
        else if (position > 0 && position == itemCount - 1) (dataSet[position - 1] as UserInteractedPropertyItem).sectionHeader
        else (dataSet[position] as UserInteractedPropertyItem).sectionHeader

    /**
     * Empty data makes every position invalid.
     */
    private fun isValidDataSetPosition(position: Int): Boolean {
        return dataSet.isNotEmpty() && (0..(dataSet.size - 1)).contains(position)
    }
}
