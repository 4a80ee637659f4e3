/*
 * Binds the item_invite_member row, a LinearLayout with a selection marker, a user avatar view and
 * name and role text. bind finds the four children beneath the root in a fixed order and only then
 * constructs the binding, so every public field refers to a child of getRoot(). The agency-brand
 * binding also looks up the IDs pv_user and tv_name. Each lookup is limited to the root passed in,
 * so rows of different layouts do not mix.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.UserProfileAvatarView;

public final class ItemInviteMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final UserProfileAvatarView pvUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoleDetail;

  private ItemInviteMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelected,
      @NonNull UserProfileAvatarView pvUser, @NonNull TextView tvName,
      @NonNull TextView tvRoleDetail) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.pvUser = pvUser;
    this.tvName = tvName;
    this.tvRoleDetail = tvRoleDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here; attaching is left to the check below so bind
    // gets the layout root.
    View root = inflater.inflate(R.layout.item_invite_member, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteMemberBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // The avatar is looked up as UserProfileAvatarView, so a view of another class with this ID
      // fails with ClassCastException instead of being reported missing.
      id = R.id.pv_user;
      UserProfileAvatarView pvUser = ViewBindings.findChildViewById(rootView, id);
      if (pvUser == null) {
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

      // Reached only after all four lookups returned views; the cast fails if the root is not a
      // LinearLayout.
      return new ItemInviteMemberBinding((LinearLayout) rootView, ivSelected, pvUser, tvName,
          tvRoleDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
