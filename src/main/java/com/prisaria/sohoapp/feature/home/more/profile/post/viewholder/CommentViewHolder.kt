/*
 * Binds a CommentItem into a CommentView and hands that view the adapter's listener, so the view
 * can report its own events.
 */
package com.prisaria.sohoapp.feature.home.more.profile.post.viewholder

import android.view.View
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.post.adapter.CommentsAdapter
import com.prisaria.sohoapp.feature.home.more.profile.post.model.CommentItem
import com.prisaria.sohoapp.views.CommentView

class CommentViewHolder(val containerView: View,
                        private val listener: CommentsAdapter.CommentsListener): BaseViewHolder<CommentItem>(
        containerView) {

    @BindView(R.id.comment_view)
    lateinit var commentView: CommentView

    /**
     * A null model leaves the previous comment on screen, but the listener is still set on every
     * bind.
     */
    override fun onBindViewHolder(model: CommentItem?) {
        model?.let {
            commentView.populateView(it.comment, true)
        }
        commentView.setListener(listener)
    }
}
