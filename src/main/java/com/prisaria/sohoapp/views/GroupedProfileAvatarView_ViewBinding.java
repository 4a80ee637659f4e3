/*
 * Binds the back and front CircularProfileView children of a GroupedProfileAvatarView to its
 * fields and nulls them on unbind.
 */
package com.prisaria.sohoapp.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class GroupedProfileAvatarView_ViewBinding implements Unbinder {
  private GroupedProfileAvatarView target;

  public GroupedProfileAvatarView_ViewBinding(GroupedProfileAvatarView target) {
    // The avatar view searches its own children.
    this(target, target);
  }

  public GroupedProfileAvatarView_ViewBinding(GroupedProfileAvatarView target, View source) {
    this.target = target;

    // The fields say back and front while the ids say image_view; only these two lines tie them
    // together.
    target.circularProfileViewBack = Utils.findRequiredViewAsType(source, R.id.circular_profile_image_view_back, "field 'circularProfileViewBack'", CircularProfileView.class);
    target.circularProfileViewFront = Utils.findRequiredViewAsType(source, R.id.circular_profile_image_view_front, "field 'circularProfileViewFront'", CircularProfileView.class);
  }

  @Override
  public void unbind() {
    GroupedProfileAvatarView target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circularProfileViewBack = null;
    target.circularProfileViewFront = null;
  }
}
