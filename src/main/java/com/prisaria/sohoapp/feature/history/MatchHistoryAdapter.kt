/*
 * Shows match-history property cards plus a pagination footer in a ListAdapter whose items are
 * diffed by listing id. On bind, each card's listing is resolved against two side lists. One holds
 * locally updated listings from setInteractionUpdatedList, and the other holds history entries
 * from setHistoryItemList, which supply the interaction type and the match score data. Binding the
 * footer asks the listener for the next page, and clicks on photos, cards and scores are passed to
 * the listener.
 */
package com.prisaria.sohoapp.feature.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.data.enums.toPropertyInteraction
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.data.models.HistoryItem
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.HistoryViewHolder
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.PropertyViewHolder
import com.prisaria.sohoapp.viewmodel.MarketPlacePropertyItem

class MatchHistoryAdapter(
    private val listener: MatchHistoryAdapterListener
) :
    ListAdapter<BaseModel, BaseViewHolder<BaseModel>>(
        SearchResultListingsDiffCallback
    ) {
    /**
     * A new entry replaces any earlier copy of the same property, so the lookup below returns the
     * latest one.
     */
    private var interactionUpdatedList:MutableList<AlgoliaPropertyListing> = arrayListOf()
    /**
     * A null argument is ignored. Removing before adding keeps at most one entry per propertyId.
     */
    fun setInteractionUpdatedList(updatedListItem : AlgoliaPropertyListing?){
        if(updatedListItem != null){
            interactionUpdatedList.removeAll { it.propertyId == updatedListItem.propertyId }
            interactionUpdatedList.add(updatedListItem)
        }
    }
    /**
     * Does a linear scan and returns the first entry with that propertyId, or null.
     */
    private fun getInteractionUpdatedProperty(searchPropertyId : Int) : AlgoliaPropertyListing? {
        interactionUpdatedList.forEach {
            if (it.propertyId == searchPropertyId)
                return it
        }
        return null
    }
    /**
     * Items count as the same only when both are MarketPlacePropertyItem with equal listing ids.
     * The footer never matches, so it is treated as a new item on each submitted list.
     */
    object SearchResultListingsDiffCallback : DiffUtil.ItemCallback<BaseModel>() {
        override fun areItemsTheSame(oldItem: BaseModel, newItem: BaseModel): Boolean =
            (oldItem is MarketPlacePropertyItem && newItem is MarketPlacePropertyItem) &&
                    (oldItem.algoliaPropertyListing.id == newItem.algoliaPropertyListing.id)

        /**
         * Contents are compared by id alone, so a listing whose other fields change while keeping
         * its id is not rebound by the diff.
         */
        override fun areContentsTheSame(oldItem: BaseModel, newItem: BaseModel): Boolean =
            (oldItem is MarketPlacePropertyItem && newItem is MarketPlacePropertyItem) &&
                    (oldItem.algoliaPropertyListing.id == newItem.algoliaPropertyListing.id)
    }

    private var historyItems : List<HistoryItem> = arrayListOf()

    /**
     * Only swaps the reference, without notifying. Rows show the new history data when they are
     * next bound.
     */
    fun setHistoryItemList(historyItem : List<HistoryItem>){
        this.historyItems = historyItem
    }

    private fun getHistoryItem(propertyId: Int): HistoryItem? {
        return historyItems.find { it.propertyListingId == propertyId }
    }

    /**
     * Returns null when no history entry has this listing id or the entry has no interaction type.
     */
    private fun getInteraction(propertyId: Int): PropertyInteraction? =
        historyItems.find { it.propertyListingId == propertyId }?.interactionType?.toPropertyInteraction()

    // Prefers a locally updated copy of the listing, otherwise applies the interaction from history
    private fun getCurrentProperty(position: Int): AlgoliaPropertyListing {
        // The cast expects a MarketPlacePropertyItem at this position, which holds because this is
        // only called for item_property rows.
        val algoliaPropertyListing =(getItem(position) as MarketPlacePropertyItem).algoliaPropertyListing
        var property : AlgoliaPropertyListing?
        val interactionProp = getInteractionUpdatedProperty(algoliaPropertyListing.propertyId)
        when{
            // A locally updated copy takes priority over the interaction stored in history.
            interactionProp != null ->{
                property = interactionProp
            }
            else ->{
                // Writes the interaction onto the listing object held by the list item itself, so
                // the value stays on that item.
                algoliaPropertyListing.propertyInteraction = getInteraction(algoliaPropertyListing.id)
                property = algoliaPropertyListing
            }
        }
        return property
    }
    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        when (holder.itemViewType) {
            R.layout.item_property -> {
                // Holders of this view type are built as HistoryViewHolder in onCreateViewHolder.
                val matchHistoryHolder = holder as HistoryViewHolder
                val algoliaPropertyListing =  getCurrentProperty(position)
                matchHistoryHolder.onBindMatchesScore(getHistoryItem(algoliaPropertyListing.id))
                matchHistoryHolder.onBindViewHolder(algoliaPropertyListing)
                // The property is resolved again at click time from adapterPosition, so updates
                // made after binding are passed along.
                matchHistoryHolder.ivProperty.setOnClickListener {
                    listener.onPhotoClick(
                        getCurrentProperty(holder.adapterPosition)
                    )
                }

                // The score click sends the current property's id together with the update time of
                // the history entry found for the listing captured at bind.
                matchHistoryHolder.llScore.setOnClickListener {
                    val item = getCurrentProperty(holder.adapterPosition)
                    val historyItem = getHistoryItem(algoliaPropertyListing.id)

                    listener.onScoreClicked(item.id, historyItem?.matchesUpdatedAt)
                }

            }
            // Binding the footer, which happens when it scrolls into view, is what triggers the
            // next-page request. Each rebind requests again.
            R.layout.item_pagination_footer -> {
                listener.shouldLoadNextPage()
            }
            else -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        val viewHolder: BaseViewHolder<*>
        when (viewType) {
            R.layout.item_pagination_footer -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_pagination_footer, parent, false)
                viewHolder = PaginatedFooterViewHolder(view)
            }
            // The item_property view type inflates the item_match_history layout.
            R.layout.item_property -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_match_history, parent, false)
                viewHolder =

                    HistoryViewHolder(view, onPropertyClicked())
            }
            else -> {
                // Any view type other than these two is rejected.
                throw IllegalArgumentException(Throwable("Unsupported view type"))
            }
        }
        // The cast is unchecked because each holder is generic over its own model type.
        @Suppress("UNCHECKED_CAST")
        return viewHolder as BaseViewHolder<BaseModel>
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the layout id that each model reports about itself.
        return getItem(position).getItemViewType()
    }

    private fun onPropertyClicked(): (Listing) -> Unit {
        return { listing ->
            listener.onPropertyClick(listing)
        }

    }

    override fun onViewRecycled(holder: BaseViewHolder<BaseModel>) {
        super.onViewRecycled(holder)
        // NO_POSITION means the item has already left the adapter, so there is no type to read.
        if (holder.adapterPosition == RecyclerView.NO_POSITION) return
        // The gallery is destroyed only for property rows, and only when the holder casts to
        // PropertyViewHolder.
        if (getItemViewType(holder.adapterPosition) == R.layout.item_property) {
            (holder as? PropertyViewHolder)?.galleryView?.destroy()
        }
    }

    class PaginatedFooterViewHolder(
        itemView: View
    ) : BaseViewHolder<PaginationLoaderViewModel>(
        itemView
    ) {
        override fun onBindViewHolder(model: PaginationLoaderViewModel) =
            Unit
    }

    /**
     * Putting this model in the submitted list is what shows the footer and, once it binds, asks
     * for the next page.
     */
    class PaginationLoaderViewModel : BaseModel {
        override fun getItemViewType(): Int {
            return R.layout.item_pagination_footer
        }
    }

    /**
     * Receives card, photo and score clicks plus next-page requests.
     */
    interface MatchHistoryAdapterListener {
        fun onPropertyClick(listing: Listing)
        fun onScoreClicked(propertyId: Int, updatedAt: String?)
        fun onPhotoClick(listing: Listing)
        fun shouldLoadNextPage()
    }
}
