/*
 * Shows a mixed list of BaseModel rows in a RecyclerView, where each model's itemViewType is a
 * layout resource id that also serves as the view type picking its view holder. updateList
 * replaces the whole list, and getItemCount, getItemViewType, onCreateViewHolder and
 * onBindViewHolder all read that same modelList. Binding first hands each model to its holder,
 * then wires taps on suggestion rows and the clear-all row to the listener given at construction.
 * Nested item classes carry no data beyond their layout id and pair with nested holders. The class
 * is open so a subclass can add row types and fall back to this creation and binding.
 */
package com.prisaria.sohoapp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.database.entities.Location
import com.prisaria.sohoapp.databinding.ItemEmptyAddedAreasBinding
import com.prisaria.sohoapp.databinding.ItemInterestedAreaClearLocationsBinding
import com.prisaria.sohoapp.databinding.ItemPropertySearchLocationBinding
import com.prisaria.sohoapp.databinding.ItemSearchLocationGapBinding
import com.prisaria.sohoapp.feature.home.marketplace.matches.InterestedAreaViewHolder
import com.prisaria.sohoapp.feature.properties.search.viewholder.LocationSuggestion
import com.prisaria.sohoapp.feature.properties.search.viewholder.LocationSuggestionItem
import com.prisaria.sohoapp.feature.properties.search.viewholder.LocationSuggestionViewHolder
import com.prisaria.sohoapp.search.viewholder.SearchHeaderViewHolder

/**
 * The listener is the only outward channel from this adapter; it receives clear-all taps and the
 * tapped location suggestion.
 */
open class AreasAdapter(private val baseAreaAdapterListener: BaseAreasAdapterListener) :
    RecyclerView.Adapter<BaseViewHolder<BaseModel>>() {

    /**
     * Starts empty, so getItemCount returns 0 before the first updateList; protected so subclasses
     * bind against the same list.
     */
    protected var modelList: List<BaseModel> = emptyList()

    /**
     * Both callbacks are invoked from click listeners attached in onBindViewHolder, not from the
     * holders themselves.
     */
    interface BaseAreasAdapterListener {
        fun onClearAllLocationsClicked()
        fun onLocationSuggestionClicked(locationSuggestion: LocationSuggestion)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<BaseModel> {
        // The view type is inflated as a layout id; this plain view feeds the holders that take a
        // View, while binding-based holders inflate their own root through inflater.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)

        val inflater = LayoutInflater.from(parent.context)

        // For example, a SpaceItem reports item_search_location_gap, so its row gets a
        // SpaceViewHolder with a newly inflated gap binding; any layout id not listed here throws
        // IllegalArgumentException.
        val baseViewHolder = when (viewType) {
            R.layout.item_interested_area -> {
                InterestedAreaViewHolder(itemView)
            }

            R.layout.item_interested_area_clear_locations -> {
                val binding = ItemInterestedAreaClearLocationsBinding.inflate(
                    inflater,
                    parent, false
                )
                ClearLocationsViewHolder(binding)
            }

            R.layout.item_empty_added_areas ->
                NoAddedLocationsViewHolder(
                    ItemEmptyAddedAreasBinding.inflate(
                        inflater,
                        parent, false
                    )
                )

            R.layout.item_search_header -> SearchHeaderViewHolder(
                itemView
            )

            R.layout.item_search_location_gap -> SpaceViewHolder(
                ItemSearchLocationGapBinding.inflate(
                    inflater,
                    parent, false
                )
            )

            R.layout.item_search_result -> LocationSuggestionViewHolder(
                itemView
            )

            else -> throw IllegalArgumentException("Unsupported view type")
        }
        // Unchecked cast: each holder is typed to its own model, and it matches only because
        // getItemViewType ties every position to the model whose layout id chose the holder.
        return baseViewHolder as BaseViewHolder<BaseModel>
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        // The model is bound for every row type before any click listener is set.
        holder.onBindViewHolder(modelList[position])

        // Holders are recycled across positions, so listeners are attached again on each bind;
        // only suggestion and clear-all rows get one here.
        when (modelList[position].itemViewType) {
            // A tap reads the model at the bound position; if it is not a LocationSuggestionItem
            // or carries no suggestion, nothing is reported.
            R.layout.item_search_result -> {
                (holder as? LocationSuggestionViewHolder)
                    ?.itemView
                    ?.setOnClickListener {
                        (modelList[position] as? LocationSuggestionItem)
                            ?.locationSuggestion
                            ?.let { model ->
                                baseAreaAdapterListener.onLocationSuggestionClicked(model)
                            }
                    }
            }

            R.layout.item_interested_area_clear_locations -> {
                (holder as? ClearLocationsViewHolder)?.binding?.root
                    ?.setOnClickListener {
                        baseAreaAdapterListener.onClearAllLocationsClicked()
                    }
            }
        }
    }

    override fun getItemCount(): Int = modelList.size

    /**
     * Returns the model's layout id, which onCreateViewHolder matches against its cases.
     */
    override fun getItemViewType(position: Int): Int = modelList[position].itemViewType

    /**
     * Takes the caller's list as is, with no diffing, and notifyDataSetChanged makes every visible
     * row rebind.
     */
    fun updateList(modelList: List<BaseModel>) {
        this.modelList = modelList
        notifyDataSetChanged()
    }

    /**
     * Spacer row whose layout alone sets the gap, so binding has nothing to fill.
     */
    class SpaceViewHolder(
        val binding: ItemSearchLocationGapBinding
    ) : BaseViewHolder<SpaceItem>(binding.root) {
        override fun onBindViewHolder(model: SpaceItem) {
        }
    }

    /**
     * Data-free marker model; its only role is to select the gap layout.
     */
    class SpaceItem : BaseModel {
        override val itemViewType: Int
            get() = R.layout.item_search_location_gap
    }

    /**
     * Placeholder row for an empty list of added areas; it shows static layout content only.
     */
    class NoAddedLocationsViewHolder(
        val binding: ItemEmptyAddedAreasBinding
    ) : BaseViewHolder<NoAddedLocationsItem>(binding.root) {
        override fun onBindViewHolder(model: NoAddedLocationsItem) {
        }
    }

    class NoAddedLocationsItem : BaseModel {
        override val itemViewType: Int
            get() = R.layout.item_empty_added_areas
    }

    /**
     * Clear-all row; its click is wired in the adapter's onBindViewHolder, which reaches the root
     * through this binding.
     */
    class ClearLocationsViewHolder(
        val binding: ItemInterestedAreaClearLocationsBinding
    ) : BaseViewHolder<ClearLocationItem>(binding.root) {
        override fun onBindViewHolder(model: ClearLocationItem) {
        }
    }

    class ClearLocationItem : BaseModel {
        override val itemViewType: Int
            get() = R.layout.item_interested_area_clear_locations
    }

    class PropertySearchLocationViewHolder(
        val binding: ItemPropertySearchLocationBinding
    ) : BaseViewHolder<PropertySearchLocationItem>(binding.root) {
        override fun onBindViewHolder(model: PropertySearchLocationItem) {
            binding.tvLocationName.text = model.location?.displayableName
            // The location's icon is a drawable resource id, resolved against the row's context
            // and placed at the start of the name with no top, end or bottom drawable.
            val icon =
                model.location?.let { ContextCompat.getDrawable(binding.root.context, it.icon) }
            binding.tvLocationName.setCompoundDrawablesWithIntrinsicBounds(
                icon,
                null,
                null,
                null
            )
        }
    }

    class PropertySearchLocationItem(
        val location: Location
    ) : BaseModel {
        override val itemViewType: Int
            get() = R.layout.item_property_search_location
    }
}
