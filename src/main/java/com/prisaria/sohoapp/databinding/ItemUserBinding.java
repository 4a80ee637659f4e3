/*
 * Gives typed access to the remove button, avatar view, and name and role TextViews of the
 * item_user layout, whose root is a LinearLayout. Both inflate overloads pass the new tree to
 * bind, which resolves all four children in a fixed order before constructing the instance. Every
 * public field is therefore non-null afterwards, and bind sets no listeners or text.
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

public final class ItemUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibRemove;

  @NonNull
  public final UserProfileAvatarView pvUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoleDetail;

  private ItemUserBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibRemove,
      @NonNull UserProfileAvatarView pvUser, @NonNull TextView tvName,
      @NonNull TextView tvRoleDetail) {
    this.rootView = rootView;
    this.ibRemove = ibRemove;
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
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the parent only shapes layout params. attachToParent
    // true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ib_remove;
      ImageButton ibRemove = ViewBindings.findChildViewById(rootView, id);
      if (ibRemove == null) {
        break missingId;
      }

      id = R.id.pv_user;
      // The lookup result is assigned straight to UserProfileAvatarView. The view under pv_user
      // must be of that type, or the assignment throws ClassCastException.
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

      // Only reached once all four lookups succeed. With ib_remove present but pv_user and tv_name
      // absent, the exception instead names pv_user.
      return new ItemUserBinding((LinearLayout) rootView, ibRemove, pvUser, tvName, tvRoleDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
