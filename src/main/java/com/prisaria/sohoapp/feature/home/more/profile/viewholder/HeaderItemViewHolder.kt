/*
 * Binds the header row of a feed card (avatar, bold author line, and either a relative time or a
 * promoted label) for FeedHeaderItem and SuggestionFeedHeaderItem models, and returns early for
 * any other BaseFeed. Each bind fills the views from the model first, then attaches fresh avatar
 * and container click handlers whose lambdas capture the model just bound. Avatar taps reach
 * HeaderClickListener with a numeric user id. The more button calls showMoreOptions only while
 * userPrefs holds a user. Row taps reach FeedItemAdapter's OnViewClickListener only for
 * FeedHeaderItem.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder

import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import butterknife.BindView
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.models.ActivityFeed
import com.prisaria.sohoapp.extensions.RelativeTimeFormat
import com.prisaria.sohoapp.extensions.durationFromNowAsString
import com.prisaria.sohoapp.feature.home.more.profile.adapter.FeedItemAdapter
import com.prisaria.sohoapp.feature.home.more.profile.model.BaseFeed
import com.prisaria.sohoapp.feature.home.more.profile.model.FeedHeaderItem
import com.prisaria.sohoapp.feature.home.more.profile.model.SuggestionFeedHeaderItem
import com.prisaria.sohoapp.views.UserProfileAvatarView

/**
 * Both listeners are nullable, and every callback goes through a safe call, so a null listener
 * turns the matching tap into a no-op.
 */
class HeaderItemViewHolder(
    private val baseContainerView: View,
    private val listener: HeaderClickListener?,
    private val itemClickListener: FeedItemAdapter.OnViewClickListener?) :
    BaseViewHolder<BaseFeed>(baseContainerView) {

    @BindView(R.id.ib_more) lateinit var ibMore: ImageButton
    @BindView(R.id.iv_user_avatar) lateinit var ivUserAvatar: UserProfileAvatarView
    @BindView(R.id.tv_feed) lateinit var tvFeed: TextView
    @BindView(R.id.tv_relative_time) lateinit var tvRelativeTime: TextView

    override fun onBindViewHolder(model: BaseFeed) {

        when(model) {
            is FeedHeaderItem -> {
                val post = model.activityFeed.post

                post?.author?.let { author ->
                    ivUserAvatar.populateView(author, false)
                }

                // The bold author name takes priority. When the post, its author or fullName() is
                // null, the text falls back to the activity summary, and to an empty string when
                // that is null too.
                val feed = post?.author?.fullName()?.let { "<b>$it<b>" } ?: (model.activityFeed.summary?:"")

                // Html.fromHtml with a flags argument exists only from API 24 (N), so older
                // devices use the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvFeed.text = Html.fromHtml(feed, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    tvFeed.text = Html.fromHtml(feed)
                }

                if(model.activityFeed.isPromoted){
                    tvRelativeTime.text = itemView.resources.getString(R.string.promoted)
                } else {
                    // Cleared first so a recycled row does not keep the previous item's time when
                    // createdAt is null.
                    tvRelativeTime.text = ""
                    post?.createdAt?.let {
                        val time = it.durationFromNowAsString(RelativeTimeFormat.NotificationTimeFormat())
                        tvRelativeTime.text = time
                    }
                }

                // Only FeedHeaderItem consults shouldShowMoreOptions; the suggestion branch hides
                // the button outright.
                toggleMoreIcon(model)

                ibMore.setOnClickListener {
                    model.activityFeed.post

                    // The options menu opens only while a user is stored in userPrefs; otherwise
                    // the tap does nothing.
                    if(Dependencies.DEPENDENCIES.userPrefs.user != null) {
                        listener?.showMoreOptions(model.activityFeed)
                    }
                }
            }
            is SuggestionFeedHeaderItem -> {

                ivUserAvatar.populateView(model.algoliaPost.author, false)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvFeed.text = Html.fromHtml("<b>" + model.algoliaPost.author.displayableName + "</b>", Html.FROM_HTML_MODE_LEGACY)
                } else {
                    tvFeed.text = Html.fromHtml("<b>" + model.algoliaPost.author.displayableName + "</b>")
                }
                // Reset before the optional createdAt, for the same recycling reason as in the
                // feed branch.
                tvRelativeTime.text = ""
                model.algoliaPost.createdAt?.let {
                    val time = it.durationFromNowAsString(RelativeTimeFormat.NotificationTimeFormat())
                    tvRelativeTime.text = time
                }

                // Suggestions never offer more options, so the button is hidden whatever an
                // earlier binding set.
                ibMore.visibility = View.GONE
            }
            else -> return
        }

        // The lambda checks the model's type again because it captures the BaseFeed parameter, not
        // the narrowed branch value.
        ivUserAvatar.setOnClickListener {

            if (model is FeedHeaderItem) {
                val author = model.activityFeed.post?.author
                // When the post or its author is missing, the listener is still called, with id 0.
                // For example, a header with no post sends onUserAvatarClicked(0).
                val userId = if(model.activityFeed.post != null && author != null) {
                    author.id
                } else {
                    0
                }
                listener?.onUserAvatarClicked(userId)
            }
            else if(model is SuggestionFeedHeaderItem) {
                val userId = if (model.algoliaPost.authorId != null) {
                    model.algoliaPost.authorId
                }else {
                    null
                }
                // A suggestion whose authorId is null produces no callback at all, unlike the feed
                // branch.
                if(userId != null) listener?.onUserAvatarClicked(userId)
            }

        }

        // For suggestion rows the handler is set but does nothing.
        baseContainerView.setOnClickListener {
            if(model is FeedHeaderItem) {
                itemClickListener?.onPostClicked(model.activityFeed)
            }
        }
    }

    /**
     * Both visibilities are set explicitly, so a recycled holder never keeps the previous row's
     * button state.
     */
    private fun toggleMoreIcon(model: FeedHeaderItem) {
        if (model.shouldShowMoreOptions) {
            ibMore.visibility = View.VISIBLE
        } else {
            ibMore.visibility = View.GONE
        }
    }

    /**
     * Callbacks this holder makes for avatar taps and for the more-options button.
     */
    interface HeaderClickListener {
        fun onUserAvatarClicked(userSlug: String)
        fun onUserAvatarClicked(userId: Int)
        fun showMoreOptions(activityFeed: ActivityFeed)
    }

}
