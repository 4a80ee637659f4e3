/*
 * Fills the reaction count and the comment/share count row for two kinds of feed item. A
 * ReactionSummaryItem wraps an activity-feed Post, and a SuggestionReactionSummaryItem wraps an
 * AlgoliaPost. onBindViewHolder checks the model's type and calls the matching pair of overloaded
 * populate methods, and both pairs write the same two TextViews. A tap on the whole row opens the
 * post only for a ReactionSummaryItem whose post is non-null; in every other handled case the row
 * has no click listener. Any other BaseFeed type leaves the views as they were.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder

import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.models.Post
import com.prisaria.sohoapp.extensions.htmlFormattedText
import com.prisaria.sohoapp.feature.home.more.profile.adapter.FeedItemAdapter
import com.prisaria.sohoapp.feature.home.more.profile.model.BaseFeed
import com.prisaria.sohoapp.feature.home.more.profile.model.ReactionSummaryItem
import com.prisaria.sohoapp.feature.home.more.profile.model.SuggestionReactionSummaryItem
import com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.model.AlgoliaPost

class ReactionSummaryItemViewHolder(private val baseContainerView: View, private val listener: FeedItemAdapter.OnViewClickListener?) : BaseViewHolder<BaseFeed>(baseContainerView) {

    @BindView(R.id.tv_comment_share_count)
    lateinit var tvCommentShareCount: TextView

    @BindView(R.id.tv_reactions)
    lateinit var tvReactions: TextView

    override fun onBindViewHolder(model: BaseFeed?) {
        if (model is ReactionSummaryItem) {
            val post = model.activityFeed.post

            if (post != null) {
                populateReactionSummary(post)
                populateCommentShareSummary(post)

                baseContainerView.setOnClickListener {
                    listener?.onPostClicked(model.activityFeed)
                }
            } else {
                // The listener is cleared because this holder may still carry a click handler from
                // an earlier item.
                baseContainerView.setOnClickListener(null)
            }
        } else if (model is SuggestionReactionSummaryItem) {
            val post = model.algoliaPost
            // Suggested posts are shown without a row tap, so any handler left from an earlier
            // item is removed.
            baseContainerView.setOnClickListener(null)

            populateReactionSummary(post)
            populateCommentShareSummary(post)
        }
    }


    /**
     * Each part is built only when its count is non-null and above zero. The count is passed
     * twice: once to pick the plural form and once as the format argument. For example, 3 comments
     * and 0 shares give only the comments text.
     */
    private fun populateCommentShareSummary(post: Post) {
        val commentsSummary = if (post.commentSummary?.count != null && post.commentSummary?.count!! > 0) {
            val count = post.commentSummary?.count!!
            SohoApplication.context.resources.getQuantityString(R.plurals.comments_count_default, count, count)
        } else {
            null
        }

        val shareSummary = if (post.shareSummary?.count != null && post.shareSummary?.count!! > 0) {
            val count = post.shareSummary?.count!!
            SohoApplication.context.resources.getQuantityString(R.plurals.shares_count_default, count, count)
        } else {
            null
        }


        // When both counts are positive they are joined with a spaced middle dot, such as "3
        // comments · 2 shares". A single part is shown alone, and the row is hidden when both are
        // missing.
        if (commentsSummary != null && shareSummary != null) {
            val summary = listOf(commentsSummary, shareSummary).joinToString(" \u00b7 ")
            tvCommentShareCount.text = summary
            tvCommentShareCount.visibility = View.VISIBLE
        } else if (commentsSummary != null) {
            tvCommentShareCount.text = commentsSummary
            tvCommentShareCount.visibility = View.VISIBLE
        } else if (shareSummary != null) {
            tvCommentShareCount.text = shareSummary
            tvCommentShareCount.visibility = View.VISIBLE
        } else {
            tvCommentShareCount.visibility = View.GONE
        }
    }

    /**
     * The label uses the server's reactSummary text rendered as HTML. It is hidden when that text
     * is null, even if a like count exists.
     */
    private fun populateReactionSummary(post: Post) {
        post.reactSummary?.text?.let { reactText ->
            tvReactions.text = reactText.htmlFormattedText
            // A null like count compares as not true, so it is treated the same as zero likes and
            // no icon is shown.
            val hasLikes = post.reactSummary?.like?.let { count -> count > 0 } == true
            if (hasLikes) {
                tvReactions.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_circled,0,0,0)
            } else {
                tvReactions.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
            }
            tvReactions.visibility = View.VISIBLE
        } ?: run {
            tvReactions.visibility = View.GONE
        }
    }

    /**
     * This is the AlgoliaPost version of the comment/share summary. The counts here are plain
     * integers, so only the "greater than zero" check is needed.
     */
    private fun populateCommentShareSummary(algoliaPost: AlgoliaPost) {
        val commentsSummary = if (algoliaPost.commentsCount > 0) {
            SohoApplication.context.resources.getQuantityString(R.plurals.comments_count_default, algoliaPost.commentsCount, algoliaPost.commentsCount)
        } else {
            null
        }

        val shareSummary = if (algoliaPost.sharesCount > 0) {
            SohoApplication.context.resources.getQuantityString(R.plurals.shares_count_default, algoliaPost.sharesCount, algoliaPost.sharesCount)
        } else {
            null
        }


        if (commentsSummary != null && shareSummary != null) {
            val summary = listOf(commentsSummary, shareSummary).joinToString(" \u00b7 ")
            tvCommentShareCount.text = summary
            tvCommentShareCount.visibility = View.VISIBLE
        } else if (commentsSummary != null) {
            tvCommentShareCount.text = commentsSummary
            tvCommentShareCount.visibility = View.VISIBLE
        } else if (shareSummary != null) {
            tvCommentShareCount.text = shareSummary
            tvCommentShareCount.visibility = View.VISIBLE
        } else {
            tvCommentShareCount.visibility = View.GONE
        }
    }



    /**
     * Shows the raw reactsCount number, always with the like icon; for example, 5 shows "5". A
     * count of zero or below hides the label.
     */
    private fun populateReactionSummary(algoliaPost: AlgoliaPost) {
        val reactionText = if (algoliaPost.reactsCount > 0) {
            algoliaPost.reactsCount
        } else {
            null
        }

        reactionText?.let { reactText ->
            tvReactions.text = "$reactText"
            tvReactions.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_circled,0,0,0)
            tvReactions.visibility = View.VISIBLE
        } ?: run {
            tvReactions.visibility = View.GONE
        }
    }
}
