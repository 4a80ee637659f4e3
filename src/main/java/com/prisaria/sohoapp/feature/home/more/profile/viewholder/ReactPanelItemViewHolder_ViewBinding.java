/*
 * Binds the like, share and comment text views of a post's reaction panel row onto
 * ReactPanelItemViewHolder. This binding sets no click listeners on them.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class ReactPanelItemViewHolder_ViewBinding implements Unbinder {
  private ReactPanelItemViewHolder target;

  public ReactPanelItemViewHolder_ViewBinding(ReactPanelItemViewHolder target, View source) {
    this.target = target;

    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
  }

  @Override
  public void unbind() {
    ReactPanelItemViewHolder target = this.target;
    // Guards against a second unbind(), which would otherwise clear fields that are already null
    // without any notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLike = null;
    target.tvShare = null;
    target.tvComment = null;
  }
}
