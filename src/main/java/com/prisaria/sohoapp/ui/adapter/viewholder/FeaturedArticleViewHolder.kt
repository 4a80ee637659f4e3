/*
 * Binds a FeaturedArticleItem's article onto the featured-article layout, filling title, author,
 * image, date and category the same way as the regular article row.
 */
package com.prisaria.sohoapp.ui.adapter.viewholder

import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.databinding.ItemFeaturedNewsArticleBinding
import com.prisaria.sohoapp.extensions.htmlFormattedText
import com.prisaria.sohoapp.extensions.stringWithFormat

class FeaturedArticleViewHolder(val binding: ItemFeaturedNewsArticleBinding) :
    BaseViewHolder<FeaturedArticleItem>(binding.root) {

    override fun onBindViewHolder(model: FeaturedArticleItem?) {
        binding.tvTitle.text = model?.article?.title?.htmlFormattedText
        // The author line is the literal prefix "by " followed by the author value.
        binding.tvAuthor.text = "by ".plus(model?.article?.author)

        binding.ivArticle.apply {
            val featuredImage = model?.article?.featuredImage
            // Passes the first non-null URL in the order large, medium, thumbnail, medium-small,
            // medium-large, full to loadImage; when every URL is null, or the model is null,
            // loadImage receives null.
            loadImage(
                featuredImage?.largeImageUrl ?: featuredImage?.mediumImageUrl
                ?: featuredImage?.thumbnailUrl
                ?: featuredImage?.mediumSmallUrl
                ?: featuredImage?.mediumLargeUrl
                ?: featuredImage?.fullUrl
            )
        }

        binding.tvDate.text = model?.article?.createdDate?.stringWithFormat("MMM dd, yyyy")
        binding.tvCategory.text = model?.article?.getCategoriesString()
    }
}
