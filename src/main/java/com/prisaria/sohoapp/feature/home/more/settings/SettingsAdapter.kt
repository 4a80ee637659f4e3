/*
 * Feeds a RecyclerView from a list of BaseModel items whose view type is a layout resource id.
 * Each item reports its type, that layout is inflated, and the same id picks the holder class.
 * Clicks on setting rows reach the given OnSettingsItemClickListener through SettingViewHolder,
 * and the presenter's onSettingsItemClicked matches them by type string.
 */
package com.prisaria.sohoapp.feature.home.more.settings

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.home.more.settings.viewholder.HeaderViewHolder
import com.prisaria.sohoapp.feature.home.more.viewholder.SettingViewHolder

class SettingsAdapter(private var list: List<BaseModel>, private val settingsItemClickListener: OnSettingsItemClickListener) : RecyclerView.Adapter<BaseViewHolder<BaseModel>>() {

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int = list[position].getItemViewType()

    // The view type is the layout resource id of the item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> =
        LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)
            .let { view ->
                when (viewType) {
                    // The header layout gets a HeaderViewHolder; every other layout id goes to
                    // SettingViewHolder, which is the only holder given the click listener.
                    R.layout.item_filter_header -> HeaderViewHolder(view) as BaseViewHolder<BaseModel>
                    else -> SettingViewHolder(view, settingsItemClickListener) as BaseViewHolder<BaseModel>
                }
            }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        holder.onBindViewHolder(list[holder.adapterPosition])
    }

    interface OnSettingsItemClickListener {

        fun onSettingsItemClicked(type: String)
    }
}
