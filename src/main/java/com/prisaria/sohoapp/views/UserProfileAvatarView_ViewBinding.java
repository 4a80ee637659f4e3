/*
 * Binds a UserProfileAvatarView's role label, CircularProfileView image and reaction ImageView,
 * and nulls them on unbind.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class UserProfileAvatarView_ViewBinding implements Unbinder {
  private UserProfileAvatarView target;

  public UserProfileAvatarView_ViewBinding(UserProfileAvatarView target) {
    this(target, target);
  }

  /**
   * The view's layout must already hold all three ids, or the first missing one makes this
   * constructor throw with the quoted field name in its message.
   */
  public UserProfileAvatarView_ViewBinding(UserProfileAvatarView target, View source) {
    this.target = target;

    target.tvUserRole = Utils.findRequiredViewAsType(source, R.id.tv_user_role, "field 'tvUserRole'", TextView.class);
    target.circularProfileView = Utils.findRequiredViewAsType(source, R.id.circular_profile_image_view, "field 'circularProfileView'", CircularProfileView.class);
    target.ivReaction = Utils.findRequiredViewAsType(source, R.id.iv_reaction, "field 'ivReaction'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling this.target first makes a repeat unbind throw
    // IllegalStateException.
    UserProfileAvatarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserRole = null;
    target.circularProfileView = null;
    target.ivReaction = null;
  }
}
