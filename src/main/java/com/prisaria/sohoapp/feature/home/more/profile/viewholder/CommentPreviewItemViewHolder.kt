/*
 * Shows one comment from a post's comment summary preview inside a CommentView. The model's feed,
 * post, comment summary and preview are each null-checked. When the preview has entries, the view
 * is made visible and filled with the last entry. When any of these is null or the list is empty,
 * the view's visibility and contents are left unchanged.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder

import android.view.View

import butterknife.BindView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.model.CommentPreviewItem
import com.prisaria.sohoapp.views.CommentView

class CommentPreviewItemViewHolder constructor(
        private val baseContainerView: View,
        private val commentPreviewListener: CommentView.CommentViewListener?
) : BaseViewHolder<CommentPreviewItem>(baseContainerView) {
    @BindView(R.id.comment_view)
    lateinit var commentView: CommentView

    override fun onBindViewHolder(model: CommentPreviewItem?) {
        model?.let {
            it.activityFeed.post?.commentSummary?.preview?.let {

                if (it.isNullOrEmpty().not()) {
                    commentView.visibility = View.VISIBLE
                    // The last element of the preview list is the one displayed; earlier entries
                    // are ignored.
                    val comment = it.last()
                    commentView.populateView(comment, true)
                    // The listener is attached only when one was supplied, so a null listener
                    // never replaces one already set.
                    commentPreviewListener?.let {
                        commentView.setListener(commentPreviewListener)
                    }
                }
            }
        }
    }
}
