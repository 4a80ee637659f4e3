/*
 * Makes a whole row clickable so that it asks the listener for the next page of comments.
 */
package com.prisaria.sohoapp.feature.home.more.profile.post.viewholder

import android.view.View
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.feature.home.more.profile.post.adapter.CommentsAdapter
import com.prisaria.sohoapp.feature.home.more.profile.post.model.LoadMoreItem

class LoadMoreViewHolder(val containerView: View,
                         val paginationInformation: PaginationInformation?,
                         private val listener: CommentsAdapter.CommentsListener): BaseViewHolder<LoadMoreItem>(
        containerView) {

    /**
     * The click reads the paginationInformation fixed at construction, so later binds do not
     * change which page is requested. With no pagination info or no next page, a click does
     * nothing.
     */
    init {
        containerView.setOnClickListener {
            paginationInformation?.nextPage?.let { listener.onLoadMoreClick(it) }
        }
    }

    override fun onBindViewHolder(model: LoadMoreItem?) {
        // do nothing
    }
}
