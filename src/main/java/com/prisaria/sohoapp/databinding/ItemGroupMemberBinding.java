/*
 * Wraps the item_group_member row: a LinearLayout root holding an ImageButton, a
 * UserProfileAvatarView and three TextViews (tvAdmin, tvName, tvRoleDetail). inflate creates the
 * tree and calls bind, which must find all five children before the private constructor runs. bind
 * can also be called directly on a view inflated elsewhere, under the same requirement.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.UserProfileAvatarView;

public final class ItemGroupMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibMore;

  @NonNull
  public final UserProfileAvatarView pvUser;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoleDetail;

  private ItemGroupMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibMore,
      @NonNull UserProfileAvatarView pvUser, @NonNull TextView tvAdmin, @NonNull TextView tvName,
      @NonNull TextView tvRoleDetail) {
    this.rootView = rootView;
    this.ibMore = ibMore;
    this.pvUser = pvUser;
    this.tvAdmin = tvAdmin;
    this.tvName = tvName;
    this.tvRoleDetail = tvRoleDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the root receives matching layout params; adding it to parent is
    // done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // The order is ib_more, pv_user, tv_admin, tv_name, tv_role_detail. A null result leaves id at
    // that view, so a layout lacking both tv_admin and tv_name reports only tv_admin.
    missingId: {
      id = R.id.ib_more;
      ImageButton ibMore = ViewBindings.findChildViewById(rootView, id);
      if (ibMore == null) {
        break missingId;
      }

      id = R.id.pv_user;
      UserProfileAvatarView pvUser = ViewBindings.findChildViewById(rootView, id);
      if (pvUser == null) {
        break missingId;
      }

      id = R.id.tv_admin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_role_detail;
      TextView tvRoleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleDetail == null) {
        break missingId;
      }

      // Reached only with all five views found; the root must also be a LinearLayout or the cast
      // throws.
      return new ItemGroupMemberBinding((LinearLayout) rootView, ibMore, pvUser, tvAdmin, tvName,
          tvRoleDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
