/*
 * Binds an ArticleItem's article onto a news list row, filling the title, author line, image,
 * formatted creation date and category text.
 */
package com.prisaria.sohoapp.ui.adapter.viewholder

import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.databinding.ItemNewsArticleBinding
import com.prisaria.sohoapp.extensions.htmlFormattedText
import com.prisaria.sohoapp.extensions.stringWithFormat

class ArticleViewHolder(val binding: ItemNewsArticleBinding) :
    BaseViewHolder<ArticleItem>(binding.root) {

    override fun onBindViewHolder(model: ArticleItem?) {
        binding.tvTitle.text = model?.article?.title?.htmlFormattedText
        binding.tvAuthor.text = "by ".plus(model?.article?.author)
        binding.ivArticle.apply {
            // Takes the first non-null URL in the order large, medium, thumbnail, medium-small,
            // medium-large, full; e.g. with large null and medium set, medium loads. If every URL
            // is null, or the model is null, the image is cleared so a recycled row does not keep
            // another article's picture.
            val featuredImage = model?.article?.featuredImage
            (featuredImage?.largeImageUrl ?: featuredImage?.mediumImageUrl
            ?: featuredImage?.thumbnailUrl
            ?: featuredImage?.mediumSmallUrl
            ?: featuredImage?.mediumLargeUrl
            ?: featuredImage?.fullUrl)
                ?.let(::loadImage)
                ?: clearImage()
        }
        // The date is rendered with the pattern of abbreviated month, two-digit day and four-digit
        // year.
        binding.tvDate.text = model?.article?.createdDate?.stringWithFormat("MMM dd, yyyy")
        binding.tvCategory.text = model?.article?.getCategoriesString()
    }
}
