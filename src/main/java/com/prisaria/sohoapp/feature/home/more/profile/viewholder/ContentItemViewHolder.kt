/*
 * Binds the text body of a feed card, switching between two TextViews by model type. A ContentItem
 * shows its post content in the ReadMoreTextView, with hashtag and mention styling wired to the
 * feed listener. It is expanded for promoted feeds and collapsed otherwise. A
 * SuggestionContentItem shows its content in a separate TextView with web URLs linkified. Any
 * other model type returns early, before the click and movement settings at the end are applied.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder

import android.text.SpannableStringBuilder
import android.text.util.Linkify
import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.extensions.styleForHashTags
import com.prisaria.sohoapp.feature.home.more.profile.adapter.FeedItemAdapter
import com.prisaria.sohoapp.feature.home.more.profile.model.BaseFeed
import com.prisaria.sohoapp.feature.home.more.profile.model.ContentItem
import com.prisaria.sohoapp.feature.home.more.profile.model.SuggestionContentItem
import com.prisaria.sohoapp.libs.readmoretextview.ReadMoreTextView
import com.prisaria.sohoapp.utils.ClickableMovementMethod

class ContentItemViewHolder constructor(
        private val baseContainerView: View,
        private val itemClickListener: FeedItemAdapter.OnViewClickListener?,
        private val listener: FeedItemAdapter.FeedItemListener?

) : BaseViewHolder<BaseFeed>(baseContainerView) {
    @BindView(R.id.tv_content)
    lateinit var tvContent: ReadMoreTextView

    @BindView(R.id.tv_suggestion_post_content)
    lateinit var tvSuggestionFeedContent: TextView

    override fun onBindViewHolder(model: BaseFeed?) {

        model?.let {
            when (it) {
                is ContentItem -> {

                    // The expand or collapse state is set on every bind, so a recycled ContentItem
                    // row does not keep the previous card's state.
                    if(it.activityFeed.isPromoted){
                        tvContent.expand();
                    }else{
                        tvContent.collapse();
                    }

                    tvSuggestionFeedContent.visibility = View.GONE
                    tvContent.visibility = View.VISIBLE
                    // The text is cleared first, so a post that is null or has null or empty
                    // content shows nothing instead of the previous bind's text.
                    tvContent.text = ""
                    it.activityFeed.post?.let {
                        // This comparison is true only when content is non-null and non-empty;
                        // null and empty both skip styling.
                        if(it.content?.isEmpty()?.not() == true) {
                            val content = it.content
                            // Null hashtag and mention lists are passed as empty lists, so styling
                            // still runs when the post has no references.
                            val spannedContent: CharSequence? = content?.styleForHashTags(
                                    hashTagReference = it.hashTagReferences
                                            ?: emptyList(),
                                    mentions = it.mentions ?: emptyList(),
                                    context = baseContainerView.context,
                                    hashTagListener = listener,
                                    userClickListener = listener,
                                    isCropRequired = false
                            )
                            tvContent.text = spannedContent
                        }
                    }
                }

                is SuggestionContentItem -> {
                    val statusText = SpannableStringBuilder(it.algoliaPost.content)

                    // Only web URLs become links; other patterns such as email addresses or phone
                    // numbers stay plain text.
                    Linkify.addLinks(statusText, Linkify.WEB_URLS)
                    tvSuggestionFeedContent.text = statusText
                    tvContent.visibility = View.GONE
                    tvSuggestionFeedContent.visibility = View.VISIBLE
                }

                // Other feed types are left untouched.
                else -> return
            }
        }

        // A tap on the card opens the post only for ContentItem; for a null model the listener is
        // still set but does nothing.
        baseContainerView.setOnClickListener {
            if (model is ContentItem)
                itemClickListener?.onPostClicked(model.activityFeed)
        }

        // Order matters: setting a movement method makes a TextView clickable and long-clickable,
        // so both flags are reset after it.
        tvContent.movementMethod = ClickableMovementMethod.getInstance()
        tvContent.isClickable = false
        tvContent.isLongClickable = false
    }
}
