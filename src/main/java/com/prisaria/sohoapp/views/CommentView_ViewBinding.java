/*
 * Assigns the five child views of a CommentView from its layout by id: avatar, name, relative
 * time, expandable comment text and more button. unbind() clears them again. Each lookup throws if
 * the id is absent under source or the view is not of the expected class, and the error message
 * carries the quoted field name.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.libs.readmoretextview.ReadMoreTextView;

public final class CommentView_ViewBinding implements Unbinder {
  private CommentView target;

  public CommentView_ViewBinding(CommentView target) {
    this(target, target);
  }

  public CommentView_ViewBinding(CommentView target, View source) {
    this.target = target;

    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", UserProfileAvatarView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRelativeTime = Utils.findRequiredViewAsType(source, R.id.tv_relative_time, "field 'tvRelativeTime'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", ReadMoreTextView.class);
    target.ibMore = Utils.findRequiredViewAsType(source, R.id.ib_more, "field 'ibMore'", ImageButton.class);
  }

  @Override
  public void unbind() {
    CommentView target = this.target;
    // A second unbind() finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProfile = null;
    target.tvName = null;
    target.tvRelativeTime = null;
    target.tvComment = null;
    target.ibMore = null;
  }
}
