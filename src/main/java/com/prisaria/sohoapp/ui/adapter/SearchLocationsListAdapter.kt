/*
 * Adds three row kinds to AreasAdapter for location search: selected locations with a remove
 * button, recent locations and recent saved searches. Other view types go to AreasAdapter's own
 * onCreateViewHolder. Binding runs the superclass first, then attaches click listeners chosen by
 * the model's itemViewType in the inherited modelList. Every click goes to one EventListener,
 * which extends BaseAreasAdapterListener and is also handed to the superclass.
 */
package com.prisaria.sohoapp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.database.entities.Location
import com.prisaria.sohoapp.database.entities.MarketplaceFilterWithSuburbs
import com.prisaria.sohoapp.databinding.ItemPropertySearchLocationBinding
import com.prisaria.sohoapp.databinding.ItemRecentSearchBinding
import com.prisaria.sohoapp.feature.home.marketplace.model.RecentLocationItem
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.RecentLocationViewHolder
import com.prisaria.sohoapp.feature.properties.search.model.SavedSearchItem
import com.prisaria.sohoapp.feature.properties.search.viewholder.SavedSearchViewHolder

class SearchLocationsListAdapter(
    private val searchLocationsListAdapterListener: EventListener,
) : AreasAdapter(searchLocationsListAdapterListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        with(LayoutInflater.from(parent.context)) {
            // The layout id doubles as the view type. The recent-location holder takes the plain
            // inflated view, while the other two branches inflate through their bindings.
            return (when (viewType) {
                R.layout.item_property_search_location -> {
                    val binding = ItemPropertySearchLocationBinding.inflate(this, parent, false)
                    PropertySearchLocationViewHolder(binding)
                }

                R.layout.item_recent_location -> RecentLocationViewHolder(view)

                R.layout.item_recent_search -> {
                    val binding = ItemRecentSearchBinding.inflate(this, parent, false)
                    SavedSearchViewHolder(binding)
                }

                else -> super.onCreateViewHolder(parent, viewType)

            }) as BaseViewHolder<BaseModel>
        }
    }

    /**
     * The click lambdas capture the position given to this bind, so a click reads modelList at
     * that index as it stands when clicked, not at the row's current adapter position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        super.onBindViewHolder(holder, position)

        when (modelList[position].itemViewType) {
            R.layout.item_property_search_location -> {
                (holder as? PropertySearchLocationViewHolder)?.apply {
                    // binding is nullable on this holder, so if it is null no remove listener is
                    // attached. A model that is not a PropertySearchLocationItem, or has no
                    // location, makes the click do nothing.
                    binding?.ibRemove?.setOnClickListener {
                        (modelList[position] as? PropertySearchLocationItem)?.location?.let {
                            searchLocationsListAdapterListener.onRemoveSelectedLocationClicked(
                                it
                            )
                        }
                    }
                }
            }

            R.layout.item_recent_location -> {
                (holder as? RecentLocationViewHolder)?.apply {
                    itemView.setOnClickListener {
                        (modelList[position] as? RecentLocationItem)?.let {
                            searchLocationsListAdapterListener.onRecentLocationClicked(it.location)
                        }
                    }
                }
            }

            R.layout.item_recent_search -> {
                (holder as? SavedSearchViewHolder)?.apply {
                    // These two listeners use a plain cast, so a model at this index that is not a
                    // SavedSearchItem throws ClassCastException on click.
                    binding.ibRemove.setOnClickListener {
                        val filterWithSuburbs =
                            (modelList[position] as SavedSearchItem).filterWithSuburbs
                        // Reports only the marketplace filter id for removal, while the row click
                        // below passes the whole filter with its suburbs.
                        searchLocationsListAdapterListener.removeRecentSearchClicked(
                            filterWithSuburbs.marketplaceFilter.id
                        )
                    }

                    itemView.setOnClickListener {
                        searchLocationsListAdapterListener.onRecentSearchClicked(
                            (modelList[position] as SavedSearchItem).filterWithSuburbs
                        )
                    }
                }
            }
        }
    }

    /**
     * Adds the four events of the new rows to BaseAreasAdapterListener, so one object serves both
     * this adapter and AreasAdapter.
     */
    interface EventListener : BaseAreasAdapterListener {
        fun onRemoveSelectedLocationClicked(location: Location)
        fun onRecentLocationClicked(location: Location)
        fun onRecentSearchClicked(filter: MarketplaceFilterWithSuburbs)
        fun removeRecentSearchClicked(id: Long)
    }
}
