/*
 * Finds the three required user-row views in the item view and stores them on BaseUserViewHolder.
 * unbind() nulls them again, so the holder no longer points at the row's views.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.UserProfileAvatarView;

/**
 * Binds the avatar, name and role views shared by every user row. Subclass bindings call this
 * constructor first and this unbind() last.
 */
public class BaseUserViewHolder_ViewBinding implements Unbinder {
  private BaseUserViewHolder target;

  public BaseUserViewHolder_ViewBinding(BaseUserViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, so a row layout without pv_user fails at bind time rather than later.
    target.pvUser = Utils.findRequiredViewAsType(source, R.id.pv_user, "field 'pvUser'", UserProfileAvatarView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoleDetail = Utils.findRequiredViewAsType(source, R.id.tv_role_detail, "field 'tvRoleDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseUserViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pvUser = null;
    target.tvName = null;
    target.tvRoleDetail = null;
  }
}
