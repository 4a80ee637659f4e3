/*
 * Shows location search results as one list of section headers, each followed by its locations.
 * Setting sectionedData flattens the sections into a single dataset that mixes SearchResultType
 * headers and SearchLocation rows, and the dataset setter refreshes the whole list. Each item's
 * layout resource id doubles as its view type, which picks the holder. Tapped result rows are
 * reported to the listener.
 */
package com.prisaria.sohoapp.feature.manage

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.enums.SearchResultType
import com.prisaria.sohoapp.data.models.SearchLocation
import com.prisaria.sohoapp.feature.properties.search.viewholder.SearchResultViewHolder
import com.prisaria.sohoapp.search.viewholder.SearchHeaderViewHolder

class LocationSearchAdapter(val listener: LocationSearchAdapterListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment calls notifyDataSetChanged, so each update redraws the full list.
     */
    private var dataset: List<Any> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var sectionedData: List<SearchLocationSection> = listOf()
        set(value) {
            field = value
            // Example: sections [AREA: a, b] and [PLACE: c] flatten to [AREA, a, b, PLACE, c],
            // which is five items. A section with no locations still adds its header.
            val collection = mutableListOf<Any>()
            value.forEach { section ->
                collection.addAll(listOf(section.type) + section.locations)
            }
            dataset = collection
        }

    override fun getItemViewType(position: Int): Int {
        // Layout ids are used as view types, so onCreateViewHolder can inflate the view type
        // directly.
        return when (dataset[position]) {
            is SearchLocation -> R.layout.item_search_result
            is SearchResultType -> R.layout.item_search_header
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_search_header -> {
                val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
                SearchHeaderViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
                // Every view type other than the header layout gets a result holder, whose second
                // argument is passed as null.
                SearchResultViewHolder(view, null)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataset.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SearchResultViewHolder -> {
                // A safe cast; if the item is not a SearchLocation, the holder is left as it was.
                val searchResult = dataset[position] as? SearchLocation
                searchResult?.let { result ->
                    if (result.type == SearchResultType.PLACE) {
                        holder.tvResult.text = result.buildingName
                        holder.tvSubResult.text = result.addressLineOne
                    } else {
                        holder.tvResult.text = result.addressLineOne
                        holder.tvSubResult.text = result.addressLineTwo
                    }

                    holder.ivResultIcon.setImageResource(result.type.iconResId())
                    // Set again on each bind, so a recycled view reports the location it currently
                    // shows.
                    holder.itemView.setOnClickListener {
                        listener.onLocationSelected(result)
                    }
                }
            }
            is SearchHeaderViewHolder -> {
                val data = dataset[position] as? SearchResultType
                data?.let { item ->
                    holder.tvHeader.text = item.sectionTitle(holder.itemView.resources)
                    // The Google attribution is shown only under AREA and PLACE headers.
                    holder.toggleGoogleAttribution(item == SearchResultType.AREA || item == SearchResultType.PLACE)
                }
            }
        }
    }
}
