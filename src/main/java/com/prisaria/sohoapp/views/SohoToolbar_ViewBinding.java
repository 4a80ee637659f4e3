/*
 * Binds a SohoToolbar's center title TextView and its iv_shadow ImageView, and nulls both on
 * unbind, which may be called only once.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class SohoToolbar_ViewBinding implements Unbinder {
  private SohoToolbar target;

  public SohoToolbar_ViewBinding(SohoToolbar target) {
    this(target, target);
  }

  public SohoToolbar_ViewBinding(SohoToolbar target, View source) {
    this.target = target;

    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    // Both lookups throw if their view is missing, so the toolbar layout must include the shadow
    // image as well as the title.
    target.iv_shadow = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'iv_shadow'", ImageView.class);
  }

  @Override
  public void unbind() {
    SohoToolbar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenterTitle = null;
    target.iv_shadow = null;
  }
}
