/*
 * Shows a list of BaseModel rows, using each model's itemViewType directly as the layout to
 * inflate, and creates holders only for concierge service rows. Each service holder it creates
 * gets a callback that redraws the whole list after a tap.
 */
package com.prisaria.sohoapp.feature.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder

class ConciergeServicesAdapter(val modelList: List<BaseModel>) :
    RecyclerView.Adapter<BaseViewHolder<BaseModel>>() {

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(viewType, parent, false)
        // The layout is inflated before the type is checked, so any other type, such as
        // item_listing_detail_header, is inflated and then throws IllegalArgumentException.
        return when (viewType) {
            R.layout.item_concierge_service -> ConciergeServiceViewHolder(itemView, onServiceItemClicked())
            else -> {
                throw IllegalArgumentException("Unsupported itemView type")
            }
        } as BaseViewHolder<BaseModel>
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    override fun getItemViewType(position: Int): Int {
        return modelList[position].itemViewType
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        holder.onBindViewHolder(modelList[position])
    }

    /**
     * A full refresh rebinds every row, so each card redraws its tick and border from the
     * selection the tap just changed.
     */
    private fun onServiceItemClicked(): () -> Unit {
        return {
            notifyDataSetChanged()
        }
    }

}
