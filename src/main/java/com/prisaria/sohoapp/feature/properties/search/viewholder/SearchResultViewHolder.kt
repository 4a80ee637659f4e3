/*
 * Binds one search result into a list row, setting the title, showing a subtitle only when there
 * is one, and choosing an icon from the result's type.
 */
package com.prisaria.sohoapp.feature.properties.search.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.enums.SearchResultType
import com.prisaria.sohoapp.feature.properties.search.adapter.SearchPlacesAdapter
import com.prisaria.sohoapp.feature.properties.search.model.SearchResultItem

class SearchResultViewHolder constructor(
    private val containerView: View,
    private val listener: SearchPlacesAdapter.OnSearchListItemClickListener?
): BaseViewHolder<SearchResultItem>(containerView) {

    @BindView(R.id.tv_result)
    lateinit var tvResult: TextView

    @BindView(R.id.tv_sub_result)
    lateinit var tvSubResult: TextView

    @BindView(R.id.iv_result_icon)
    lateinit var ivResultIcon: ImageView

    override fun onBindViewHolder(model: SearchResultItem?) {
        tvResult.text = model?.result
        // A null or empty subtitle collapses the row with GONE so it takes no space; the other
        // branch must set VISIBLE again because recycled holders may arrive hidden from an earlier
        // item.
        if(model?.subResult == null || model.subResult.isEmpty()) {
            tvSubResult.visibility = View.GONE
        } else {
            tvSubResult.visibility = View.VISIBLE
            tvSubResult.text = model.subResult
        }

        // BUILDING and PLACE share the building icon; a null model or any other type leaves
        // whatever icon the recycled view last showed.
        when(model?.type) {
            SearchResultType.ADDRESS -> ivResultIcon.setImageResource(R.drawable.ic_street)
            SearchResultType.BUILDING -> ivResultIcon.setImageResource(R.drawable.ic_building)
            SearchResultType.PLACE -> ivResultIcon.setImageResource(R.drawable.ic_building)
            SearchResultType.AREA -> ivResultIcon.setImageResource(R.drawable.ic_area)
            else -> {}
        }
    }
}
