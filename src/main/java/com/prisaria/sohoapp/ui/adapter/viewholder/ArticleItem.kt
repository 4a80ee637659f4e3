/*
 * Wraps one Article as a list row drawn with the news article layout.
 */
package com.prisaria.sohoapp.ui.adapter.viewholder

import androidx.annotation.LayoutRes
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.Article

class ArticleItem(
    val article: Article,
) : BaseModel {
    /**
     * The layout id doubles as the adapter view type.
     */
    override val itemViewType: Int
        @LayoutRes
        get() = R.layout.item_news_article
}
