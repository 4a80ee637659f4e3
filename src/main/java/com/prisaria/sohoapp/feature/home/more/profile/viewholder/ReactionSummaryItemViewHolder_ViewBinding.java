/*
 * Connects a reaction-summary view holder to the two text views in its item layout through
 * ButterKnife's Unbinder contract. The constructor looks up each view by id in the given root and
 * stores it on the holder. Unbind later nulls both fields, and a binding may be unbound once.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class ReactionSummaryItemViewHolder_ViewBinding implements Unbinder {
  private ReactionSummaryItemViewHolder target;

  public ReactionSummaryItemViewHolder_ViewBinding(ReactionSummaryItemViewHolder target,
      View source) {
    this.target = target;

    target.tvReactions = Utils.findRequiredViewAsType(source, R.id.tv_reactions, "field 'tvReactions'", TextView.class);
    target.tvCommentShareCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_share_count, "field 'tvCommentShareCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ReactionSummaryItemViewHolder target = this.target;
    // The stored target doubles as an "already unbound" flag, so a second call fails loudly
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReactions = null;
    target.tvCommentShareCount = null;
  }
}
