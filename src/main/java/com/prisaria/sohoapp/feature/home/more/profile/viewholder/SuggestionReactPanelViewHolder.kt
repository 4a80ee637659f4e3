/*
 * Draws a like toggle for a suggested post and flips the post's like state on tap. The post object
 * itself holds that state, so later binds of the same post show the latest choice.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder

import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.model.SuggestionReactPanelItem
import com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.model.AlgoliaPost

class SuggestionReactPanelViewHolder(
  private val baseContainerView: View,
  private val listener: SuggestionReactionPanelListener?
) : BaseViewHolder<SuggestionReactPanelItem>(baseContainerView) {

  @BindView(R.id.tv_like)
  lateinit var tvLike: TextView

  override fun onBindViewHolder(model: SuggestionReactPanelItem?) {
    // A missing model or post shows the unliked icon.
    toggleReaction(model?.algoliaPost?.isLiked ?: false)

    tvLike.setOnClickListener {
      // The icon is updated and isLiked is flipped before the listener runs, so the listener
      // receives the post already carrying the new state.
      model?.algoliaPost?.let { post ->
        toggleReaction(!post.isLiked)
        post.isLiked = !post.isLiked
        listener?.onLikeClicked(post)
      }
    }
  }

  private fun toggleReaction(isLiked: Boolean) {
    val drawable = if (isLiked) R.drawable.ic_like_filled else R.drawable.ic_like
    // Sets only the start drawable; the zeros leave no drawable on the other sides.
    tvLike.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
  }

  interface SuggestionReactionPanelListener {
    fun onLikeClicked(algoliaPost: AlgoliaPost)
  }

}
