/*
 * Shows nearest train station rows, always inflating item_closest_train_station and creating
 * ListingClosestStationViewHolder whatever the view type is. updateList swaps the backing list and
 * redraws every row instead of reporting individual insertions or removals.
 */
package com.prisaria.sohoapp.feature.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.listing.viewholder.ListingClosestStationViewHolder

class ListingNearestStationsAdapter(private var modelList: List<BaseModel>) :
    RecyclerView.Adapter<BaseViewHolder<BaseModel>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_closest_train_station, parent, false)
        return ListingClosestStationViewHolder(itemView) as BaseViewHolder<BaseModel>
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        // Each row is bound from the list at its position, and the holder decides how that station
        // is shown.
        holder.onBindViewHolder(modelList[position])
    }

    /**
     * An empty list leaves the RecyclerView with no rows, because getItemCount is simply the list
     * size.
     */
    fun updateList(modelList: List<BaseModel>) {
        this.modelList = modelList
        notifyDataSetChanged()
    }
}
