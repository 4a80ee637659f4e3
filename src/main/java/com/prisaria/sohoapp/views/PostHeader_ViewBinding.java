/*
 * Binds the avatar, feed label, relative time label and more button of a PostHeader to its fields,
 * and unbind nulls them again.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class PostHeader_ViewBinding implements Unbinder {
  private PostHeader target;

  /**
   * Searches the header's own hierarchy, so its layout must be inflated before this runs.
   */
  public PostHeader_ViewBinding(PostHeader target) {
    this(target, target);
  }

  public PostHeader_ViewBinding(PostHeader target, View source) {
    this.target = target;

    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", UserProfileAvatarView.class);
    target.tvFeed = Utils.findRequiredViewAsType(source, R.id.tv_feed, "field 'tvFeed'", TextView.class);
    target.tvRelativeTime = Utils.findRequiredViewAsType(source, R.id.tv_relative_time, "field 'tvRelativeTime'", TextView.class);
    target.ibMore = Utils.findRequiredViewAsType(source, R.id.ib_more, "field 'ibMore'", ImageButton.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before the fields means a second call finds null and throws instead of
    // repeating the work.
    PostHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserAvatar = null;
    target.tvFeed = null;
    target.tvRelativeTime = null;
    target.ibMore = null;
  }
}
