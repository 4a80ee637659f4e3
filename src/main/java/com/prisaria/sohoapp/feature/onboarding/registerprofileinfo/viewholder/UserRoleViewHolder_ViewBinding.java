/*
 * Finds the container, the role icon and the role label in a user role row and stores them on a
 * UserRoleViewHolder; no listeners are set, so unbind only nulls the three fields, and it throws
 * if called again.
 */
package com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class UserRoleViewHolder_ViewBinding implements Unbinder {
  private UserRoleViewHolder target;

  public UserRoleViewHolder_ViewBinding(UserRoleViewHolder target, View source) {
    this.target = target;

    // Cast to LinearLayout, so the view at ll_container must be of that class or binding fails.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.ivUserRole = Utils.findRequiredViewAsType(source, R.id.iv_user_role, "field 'ivUserRole'", ImageView.class);
    target.tvUserRole = Utils.findRequiredViewAsType(source, R.id.tv_user_role, "field 'tvUserRole'", TextView.class);
  }

  @Override
  public void unbind() {
    UserRoleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.ivUserRole = null;
    target.tvUserRole = null;
  }
}
