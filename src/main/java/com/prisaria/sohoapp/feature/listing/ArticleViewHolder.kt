package com.prisaria.sohoapp.feature.listing

import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.databinding.ItemStaticArticleBinding

/**
 * One related article card in the loan section: image, title, info and author line.
 */
class ArticleViewHolder(val binding: ItemStaticArticleBinding) : RecyclerView.ViewHolder(binding.root)
