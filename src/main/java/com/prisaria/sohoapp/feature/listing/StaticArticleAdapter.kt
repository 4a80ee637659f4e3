/*
 * Shows a fixed list of static article cards, passed in at construction and never changed here.
 * Each bind loads the cover image, fills the title, info and a bold "by" line, and sends a card
 * click to ArticleListener with the wrapped Article. Start and end spacing comes from
 * RecyclerStartEndSpacer, based on the row's position and the total item count.
 */
package com.prisaria.sohoapp.feature.listing

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.Article
import com.prisaria.sohoapp.data.models.StaticArticle
import com.prisaria.sohoapp.databinding.ItemStaticArticleBinding
import com.prisaria.sohoapp.imageloader.ImageLoader
import com.prisaria.sohoapp.utils.RecyclerStartEndSpacer

class StaticArticleAdapter(
    private val articleItems: List<StaticArticle>,
    private val listener: ArticleListener
) : RecyclerView.Adapter<ArticleViewHolder>() {

    interface ArticleListener {
        fun onMoreInfoClick(article: Article)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        val binding = ItemStaticArticleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ArticleViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return articleItems.size
    }

    /**
     * The click listener captures this row's article, so a recycled holder gets a fresh listener
     * on each bind.
     */
    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        val article = articleItems[position]

        loadImage(holder, article.imgUrl)
        holder.binding.txtArticleTitle.text = article.title
        holder.binding.txtArticleInfo.text = article.info
        // A new span is built on every bind; its text does not depend on the article.
        holder.binding.txtBy.text = getByText()

        holder.itemView.setOnClickListener {
            listener.onMoreInfoClick(article.article)
        }

        // A spacer is created per bind from the current item count, so the margin depends on
        // whether the row is first, last or in between.
        RecyclerStartEndSpacer(itemCount).setMargin(position, holder.itemView)
    }

    private fun getByText(): Spanned {
        val byTextString = "by Acme"
        val byTextSpan = SpannableStringBuilder(byTextString)
        // The bold range covers characters 3 up to the end of the seven-character string, which is
        // everything after "by "; INCLUSIVE_INCLUSIVE means text inserted at either edge would
        // also be bold.
        byTextSpan.setSpan(
            StyleSpan(Typeface.BOLD), 3, 7, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return byTextSpan
    }

    private fun loadImage(holder: ArticleViewHolder, photoUrl: String?) {
        // A null URL cancels the row's earlier load and shows the placeholder directly.
        if (photoUrl == null) {
            Glide.with(holder.binding.imgArticle).clear(holder.binding.imgArticle)
            holder.binding.imgArticle.setImageResource(R.drawable.cover_photo_placeholder)
            return
        }
        photoUrl?.let {
            // A fresh ImageLoader is made per bind, and the placeholder shows until the
            // centre-fitted image arrives.
            ImageLoader(holder.binding.imgArticle.context).load(
                ImageLoader.ImageLoaderBuilder(holder.binding.imgArticle, photoUrl).centerFit(true).placeHolder(
                    R.drawable.cover_photo_placeholder
                )
            )
        }

    }

}
