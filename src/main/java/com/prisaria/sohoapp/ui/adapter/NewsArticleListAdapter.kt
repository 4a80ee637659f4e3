/*
 * Supplies a RecyclerView with three kinds of news rows: plain articles, featured articles and a
 * list header. The layout resource id is used as the view type, and each row is inflated through
 * its view binding. Creation and binding build on MultiViewPaginatedAdapter, whose own
 * onBindViewHolder runs before each row gets its model from dataSet. replaceDataset swaps the rows
 * and the pagination information together, so callers pass the whole list each time rather than
 * appending.
 */
package com.prisaria.sohoapp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.databinding.ItemArticleListHeaderBinding
import com.prisaria.sohoapp.databinding.ItemFeaturedNewsArticleBinding
import com.prisaria.sohoapp.databinding.ItemNewsArticleBinding
import com.prisaria.sohoapp.ui.adapter.viewholder.ArticleListHeaderViewHolder
import com.prisaria.sohoapp.ui.adapter.viewholder.ArticleViewHolder
import com.prisaria.sohoapp.ui.adapter.viewholder.FeaturedArticleViewHolder
import com.prisaria.sohoapp.utils.MultiViewPaginatedAdapter
import com.prisaria.sohoapp.utils.PaginatedAdapterListener

/**
 * An adapter for the paginated list of news related articles.
 */
class NewsArticleListAdapter(
    paginatedAdapterListener: PaginatedAdapterListener<in BaseModel>
) : MultiViewPaginatedAdapter<BaseModel>(paginatedAdapterListener) {

    /**
     * Picks the holder by layout id. Any id without a branch here throws IllegalArgumentException,
     * so a new row kind needs its own case.
     */
    override fun viewHolderFormItem(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            R.layout.item_news_article -> {
                // attachToParent is false because RecyclerView adds the row view itself. The
                // parent is passed only so the row's layout params are resolved against it.
                val itemBinding = ItemNewsArticleBinding.inflate(
                    layoutInflater,
                    parent,
                    /* attachToParent = */ false
                )
                ArticleViewHolder(itemBinding)
            }

            R.layout.item_featured_news_article -> {
                val itemBinding = ItemFeaturedNewsArticleBinding.inflate(
                    layoutInflater,
                    parent,
                    /* attachToParent */ false
                )
                FeaturedArticleViewHolder(itemBinding)
            }

            R.layout.item_article_list_header -> {
                val itemBinding = ItemArticleListHeaderBinding.inflate(layoutInflater, parent, false)
                ArticleListHeaderViewHolder(itemBinding)
            }

            else -> throw IllegalArgumentException("Unsupported view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base class binds first. The safe cast means a holder that is not a BaseViewHolder
        // gets no model, and dataSet[position] is not even evaluated for it, so such rows may sit
        // at positions beyond dataSet.
        super.onBindViewHolder(holder, position)
        (holder as? BaseViewHolder<BaseModel>)?.onBindViewHolder(dataSet[position])
    }

    /**
     * Shows modelList in place of the current rows, with paginationInformation deciding the
     * footer row.
     */
    fun replaceDataset(modelList: List<BaseModel>, paginationInformation: PaginationInformation) {
        dataSet = modelList
        // Both fields are set before the notify call, so every rebind sees the new rows and the
        // new pagination state together.
        this.paginationInformation = paginationInformation
        // Rebinds every visible row with no change animations.
        notifyDataSetChanged()
    }
}
