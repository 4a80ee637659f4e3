/*
 * Looks up a CircularProfileView's photo view and nested placeholder view and stores them in its
 * fields; unbind reverses this once.
 */
package com.prisaria.sohoapp.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class CircularProfileView_ViewBinding implements Unbinder {
  private CircularProfileView target;

  public CircularProfileView_ViewBinding(CircularProfileView target) {
    // Searches the view's own children.
    this(target, target);
  }

  public CircularProfileView_ViewBinding(CircularProfileView target, View source) {
    this.target = target;

    target.pivProfilePhoto = Utils.findRequiredViewAsType(source, R.id.piv_profile_photo, "field 'pivProfilePhoto'", ProgressImageView.class);
    // Only the placeholder reference is stored; nothing here binds the views inside it.
    target.circularProfilePlaceHolder = Utils.findRequiredViewAsType(source, R.id.circular_profile_place_holder, "field 'circularProfilePlaceHolder'", CircularProfilePlaceHolder.class);
  }

  @Override
  public void unbind() {
    CircularProfileView target = this.target;
    // Clearing target before the fields makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pivProfilePhoto = null;
    target.circularProfilePlaceHolder = null;
  }
}
