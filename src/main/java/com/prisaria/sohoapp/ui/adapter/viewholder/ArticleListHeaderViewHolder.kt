/*
 * Binds an ArticleListHeaderItem to the inflated header layout by copying its header string into
 * the text view.
 */
package com.prisaria.sohoapp.ui.adapter.viewholder

import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.databinding.ItemArticleListHeaderBinding

class ArticleListHeaderViewHolder(val binding: ItemArticleListHeaderBinding) :
    BaseViewHolder<ArticleListHeaderItem>(binding.root) {

    override fun onBindViewHolder(model: ArticleListHeaderItem?) {
        // A null model leaves the header text empty.
        binding.tvHeader.text = model?.header
    }
}
