/*
 * Shows a fixed "show all comments" label for a ShowMoreItem and reports taps on it, together with
 * the item's activity feed, to an optional listener.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder

import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.models.ActivityFeed
import com.prisaria.sohoapp.feature.home.more.profile.model.ShowMoreItem

class ShowItemViewHolder(
  private val baseContainerView: View,
  private val listener: ShowMoreCommentListener?
) : BaseViewHolder<ShowMoreItem>(baseContainerView) {

  @BindView(R.id.tv_load_more)
  lateinit var tvLoadMore: TextView

  override fun onBindViewHolder(model: ShowMoreItem) {
    tvLoadMore.text = baseContainerView.context.getString(
      R.string.profile_timeline_label_show_all_comments
    )
    // The click lambda captures this bind's model, so each rebind replaces the handler; with a
    // null listener, taps do nothing.
    tvLoadMore.setOnClickListener {
      listener?.onShowMoreCommentClicked(model.activityFeed)
    }
  }

  /**
   * Receives the feed whose comments the user asked to see in full.
   */
  interface ShowMoreCommentListener {

    fun onShowMoreCommentClicked(activityFeed: ActivityFeed)

  }

}
