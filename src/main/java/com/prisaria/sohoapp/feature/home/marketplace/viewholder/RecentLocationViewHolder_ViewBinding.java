/*
 * Binds the result text, sub-result text, result icon and tick image of a recent-location row into
 * RecentLocationViewHolder when constructed. unbind clears them and works only once.
 */
package com.prisaria.sohoapp.feature.home.marketplace.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class RecentLocationViewHolder_ViewBinding implements Unbinder {
  private RecentLocationViewHolder target;

  public RecentLocationViewHolder_ViewBinding(RecentLocationViewHolder target, View source) {
    this.target = target;

    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvSubResult = Utils.findRequiredViewAsType(source, R.id.tv_sub_result, "field 'tvSubResult'", TextView.class);
    // The field named icon is filled from the iv_result_icon id, so renaming either one means
    // updating this line.
    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_result_icon, "field 'icon'", ImageView.class);
    target.ivTick = Utils.findRequiredViewAsType(source, R.id.iv_tick, "field 'ivTick'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecentLocationViewHolder target = this.target;
    // A second unbind reaches this point with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, holder code that dereferences these fields throws a NullPointerException.
    target.tvResult = null;
    target.tvSubResult = null;
    target.icon = null;
    target.ivTick = null;
  }
}
