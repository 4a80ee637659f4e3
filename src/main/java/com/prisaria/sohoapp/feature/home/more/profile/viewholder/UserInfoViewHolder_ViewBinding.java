/*
 * Binds the single detail TextView of UserInfoViewHolder from the item view. unbind() nulls it and
 * may be called only once.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class UserInfoViewHolder_ViewBinding implements Unbinder {
  private UserInfoViewHolder target;

  public UserInfoViewHolder_ViewBinding(UserInfoViewHolder target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks tv_detail or if that view is not a TextView.
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    UserInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetail = null;
  }
}
