/*
 * Lists location suggestions mixed with header rows. Each BaseModel reports a layout resource id,
 * which serves both as its view type and as the layout to inflate. Only the result and header
 * layouts are accepted. Tapping a LocationSuggestionItem row passes its LocationSuggestion to the
 * constructor callback, while updateSuggestions replaces the whole dataset.
 */
package com.prisaria.sohoapp.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.properties.search.viewholder.LocationSuggestion
import com.prisaria.sohoapp.feature.properties.search.viewholder.LocationSuggestionItem
import com.prisaria.sohoapp.feature.properties.search.viewholder.LocationSuggestionViewHolder
import com.prisaria.sohoapp.search.viewholder.SearchHeaderViewHolder

class LocationSuggestionsAdapter(
        private val onSuggestionsClicked: (suggestions: LocationSuggestion) -> Unit) : RecyclerView.Adapter<BaseViewHolder<BaseModel>>() {

    var dataset: MutableList<BaseModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        // The view type is itself a layout id, so it is inflated directly.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Each holder is typed to a specific model, so an unchecked cast to the shared BaseModel
        // type is needed.
        @Suppress("UNCHECKED_CAST")
        return when (viewType) {
            R.layout.item_search_result -> LocationSuggestionViewHolder(view)
            R.layout.item_search_header -> SearchHeaderViewHolder(view)
            else -> throw IllegalArgumentException("Unsupported view type")
        } as BaseViewHolder<BaseModel>
    }

    override fun getItemCount(): Int = dataset.size

    override fun getItemViewType(position: Int) = dataset[position].getItemViewType()

    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        holder.onBindViewHolder(dataset[position])
        // The click listener is set again on every bind, and header rows ignore taps because only
        // LocationSuggestionItem triggers the callback.
        holder.itemView.setOnClickListener {
            val model = dataset[position]
            if (model is LocationSuggestionItem) onSuggestionsClicked(model.locationSuggestion)
        }
    }

    fun updateSuggestions(suggestions: List<BaseModel>) {
        // The suggestions are copied into a new list, so later changes to the caller's list do not
        // affect the adapter.
        dataset = suggestions.toMutableList()
        notifyDataSetChanged()
    }
}
