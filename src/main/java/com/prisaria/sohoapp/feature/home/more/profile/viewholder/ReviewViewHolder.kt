/*
 * Drives a two-step app-review prompt inside a feed row. On bind it shows the opening question,
 * and either button then only restyles the card. The negative button leads to styleForNegative and
 * the positive one to styleForPostitive, and each replaces the message, both labels and both click
 * listeners. Only this second step calls the optional listener. The negative button always calls
 * onRemindMeLaterClicked. The positive button calls onProvideFeedbackClicked after a negative
 * first answer, or onReviewAppClicked after a positive one. The current step is kept only in the
 * views, so rebinding resets the card to the question.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder

import android.graphics.Typeface
import android.view.View
import android.widget.Button
import android.widget.TextView

import butterknife.BindView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.model.ReviewItem

class ReviewViewHolder(containerView: View, val listener: ReviewItemListener?) : BaseViewHolder<ReviewItem>(containerView) {

    @BindView(R.id.btn_positive)
    lateinit var btnPositive: Button

    @BindView(R.id.btn_negative)
    lateinit var btnNegative: Button

    @BindView(R.id.tv_message)
    lateinit var tvMessage: TextView

    override fun onBindViewHolder(model: ReviewItem) {
        // Reusing the current typeface keeps its font family and only forces the bold style.
        tvMessage.setTypeface(tvMessage.typeface, Typeface.BOLD)

        tvMessage.text = itemView.resources.getString(R.string.news_feed_review_text)
        btnNegative.text = itemView.resources.getString(R.string.news_feed_review_not_really)
        btnPositive.text = itemView.resources.getString(R.string.news_feed_review_yes)
        // First-step handlers call no listener; they only move the card to its second step.
        btnNegative.setOnClickListener {
            styleForNegative()
        }

        btnPositive.setOnClickListener {
            styleForPostitive()
        }
    }

    private fun styleForNegative() {
        tvMessage.text = itemView.resources.getString(R.string.news_feed_review_negative_text)
        btnNegative.text = itemView.resources.getString(R.string.news_feed_review_maybe_later)
        btnPositive.text = itemView.resources.getString(R.string.news_feed_review_ok_sure)

        // These new listeners replace the first-step ones, so a second tap reports a choice
        // instead of restyling the card again.
        btnNegative.setOnClickListener {
            listener?.onRemindMeLaterClicked()
        }

        btnPositive.setOnClickListener {
            listener?.onProvideFeedbackClicked()
        }
    }

    private fun styleForPostitive() {
        tvMessage.text = itemView.resources.getString(R.string.news_feed_review_positive_text)
        btnNegative.text = itemView.resources.getString(R.string.news_feed_review_not_really)
        btnPositive.text = itemView.resources.getString(R.string.news_feed_review_ok_sure)

        // The negative button's second step is the same "remind me later" callback on both paths;
        // only the positive callback differs.
        btnNegative.setOnClickListener {
            listener?.onRemindMeLaterClicked()
        }

        btnPositive.setOnClickListener {
            listener?.onReviewAppClicked()
        }
    }
}
