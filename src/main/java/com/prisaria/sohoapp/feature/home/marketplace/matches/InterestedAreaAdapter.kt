/*
 * Shows a list of interested-area rows in a RecyclerView, each inflated as an
 * InterestedAreaViewHolder. Tapping a row's remove button only reports that item through
 * onRemoved. The list changes only through updateDataset, addData or removeData, and each of these
 * triggers a full notifyDataSetChanged refresh.
 */
package com.prisaria.sohoapp.feature.home.marketplace.matches

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder

class InterestedAreaAdapter(private var modelList: MutableList<BaseModel>,
                            private var onRemoved: (BaseModel) -> Unit
) : RecyclerView.Adapter<BaseViewHolder<BaseModel>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {

        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_interested_area, parent, false)
        // The cast is unchecked, so nothing here verifies that the models passed in are
        // InterestedAreaItems.
        @Suppress("UNCHECKED_CAST")
        return InterestedAreaViewHolder(itemView) as BaseViewHolder<BaseModel>
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, 
                                  @SuppressLint("RecyclerView") position: Int) {

        holder.onBindViewHolder(modelList[position])
        val interestedAreaViewHolder = holder as? InterestedAreaViewHolder
        interestedAreaViewHolder?.let {
            it.ibRemove.setOnClickListener {
                (modelList[position] as? InterestedAreaItem)?.let {
                    onRemoved.invoke(it)
                }
            }
        }
    }

    fun updateDataset(modelList: MutableList<BaseModel>) {

        // The given list itself is kept, so later addData and removeData calls change the caller's
        // list too.
        this.modelList = modelList
        notifyDataSetChanged()
    }

    fun addData(model: BaseModel) {
        this.modelList.add(model)
        notifyDataSetChanged()
    }

    fun removeData(model: BaseModel) {
        (model as? InterestedAreaItem)?.let { item ->
            val index = modelList.indexOfFirst {
                (it as? InterestedAreaItem)?.interestedArea?.equivalentTo(item.interestedArea) == true
            }

            if (index >= 0) {
                modelList.removeAt(index)
                notifyDataSetChanged()
            }
        }
    }
}
