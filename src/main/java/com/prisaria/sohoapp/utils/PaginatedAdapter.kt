package com.prisaria.sohoapp.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.BaseUserViewHolder
import com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.viewholder.InviteFriendsViewHolder

/**
 * Adapter over dataSet with a pagination footer row after the data while paginationInformation
 * reports a next page.
 *
 * Rows below dataSet.size have type ITEM_TYPE_DATA_SET and are created by viewHolderFormItem;
 * the footer row has type ITEM_TYPE_PAGINATION_FOOTER. Binding the footer asks the listener for
 * paginationInformation.nextPage, so each time the footer comes into view (or is rebound after a
 * refresh) the next page is requested. Subclasses bind their own data rows after calling
 * super.onBindViewHolder.
 */
abstract class PaginatedAdapter<T>(
    val paginatedAdapterListener: PaginatedAdapterListener<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataSet: List<T> = emptyList()

    var paginationInformation: PaginationInformation? = null

    /**
     * Null pagination information counts as having no next page.
     */
    private val hasNextPage: Boolean
        get() = paginationInformation?.hasNextPage == true

    /**
     * One extra row for the footer while another page exists, e.g. 20 items plus a next page give
     * 21.
     */
    override fun getItemCount(): Int = dataSet.size + if (hasNextPage) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (position >= dataSet.size) ITEM_TYPE_PAGINATION_FOOTER else ITEM_TYPE_DATA_SET

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE_PAGINATION_FOOTER) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_pagination_footer, parent, false)
            PaginatedFooterViewHolder(view)
        } else {
            viewHolderFormItem(parent, viewType)
        }
    }

    /**
     * Creates the holder for a data row. The default knows the shared rows of the people lists (a
     * user, whose tap goes to the listener's adapterItemClicked, and the invite-friends row) and
     * throws for any other view type.
     */
    open fun viewHolderFormItem(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = { LayoutInflater.from(parent.context).inflate(viewType, parent, false) }
        return when (viewType) {
            R.layout.item_user -> BaseUserViewHolder(inflate()).apply {
                itemView.setOnClickListener {
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        paginatedAdapterListener.adapterItemClicked(dataSet[position])
                    }
                }
            }
            R.layout.item_invite_friends -> InviteFriendsViewHolder(inflate())
            else -> throw IllegalArgumentException("Unsupported view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PaginatedAdapter<*>.PaginatedFooterViewHolder) {
            paginationInformation?.let { info ->
                if (info.hasNextPage) {
                    paginatedAdapterListener.shouldLoadNextPage(info.nextPage)
                }
            }
        }
    }

    /**
     * The footer row (a progress indicator); it carries no model.
     */
    inner class PaginatedFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        const val ITEM_TYPE_PAGINATION_FOOTER = 0
        const val ITEM_TYPE_DATA_SET = 1
    }
}
