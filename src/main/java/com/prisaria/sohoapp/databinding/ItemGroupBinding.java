/*
 * Wraps the item_group layout, a RelativeLayout row with an action button, a CardView, a
 * ProgressImageView and two TextViews for name and member count. inflate builds the tree and calls
 * bind, which finds the five children in a fixed order and stops at the first one that is absent.
 * The holder is therefore constructed only when every field can be non-null. The instance only
 * holds references, and reading or changing the views is left to its callers.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.ProgressImageView;

public final class ItemGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final CardView cvGroupIcon;

  @NonNull
  public final ProgressImageView pivGroup;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMemberCount;

  private ItemGroupBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAction,
      @NonNull CardView cvGroupIcon, @NonNull ProgressImageView pivGroup,
      @NonNull TextView tvGroupName, @NonNull TextView tvMemberCount) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.cvGroupIcon = cvGroupIcon;
    this.pivGroup = pivGroup;
    this.tvGroupName = tvGroupName;
    this.tvMemberCount = tvMemberCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is not attached by the inflater; attaching
    // happens below through addView, which needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Lookups run in the order btn_action, cv_group_icon, piv_group, tv_group_name,
    // tv_member_count. If piv_group is absent, id is left at R.id.piv_group when the break fires,
    // so the message names it and the two text views are never searched.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.cv_group_icon;
      CardView cvGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvGroupIcon == null) {
        break missingId;
      }

      id = R.id.piv_group;
      ProgressImageView pivGroup = ViewBindings.findChildViewById(rootView, id);
      if (pivGroup == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // even after every child was found.
      return new ItemGroupBinding((RelativeLayout) rootView, btnAction, cvGroupIcon, pivGroup,
          tvGroupName, tvMemberCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
