/*
 * Fills a trending-hashtag row with the topic name prefixed by "#" and a post-count line. The
 * count text is chosen by setHashTagCount, which uses a dedicated string for zero posts and a
 * plural resource for any other count.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder

import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.models.HashTag
import com.prisaria.sohoapp.extensions.commaSeperated
import com.prisaria.sohoapp.feature.home.more.profile.model.TrendingTopicItem

class TrendingTopicViewHolder(
  containerView: View,
  private val onFollowBtnClick: ((HashTag, Boolean) -> Unit)? = null
) : BaseViewHolder<TrendingTopicItem>(containerView) {

  @BindView(R.id.tv_topic)
  lateinit var tvTopic: TextView

  @BindView(R.id.tv_post_count)
  lateinit var tvPostCount: TextView

  override fun onBindViewHolder(model: TrendingTopicItem) {
    tvTopic.text = "#${model.topic.name}"
    setHashTagCount(model.topic.hashTagCount)
    Dependencies.DEPENDENCIES.userPrefs.isHashTagFollowed(model.topic.id ?: -1)
  }

  /**
   * Zero uses a separate "no posts" string. Any other count picks its plural form from the raw
   * number, while commaSeperated() supplies the displayed argument; for example, a count of 1
   * selects the "one" form in English.
   */
  private fun setHashTagCount(hashTagCount: Int) {
    if (hashTagCount == 0) {
      tvPostCount.text = itemView.resources.getString(R.string.hashtag_no_posts)
    } else {
      tvPostCount.text = itemView.resources.getQuantityString(
        R.plurals.hashtag_number_of_posts, hashTagCount, hashTagCount.commaSeperated()
      )
    }
  }

}
