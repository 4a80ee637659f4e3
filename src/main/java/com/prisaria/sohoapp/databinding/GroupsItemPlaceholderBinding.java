/*
 * Binds groups_item_placeholder: a RelativeLayout root with a CardView and two TextViews, exposed
 * as cvProfilePic, tvRelativeTime and tvTitle. inflate inflates the layout and defers to bind,
 * which looks the three ids up in that order. bind throws naming the first one missing, so a
 * binding exists only when all three were found.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class GroupsItemPlaceholderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvProfilePic;

  @NonNull
  public final TextView tvRelativeTime;

  @NonNull
  public final TextView tvTitle;

  private GroupsItemPlaceholderBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvProfilePic, @NonNull TextView tvRelativeTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvProfilePic = cvProfilePic;
    this.tvRelativeTime = tvRelativeTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static GroupsItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false. With attachToParent true, the root is added
   * through addView, which requires a non-null parent.
   */
  @NonNull
  public static GroupsItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.groups_item_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If tv_relative_time is missing, cv_profile_pic has already been found, tv_title is never
   * checked, and the message names tv_relative_time. The root must be a RelativeLayout for the
   * cast on return.
   */
  @NonNull
  public static GroupsItemPlaceholderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cv_profile_pic;
      CardView cvProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (cvProfilePic == null) {
        break missingId;
      }

      id = R.id.tv_relative_time;
      TextView tvRelativeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRelativeTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new GroupsItemPlaceholderBinding((RelativeLayout) rootView, cvProfilePic,
          tvRelativeTime, tvTitle);
    }
    // Maps the failing int id to its resource name through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
