/*
 * Wires a sponsored-post view holder to seven views in its item layout: a UserProfileAvatarView,
 * two TextViews, a ReadMoreTextView, an ImageButton, a Button and a ProgressImageView.
 * Construction resolves each view from the root in declaration order. It stops at the first id
 * that is absent or of the wrong class, so the layout must contain all seven with matching types.
 * Unbind clears the stored target first and then nulls each field, so a repeated unbind throws
 * rather than touching the holder again.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.libs.readmoretextview.ReadMoreTextView;
import com.prisaria.sohoapp.views.ProgressImageView;
import com.prisaria.sohoapp.views.UserProfileAvatarView;

public final class SponsoredViewHolder_ViewBinding implements Unbinder {
  private SponsoredViewHolder target;

  public SponsoredViewHolder_ViewBinding(SponsoredViewHolder target, View source) {
    this.target = target;

    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", UserProfileAvatarView.class);
    target.tvFeed = Utils.findRequiredViewAsType(source, R.id.tv_feed, "field 'tvFeed'", TextView.class);
    target.tvRelativeTime = Utils.findRequiredViewAsType(source, R.id.tv_relative_time, "field 'tvRelativeTime'", TextView.class);
    // tv_content must be a ReadMoreTextView in the layout, not a plain TextView, or this typed
    // lookup throws.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", ReadMoreTextView.class);
    target.ibMore = Utils.findRequiredViewAsType(source, R.id.ib_more, "field 'ibMore'", ImageButton.class);
    target.btnFindOut = Utils.findRequiredViewAsType(source, R.id.btn_find_out, "field 'btnFindOut'", Button.class);
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ProgressImageView.class);
  }

  @Override
  public void unbind() {
    SponsoredViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserAvatar = null;
    target.tvFeed = null;
    target.tvRelativeTime = null;
    target.tvContent = null;
    target.ibMore = null;
    target.btnFindOut = null;
    target.ivAd = null;
  }
}
