/*
 * Binds the indicator child view into the badge's field by resource id and clears it on unbind.
 */
package com.prisaria.sohoapp.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class BadgeView_ViewBinding implements Unbinder {
  private BadgeView target;

  public BadgeView_ViewBinding(BadgeView target) {
    this(target, target);
  }

  public BadgeView_ViewBinding(BadgeView target, View source) {
    this.target = target;

    // Stored as a plain View with no type check, so any view class works for this id.
    target.vIndicator = Utils.findRequiredView(source, R.id.v_indicator, "field 'vIndicator'");
  }

  @Override
  public void unbind() {
    BadgeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vIndicator = null;
  }
}
