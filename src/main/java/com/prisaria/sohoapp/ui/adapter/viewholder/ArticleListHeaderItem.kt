/*
 * Holds a list section header's text and reports the header layout resource as its view type.
 */
package com.prisaria.sohoapp.ui.adapter.viewholder

import androidx.annotation.LayoutRes
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class ArticleListHeaderItem(
    val header: String,
) : BaseModel {
    override val itemViewType: Int
        @LayoutRes
        get() = R.layout.item_article_list_header
}
