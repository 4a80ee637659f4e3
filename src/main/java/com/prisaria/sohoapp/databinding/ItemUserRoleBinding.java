/*
 * Binds the item_user_role layout to typed fields: either inflate overload builds the view tree
 * and passes its root to bind. bind looks up each required child by id and builds the binding only
 * when all are found. If a child is missing, bind throws a NullPointerException that names its id,
 * so a layout that drops or renames a view fails at bind time rather than when the field is first
 * used.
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

public final class ItemUserRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserRole;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvUserRole;

  private ItemUserRoleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserRole,
      @NonNull LinearLayout llContainer, @NonNull TextView tvUserRole) {
    this.rootView = rootView;
    this.ivUserRole = ivUserRole;
    this.llContainer = llContainer;
    this.tvUserRole = tvUserRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. Attaching is done by addView below, and bind always gets the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_user_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRoleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_user_role;
      ImageView ivUserRole = ViewBindings.findChildViewById(rootView, id);
      if (ivUserRole == null) {
        break missingId;
      }

      // llContainer is not searched for: it is the root itself, cast, so getRoot and llContainer
      // return the same object and the layout's root must be a LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_user_role;
      TextView tvUserRole = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRole == null) {
        break missingId;
      }

      return new ItemUserRoleBinding((LinearLayout) rootView, ivUserRole, llContainer, tvUserRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
