package com.prisaria.sohoapp.utils

import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.abs.BaseModel

/**
 * Paginated adapter supporting multiple view types, taken from each item's own view type.
 * Item clicks are forwarded to the adapter listener.
 * */
open class MultiViewPaginatedAdapter<T : BaseModel> constructor(
    adapterListener: PaginatedAdapterListener<in BaseModel>
) : PaginatedAdapter<BaseModel>(adapterListener as PaginatedAdapterListener<BaseModel>) {

    /**
     * Kept as a BaseModel listener so a click can pass any item in dataSet.
     */
    val adapterListener =
        adapterListener as PaginatedAdapterListener<BaseModel>

    /**
     * This property use to indicate page navigations from list.
     * Indicate true, as having more pages to load. If all pages have been loaded already,
     * indicate `false`
     * */
    private val shouldShowPaginationFooter: Boolean
        get() = paginationInformation?.hasNextPage ?: false


    override fun getItemViewType(position: Int): Int {
        // Positions past the data are the footer row, shown only while another page exists. Every
        // other row uses its item's own view type.
        return if (position >= dataSet.size && shouldShowPaginationFooter) {
            ITEM_TYPE_PAGINATION_FOOTER
        } else dataSet[position].itemViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        super.onBindViewHolder(holder, position)

        // Each bind replaces the view's listener, so a recycled view reports only the item it was
        // last bound to.
        if (position < dataSet.size) {
            holder.itemView.setOnClickListener {
                adapterListener.adapterItemClicked(dataSet[position])
            }
        }
    }
}
