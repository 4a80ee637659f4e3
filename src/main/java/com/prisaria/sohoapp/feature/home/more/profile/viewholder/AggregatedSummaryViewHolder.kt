/*
 * Renders an activity feed's summary as a sequence of text segments, where linked segments are
 * tinted and clickable. The segments come from the feed's summaryMap list; each one has its bold
 * tags removed and is appended to one SpannableStringBuilder with single spaces between them. A
 * segment with a redirection resource gets a colour span and a click span, and the click is routed
 * by the redirection's type string. User, hashtag, group and listing types go to the feed
 * listener, and post types go to the item click listener.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.models.SummaryLink
import com.prisaria.sohoapp.feature.home.more.profile.adapter.FeedItemAdapter
import com.prisaria.sohoapp.feature.home.more.profile.model.AggregatedSummaryItem
import com.prisaria.sohoapp.utils.ClickableSpanWithoutUnderline

class AggregatedSummaryViewHolder constructor(
        containerView: View,
        val feedListener: FeedItemAdapter.FeedItemListener?,
        val itemClickListener: FeedItemAdapter.OnViewClickListener?
) : BaseViewHolder<AggregatedSummaryItem>(containerView) {
    @BindView(R.id.tv_summary)
    lateinit var tvSummary: TextView

    override fun onBindViewHolder(model: AggregatedSummaryItem) {

        tvSummary.movementMethod = LinkMovementMethod.getInstance()
       // This plain summary is replaced at the end of the method, so the spans built below are
       // what stays on screen; a null summaryMap leaves an empty text.
       tvSummary.text = model.activityFeed.summary

        val parsedStringSpan = SpannableStringBuilder()
        val mongoReferenceList: List<SummaryLink>? = model.activityFeed.summaryMap

        mongoReferenceList?.forEachIndexed { index, it ->

            val htmlText = it.text
            // Only the literal "<b>" and "</b>" tags are removed; any other markup stays in the
            // displayed text.
            val text = htmlText.replace("<b>", "").replace("</b>", "")
            // A separator goes before every segment except the first, so segments "A", "B", "C"
            // become "A B C".
            if (index != 0)
                parsedStringSpan.append(" ")
            val builder = SpannableStringBuilder(text)


            val redirection = it.redirectionResource
            // Segments without a redirection are appended as plain, uncoloured text with no click
            // handling.
            if (redirection != null) {
                builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(tvSummary.context, R.color.primaryTeal)), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                val click_span = object : ClickableSpanWithoutUnderline() {
                    override fun onClick(widget: View) {
                        // A type outside these five strings matches no branch, so tapping that
                        // segment does nothing.
                        when (redirection.type) {
                            "User" -> feedListener?.onUserAvatarClicked(redirection.id)
                            "Hashtag" -> feedListener?.onAggregateSummaryTopicClicked(redirection.id)
                            "Group" -> feedListener?.onAggregateSummaryGroupClicked(redirection.id)
                            "PropertyListing" -> feedListener?.onAggregateSummaryListingClicked(redirection.id)
                            "Post" -> itemClickListener?.onPostClicked(model.activityFeed)
                        }
                    }
                }
                // The click span only receives taps because the LinkMovementMethod was set on the
                // TextView at the start of the bind.
                builder.setSpan(click_span, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            }
            parsedStringSpan.append(builder)

        }

        tvSummary.text = parsedStringSpan

    }
}
