/*
 * Feeds a RecyclerView with a mixed list of search rows, where each BaseModel's view type is a
 * layout resource ID that picks both the inflated layout and the view holder class. The adapter
 * keeps the caller's mutable list and refills it in place through updateDataSet. Taps leave the
 * adapter two ways: the optional onItemClicked lambda for rows in general, and
 * OnSearchListItemClickListener for picked location suggestions and saved-search removal.
 */
package com.prisaria.sohoapp.feature.properties.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.databinding.ItemRecentSearchBinding
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.RecentLocationViewHolder
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.RecentSearchHeaderViewHolder
import com.prisaria.sohoapp.feature.properties.search.model.SavedSearchItem
import com.prisaria.sohoapp.feature.properties.search.viewholder.LocationSuggestion
import com.prisaria.sohoapp.feature.properties.search.viewholder.LocationSuggestionItem
import com.prisaria.sohoapp.feature.properties.search.viewholder.LocationSuggestionViewHolder
import com.prisaria.sohoapp.feature.properties.search.viewholder.SavedSearchViewHolder
import com.prisaria.sohoapp.search.viewholder.SearchHeaderViewHolder

class SearchPlacesAdapter(
    private val modelList: MutableList<BaseModel>,
    private val listener: OnSearchListItemClickListener,
    private val onItemClicked: ((BaseModel) -> Unit)? = null
) :
    RecyclerView.Adapter<BaseViewHolder<BaseModel>>() {

    /**
     * Callbacks for the two row actions that carry data: a picked location suggestion, and removal
     * of a saved search by its filter id.
     */
    interface OnSearchListItemClickListener {
        /**
         * Notifies the given location result was clicked.
         *
         * @param locationSuggestion the clicked [LocationSuggestion]
         */
        fun onLocationSuggestionClicked(locationSuggestion: LocationSuggestion)

        /**
         * Notifies the given saved search should be removed.
         *
         * @param itemId the id of the [MarketplaceFilter] item to remove
         */
        fun onRemoveSavedItemClicked(itemId: Long)

    }

    override fun getItemCount() = modelList.size

    override fun getItemViewType(position: Int) = modelList[position].getItemViewType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        // The layout ID is itself the view type, so a model returning a layout not listed below
        // ends in the IllegalArgumentException; saved-search rows ignore this view and use their
        // own binding.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val layoutInflater = LayoutInflater.from(parent.context)
        // The cast to BaseViewHolder<BaseModel> relies on each model being bound to the holder its
        // own view type selected.
        @Suppress("UNCHECKED_CAST")
        return when (viewType) {
            R.layout.item_recent_location -> RecentLocationViewHolder(view)
            R.layout.item_search_header -> SearchHeaderViewHolder(view)
            R.layout.item_search_result -> LocationSuggestionViewHolder(view)
            R.layout.item_recent_search -> {
                val recentSavedBinding = ItemRecentSearchBinding.inflate(layoutInflater, parent, false)
                SavedSearchViewHolder(recentSavedBinding)
            }
            R.layout.item_empty_state_recent_search_header ->
                RecentSearchHeaderViewHolder(view)

            else -> throw IllegalArgumentException("Unsupported view type.")
        } as BaseViewHolder<BaseModel>

    }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        holder.onBindViewHolder(modelList[position])
        // Every row first gets the general handler; for search result rows the listener set below
        // replaces it, so those rows never reach onItemClicked.
        holder.itemView.setOnClickListener {
            onItemClicked?.invoke(modelList[position])
        }

        when (modelList[position].getItemViewType()) {
            R.layout.item_search_result -> {
                (holder as? LocationSuggestionViewHolder)?.itemView?.setOnClickListener {
                    (modelList[position] as? LocationSuggestionItem)?.let {
                        listener.onLocationSuggestionClicked(it.locationSuggestion)
                    }
                }
            }

            // Only the remove button reports to the listener; a tap on the rest of a saved-search
            // row still goes to onItemClicked.
            R.layout.item_recent_search -> {
                (holder as? SavedSearchViewHolder)?.binding?.ibRemove?.setOnClickListener {
                    (modelList[position] as? SavedSearchItem)?.let { item ->
                        listener.onRemoveSavedItemClicked(
                            item.filterWithSuburbs.marketplaceFilter.id
                        )
                    }
                }
            }
        }
    }

    /**
     * Refills the list passed to the constructor, so the caller sees the change; passing that same
     * list instance would clear it before copying and leave the adapter empty.
     */
    fun updateDataSet(modelList: List<BaseModel>) {
        this.modelList.clear()
        this.modelList.addAll(modelList)
        notifyDataSetChanged()
    }

}
