/*
 * Lists hashtag models with a HashTagViewHolder for every row, passing each one the click lambda
 * that receives the chosen HashTag. The list reference itself is swapped rather than edited, so
 * updates and clears just replace it and redraw all rows.
 */
package com.prisaria.sohoapp.feature.home.more.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.models.HashTag
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.HashTagViewHolder

class HashTagListAdapter(
        private var modelList: List<BaseModel>,
        private val onHashTagClicked: (selectedHashTag: HashTag) -> Unit
) : RecyclerView.Adapter<BaseViewHolder<BaseModel>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return HashTagViewHolder(itemView, onHashTagClicked) as BaseViewHolder<BaseModel>
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    override fun getItemViewType(position: Int): Int {
        return modelList[position].getItemViewType()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        holder.onBindViewHolder(modelList[position])
    }

    /**
     * Keeps the caller's list by reference, so later edits to it show up only after another
     * notify.
     */
    fun updateHashTags(modelList: List<BaseModel>) {
        this.modelList = modelList
        notifyDataSetChanged()
    }

    fun clearHashTags() {
        // A fresh empty list is assigned, which leaves the list that was shown before unchanged.
        modelList = arrayListOf()
        notifyDataSetChanged()
    }
}
