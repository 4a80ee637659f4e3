package com.prisaria.sohoapp.utils

import android.widget.FrameLayout
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.Article
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.feature.listing.ListingUpdatedDateItem
import com.prisaria.sohoapp.ui.adapter.NewsArticleListAdapter
import com.prisaria.sohoapp.ui.adapter.viewholder.ArticleItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppStartRunner::class)
class PaginatedAdapterTest {

    // Rules of the paged lists (J-news and every paged list): a footer row while another page exists,
    // asking for that page when bound; data rows take each item's view type, in either override form.
    @Test
    fun footerFollowsTheDataOnlyWhileAnotherPageExistsAndAsksForIt() {
        val asked = mutableListOf<Int>()
        val adapter = NewsArticleListAdapter(object : PaginatedAdapterListener<BaseModel> {
            override fun shouldLoadNextPage(page: Int) { asked += page }
            override fun adapterItemClicked(item: BaseModel) {}
        })
        val items = listOf(ArticleItem(Article()), ListingUpdatedDateItem(0L))

        adapter.replaceDataset(items, PaginationInformation(page = 1, nextPage = 2, hasNextPage = true))
        assertEquals(3, adapter.itemCount)
        assertEquals(listOf(R.layout.item_news_article, R.layout.item_listing_updated_date, PaginatedAdapter.ITEM_TYPE_PAGINATION_FOOTER),
            (0..2).map { adapter.getItemViewType(it) })
        val footer = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), PaginatedAdapter.ITEM_TYPE_PAGINATION_FOOTER)
        adapter.onBindViewHolder(footer, 2)
        assertEquals(listOf(2), asked)

        adapter.replaceDataset(items, PaginationInformation(page = 2))
        assertEquals(2, adapter.itemCount)
    }
}
