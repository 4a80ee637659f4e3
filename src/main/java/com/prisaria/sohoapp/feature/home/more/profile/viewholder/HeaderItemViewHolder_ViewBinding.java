/*
 * Binds the header row of an item holder: the user avatar view, the feed text, the relative time
 * text and the more button are stored on the holder, and all four are nulled on unbind.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.UserProfileAvatarView;

public final class HeaderItemViewHolder_ViewBinding implements Unbinder {
  private HeaderItemViewHolder target;

  public HeaderItemViewHolder_ViewBinding(HeaderItemViewHolder target, View source) {
    this.target = target;

    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", UserProfileAvatarView.class);
    target.tvFeed = Utils.findRequiredViewAsType(source, R.id.tv_feed, "field 'tvFeed'", TextView.class);
    target.tvRelativeTime = Utils.findRequiredViewAsType(source, R.id.tv_relative_time, "field 'tvRelativeTime'", TextView.class);
    // The more button is only stored, not given a listener here, so any click handling must be set
    // by the holder itself.
    target.ibMore = Utils.findRequiredViewAsType(source, R.id.ib_more, "field 'ibMore'", ImageButton.class);
  }

  @Override
  public void unbind() {
    HeaderItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserAvatar = null;
    target.tvFeed = null;
    target.tvRelativeTime = null;
    target.ibMore = null;
  }
}
