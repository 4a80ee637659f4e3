/*
 * Extends AreasAdapter with rows for areas the user has added, each with a remove button that
 * reports its InterestedArea. It creates its own holder for the interested-area layout and passes
 * every other view type to the parent. Binding runs the parent first, then attaches the remove
 * listener, and both classes read the parent's modelList as set by updateList.
 */
package com.prisaria.sohoapp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.feature.home.marketplace.matches.InterestedAreaItem
import com.prisaria.sohoapp.feature.home.marketplace.matches.InterestedAreaViewHolder

class InterestedAreasListAdapter(
    private val interestedAreasListAdapterListener: EventListener
) : AreasAdapter(interestedAreasListAdapterListener) {

    /**
     * This listener is also passed to the parent, so one object receives clear-all, suggestion and
     * remove taps.
     */
    interface EventListener : BaseAreasAdapterListener {
        fun onRemoveAddedAreaClicked(interestedArea: InterestedArea)
    }

    override fun getItemCount(): Int = modelList.size

    override fun getItemViewType(position: Int): Int = modelList[position].itemViewType

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<BaseModel> {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)

        return when (viewType) {
            R.layout.item_interested_area ->
                InterestedAreaViewHolder(itemView) as BaseViewHolder<BaseModel>

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        // The parent binds the model and wires suggestion and clear-all clicks before the remove
        // button gets its listener.
        super.onBindViewHolder(holder, position)
        // A tap reads the model at the bound position and reports nothing unless it is an
        // InterestedAreaItem with an area.
        if (modelList[position].itemViewType == R.layout.item_interested_area) {
            (holder as? InterestedAreaViewHolder)?.ibRemove?.setOnClickListener {
                (modelList[position] as? InterestedAreaItem)
                    ?.interestedArea
                    ?.let { model ->
                        interestedAreasListAdapterListener.onRemoveAddedAreaClicked(model)
                    }
            }
        }
    }
}
