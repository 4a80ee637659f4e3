/*
 * Shows properties the user has interacted with as a ListAdapter. New lists go through submitList,
 * and DiffUtil works out the row changes with ShortListedPropertiesDiffCallback. Only the
 * item_interacted_property view type is supported. Each bind wires four click targets that hand
 * the row's listing to an optional listener.
 */
package com.prisaria.sohoapp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.feature.listing.UserInteractedPropertyItem
import com.prisaria.sohoapp.feature.listing.UserInteractedPropertyViewHolder

/**
 * The listener may be null; then every click is ignored through the safe calls.
 */
class ShortListedPropertiesAdapter(
    private var listener: ShortlistedPropertiesListListener? = null
) : ListAdapter<UserInteractedPropertyItem, UserInteractedPropertyViewHolder>(
    ShortListedPropertiesDiffCallback
) {

    interface ShortlistedPropertiesListListener {
        fun onItemClicked(listing: Listing)
        fun onMoreOptionsClicked(anchorView: View, listing: Listing)
        fun onMapIconClicked(listing: Listing)
        fun onListingsImageClicked(listing: Listing)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UserInteractedPropertyViewHolder {
        // Inflates the view from the layout id that getItemViewType returned, before the supported
        // type is checked.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_interacted_property -> UserInteractedPropertyViewHolder(view)
            else -> throw IllegalArgumentException("Unsupported view type.")
        }
    }

    override fun onBindViewHolder(holder: UserInteractedPropertyViewHolder, position: Int) {
        // Rows of any other type are left unbound.
        if (holder.itemViewType == R.layout.item_interacted_property) {
            holder.onBindViewHolder(getItem(position))
            holder.ibOptions.setOnClickListener {
                // The anchor passed is the tapped options button, for a popup positioned against
                // it.
                listener?.onMoreOptionsClicked(it, getItem(holder.adapterPosition).listing)
            }
            holder.containerView.setOnClickListener {
                // A row being removed reports RecyclerView.NO_POSITION (-1), and the early return
                // keeps getItem from being called with it.
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                listener?.onItemClicked(
                    getItem(holder.adapterPosition).listing
                )
            }
            holder.ivProperty.setOnClickListener {
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val listing = getItem(holder.adapterPosition).listing
                listener?.onListingsImageClicked(listing)
            }
            holder.ivMap.setOnClickListener {
                listener?.onMapIconClicked(getItem(holder.adapterPosition).listing)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Each item's itemViewType is a layout id, used directly by onCreateViewHolder.
        return getItem(position).itemViewType
    }

    object ShortListedPropertiesDiffCallback :
        DiffUtil.ItemCallback<UserInteractedPropertyItem>() {

        /**
         * Rows count as the same item when their listing ids match, which lets DiffUtil turn an
         * update into a move or change instead of a remove and insert.
         */
        override fun areItemsTheSame(
            oldItem: UserInteractedPropertyItem,
            newItem: UserInteractedPropertyItem
        ) = oldItem.listing.listingId == newItem.listing.listingId

        /**
         * Contents match only when both listings are AlgoliaPropertyListing with the same id and
         * an equal propertyInteraction. For example, two Algolia listings with the same id rebind
         * only if propertyInteraction changes. A listing of any other class never compares equal,
         * so its row is rebound on every submitList.
         */
        override fun areContentsTheSame(
            oldItem: UserInteractedPropertyItem,
            newItem: UserInteractedPropertyItem
        ) = oldItem.listing.listingId == newItem.listing.listingId
                && oldItem.listing is AlgoliaPropertyListing
                && newItem.listing is AlgoliaPropertyListing
                && oldItem.listing.propertyInteraction == newItem.listing.propertyInteraction
    }
}
