/*
 * Assigns a CircularProfilePlaceHolder's progress image view and initial text view from its layout
 * to its fields, and nulls both on unbind.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class CircularProfilePlaceHolder_ViewBinding implements Unbinder {
  private CircularProfilePlaceHolder target;

  public CircularProfilePlaceHolder_ViewBinding(CircularProfilePlaceHolder target) {
    this(target, target);
  }

  public CircularProfilePlaceHolder_ViewBinding(CircularProfilePlaceHolder target, View source) {
    this.target = target;

    // The view at this id must be the app's ProgressImageView; any other class fails the cast with
    // the quoted description.
    target.pivProfilePlaceHolder = Utils.findRequiredViewAsType(source, R.id.piv_profile_place_holder, "field 'pivProfilePlaceHolder'", ProgressImageView.class);
    target.tvInitial = Utils.findRequiredViewAsType(source, R.id.tv_initial, "field 'tvInitial'", TextView.class);
  }

  @Override
  public void unbind() {
    CircularProfilePlaceHolder target = this.target;
    // Throws on a repeated unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pivProfilePlaceHolder = null;
    target.tvInitial = null;
  }
}
