/*
 * Binds the group member actions sheet: a LinearLayout root with texts for the member name and for
 * the block-user and make-admin actions. Both inflate overloads inflate the sheet layout and hand
 * the root to bind. bind resolves the three texts by id and builds the binding only when all three
 * are found. Otherwise it throws a NullPointerException with the resource name of the first
 * missing id.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class BottomSheetGroupMemberActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBlockUser;

  @NonNull
  public final TextView tvMakeGroupAdmin;

  @NonNull
  public final TextView tvMemberName;

  private BottomSheetGroupMemberActionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBlockUser, @NonNull TextView tvMakeGroupAdmin,
      @NonNull TextView tvMemberName) {
    this.rootView = rootView;
    this.tvBlockUser = tvBlockUser;
    this.tvMakeGroupAdmin = tvMakeGroupAdmin;
    this.tvMemberName = tvMemberName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGroupMemberActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params;
    // whoever adds the view to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGroupMemberActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_group_member_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGroupMemberActionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Checks follow field order. A layout missing both action texts reports tv_block_user, and
    // tv_member_name is checked only after both actions are found.
    missingId: {
      id = R.id.tv_block_user;
      TextView tvBlockUser = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockUser == null) {
        break missingId;
      }

      id = R.id.tv_make_group_admin;
      TextView tvMakeGroupAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeGroupAdmin == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      return new BottomSheetGroupMemberActionsBinding((LinearLayout) rootView, tvBlockUser,
          tvMakeGroupAdmin, tvMemberName);
    }
    // Only a break above reaches here, which leaves id at the failed lookup. getResourceName turns
    // that id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
