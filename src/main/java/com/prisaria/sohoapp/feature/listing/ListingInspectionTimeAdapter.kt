/*
 * Lists inspection times, showing at most three rows until setShowAllItems(true), and passes the
 * tapped row's InspectionTime to onInspectionTimeClicked. Both updateList and setShowAllItems
 * change adapter state and then redraw the whole list.
 */
package com.prisaria.sohoapp.feature.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.models.InspectionTime
import com.prisaria.sohoapp.feature.listing.viewholder.ListingInspectionTimeViewHolder

class ListingInspectionTimeAdapter(
    private var modelList: List<BaseModel>,
    private val onInspectionTimeClicked: (InspectionTime) -> Unit
) :
    RecyclerView.Adapter<BaseViewHolder<BaseModel>>() {
    private var showAllItems: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_listing_inspection_time,
            parent, false
        )
        // Every row uses the same layout and holder, whatever viewType is passed in.
        return ListingInspectionTimeViewHolder(itemView) as BaseViewHolder<BaseModel>
    }

    /**
     * For example, five items show three rows, then five after setShowAllItems(true); two items
     * show two rows either way.
     */
    override fun getItemCount() = if (showAllItems) modelList.size
    else if (modelList.size < 3) modelList.size
    else 3

    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        holder.onBindViewHolder(modelList[position])
        holder.itemView.setOnClickListener {
            // The row is read from the current list when the tap happens, and each element must be
            // a ListingInspectionTimeItem, or this cast throws.
            val listingInspectionTimeItem = modelList[position] as ListingInspectionTimeItem
            onInspectionTimeClicked(listingInspectionTimeItem.inspectionTime)
        }
    }

    fun updateList(modelList: List<BaseModel>) {
        this.modelList = modelList
        notifyDataSetChanged()
    }

    fun setShowAllItems(showAll: Boolean) {
        showAllItems = showAll
        notifyDataSetChanged()
    }
}
