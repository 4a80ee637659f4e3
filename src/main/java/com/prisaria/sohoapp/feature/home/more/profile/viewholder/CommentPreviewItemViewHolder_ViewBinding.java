/*
 * Stores the comment view found in a preview item's layout on the holder and releases it on
 * unbind, the same pattern used for the post comment holder.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.CommentView;

public final class CommentPreviewItemViewHolder_ViewBinding implements Unbinder {
  private CommentPreviewItemViewHolder target;

  public CommentPreviewItemViewHolder_ViewBinding(CommentPreviewItemViewHolder target,
      View source) {
    this.target = target;

    target.commentView = Utils.findRequiredViewAsType(source, R.id.comment_view, "field 'commentView'", CommentView.class);
  }

  @Override
  public void unbind() {
    CommentPreviewItemViewHolder target = this.target;
    // Unbind is single-use: the cleared target makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentView = null;
  }
}
