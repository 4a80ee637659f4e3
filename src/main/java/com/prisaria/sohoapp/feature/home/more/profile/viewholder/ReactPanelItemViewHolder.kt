/*
 * Binds the like, share and comment action row for a ReactPanelItem and forwards taps to an
 * optional listener. On bind, the like icon is chosen from the post's current user reaction.
 * Tapping like flips that reaction on the model itself, redraws the icon through toggleReaction,
 * and then calls onUnlikeClicked or onLiked with the activity feed. Share and comment taps pass
 * the activity feed to the listener unchanged. Each click handler reads the model passed to that
 * bind.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder

import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.models.ActivityFeed
import com.prisaria.sohoapp.data.models.Post
import com.prisaria.sohoapp.feature.home.more.profile.model.ReactPanelItem

import java.util.Locale

class ReactPanelItemViewHolder(private val baseContainerView: View, private val listener: ReactPanelClickListener?)
    : BaseViewHolder<ReactPanelItem>(baseContainerView) {

    @BindView(R.id.tv_like)
    lateinit var tvLike: TextView

    @BindView(R.id.tv_share)
    lateinit var tvShare: TextView

    @BindView(R.id.tv_comment)
    lateinit var tvComment: TextView

    override fun onBindViewHolder(model: ReactPanelItem?) {

        // Only the lowercase value "like" counts as liked; any other reaction value, or no
        // reaction at all, shows the outline icon.
        model?.activityFeed?.post?.let { post: Post ->
            val iconRes = if (post.reactSummary?.currentUserReaction == "Like".lowercase(Locale.US))
                R.drawable.ic_like_filled
             else
                R.drawable.ic_like
            tvLike.setCompoundDrawablesWithIntrinsicBounds(iconRes,0,0,0)
        }

        tvShare.setOnClickListener {
            model?.activityFeed?.let {
                listener?.onShared(it)
            }
        }

        tvComment.setOnClickListener {
            model?.activityFeed?.let {
                listener?.onCommented(it)
            }
        }

        tvLike.setOnClickListener {
            model?.activityFeed?.let {
                it.post?.let { post ->
                    val wasLiked = post.reactSummary?.currentUserReaction == "Like".lowercase(Locale.US)
                    // The model is changed before the listener runs, so a later rebind of this
                    // item shows the new state: null becomes "like", and "like" becomes null.
                    post.reactSummary?.currentUserReaction = if (wasLiked) null else "Like".lowercase(Locale.US)
                    // The icon takes the new state, so it receives the negation of the old one.
                    toggleReaction(!wasLiked)
                    if (wasLiked) {
                        listener?.onUnlikeClicked(it)
                    } else {
                        listener?.onLiked(it)
                    }
                }
            }
        }
    }

    /**
     * Sets only the start drawable and clears the other three sides.
     */
    private fun toggleReaction(liked: Boolean) {
        val iconRes = if (liked)
            R.drawable.ic_like_filled
        else
            R.drawable.ic_like
        tvLike.setCompoundDrawablesWithIntrinsicBounds(iconRes,0,0,0)
    }

    /**
     * Every callback receives the activity feed of the item that was bound when the tap happened.
     */
    interface ReactPanelClickListener {
        fun onLiked(activityFeed: ActivityFeed)
        fun onUnlikeClicked(activityFeed: ActivityFeed)
        fun onShared(activityFeed: ActivityFeed)
        fun onCommented(activityFeed: ActivityFeed)
    }
}
