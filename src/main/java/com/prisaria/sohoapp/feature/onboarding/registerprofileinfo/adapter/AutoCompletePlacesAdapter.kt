/*
 * Shows a mixed list of place prediction rows and header rows in a RecyclerView. Each model's
 * getItemViewType value is also the layout resource that gets inflated. A prediction holder, wired
 * to the click listener, is built only for the search result layout, and a header holder is built
 * for any other layout.
 */
package com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.search.OnPredictionItemClickedListener
import com.prisaria.sohoapp.search.viewholder.PlacePredictionViewHolder
import com.prisaria.sohoapp.search.viewholder.SearchHeaderViewHolder

class AutoCompletePlacesAdapter(
    private val modelList: MutableList<BaseModel>,
    private val listener: OnPredictionItemClickedListener
) : RecyclerView.Adapter<BaseViewHolder<BaseModel>>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<BaseModel> {

        val view: View =
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        // The cast gives both holder kinds the adapter's shared BaseViewHolder<BaseModel> type.
        return (if (viewType == R.layout.item_search_result)
            PlacePredictionViewHolder(view, listener)
        else
            SearchHeaderViewHolder(view)) as BaseViewHolder<BaseModel>
    }

    override fun getItemCount() = modelList.size

    override fun getItemViewType(position: Int) = modelList[position].getItemViewType()

    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        holder.onBindViewHolder(modelList[position])
    }

    /**
     * Clears and refills the same list given at construction, so that list must be mutable and the
     * caller's copy changes too, then redraws every row.
     */
    fun updateDataSet(modelList: List<BaseModel>) {
        this.modelList.clear()
        this.modelList.addAll(modelList)
        notifyDataSetChanged()
    }
}
