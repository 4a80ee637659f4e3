/*
 * Lists recent saved searches, with header rows between them, choosing each row's layout from the
 * model's itemViewType. A click on a search row reports its filter with suburbs to the listener,
 * and its remove button reports the marketplace filter id. The adapter holds the rows in
 * modelList; updateList replaces them all and redraws.
 */
package com.prisaria.sohoapp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.database.entities.MarketplaceFilterWithSuburbs
import com.prisaria.sohoapp.databinding.ItemRecentSearchBinding
import com.prisaria.sohoapp.feature.properties.search.model.SavedSearchItem
import com.prisaria.sohoapp.feature.properties.search.viewholder.SavedSearchViewHolder
import com.prisaria.sohoapp.search.viewholder.SearchHeaderViewHolder

class RecentSearchListAdapter(
    private var modelList: List<BaseModel>,
    private val listener: RecentSearchListListener
) : RecyclerView.Adapter<BaseViewHolder<BaseModel>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        with(LayoutInflater.from(parent.context)) {
            // The cast checks only that the holder is a BaseViewHolder; its type argument is not
            // checked at runtime.
            return (when (viewType) {
                R.layout.item_recent_search -> {
                    val binding = ItemRecentSearchBinding.inflate(this, parent, false)
                    SavedSearchViewHolder(binding)
                }

                // The header holder takes the plain view inflated from the layout id above, not a
                // binding.
                R.layout.item_search_header -> SearchHeaderViewHolder(view)

                else -> throw IllegalArgumentException("Unsupported view type")
            }) as BaseViewHolder<BaseModel>
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        holder.onBindViewHolder(modelList[position])

        // The branch is chosen by the model's type at this position, and the safe cast skips
        // holders of any other class.
        if (modelList[position].itemViewType == R.layout.item_recent_search) {
            (holder as? SavedSearchViewHolder)?.apply {
                binding.ibRemove.setOnClickListener {
                    // Reads holder.adapterPosition when clicked rather than the bound position, so
                    // the click acts on whatever item sits in that row at that moment.
                    val filterWithSuburbs =
                        (modelList[holder.adapterPosition] as SavedSearchItem).filterWithSuburbs
                    listener.removeRecentSearchClicked(
                        filterWithSuburbs.marketplaceFilter.id
                    )
                }

                itemView.setOnClickListener {
                    listener.onRecentSearchClicked(
                        (modelList[holder.adapterPosition] as SavedSearchItem).filterWithSuburbs
                    )
                }
            }
        }
    }

    override fun getItemCount() = modelList.size

    /**
     * Returns a layout id, which onCreateViewHolder both inflates and matches on.
     */
    override fun getItemViewType(position: Int) = modelList[position].itemViewType

    fun updateList(newModelList: List<BaseModel>) {
        modelList = newModelList
        // Redraws every row without diffing, so any list change costs a full rebind.
        notifyDataSetChanged()
    }

    interface RecentSearchListListener {
        fun onRecentSearchClicked(filter: MarketplaceFilterWithSuburbs)

        fun removeRecentSearchClicked(id: Long)
    }
}
