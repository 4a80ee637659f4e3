/*
 * Wraps the item_aggregated_notification layout in a holder with one final field per child: two
 * avatar views, a ProgressImageView and two TextViews under a LinearLayout root. inflate builds
 * the view tree and hands it to bind. bind resolves the five children in a fixed order and calls
 * the private constructor only when all of them are found. The first absent child stops the search
 * and becomes a NullPointerException naming its ID, so later children are never looked up.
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
import com.prisaria.sohoapp.views.GroupedProfileAvatarView;
import com.prisaria.sohoapp.views.ProgressImageView;
import com.prisaria.sohoapp.views.UserProfileAvatarView;

public final class ItemAggregatedNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GroupedProfileAvatarView ivGroupedProfileAvatar;

  @NonNull
  public final UserProfileAvatarView ivUserAvatar;

  @NonNull
  public final ProgressImageView pivObject;

  @NonNull
  public final TextView tvFeed;

  @NonNull
  public final TextView tvRelativeTime;

  private ItemAggregatedNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull GroupedProfileAvatarView ivGroupedProfileAvatar,
      @NonNull UserProfileAvatarView ivUserAvatar, @NonNull ProgressImageView pivObject,
      @NonNull TextView tvFeed, @NonNull TextView tvRelativeTime) {
    this.rootView = rootView;
    this.ivGroupedProfileAvatar = ivGroupedProfileAvatar;
    this.ivUserAvatar = ivUserAvatar;
    this.pivObject = pivObject;
    this.tvFeed = tvFeed;
    this.tvRelativeTime = tvRelativeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAggregatedNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAggregatedNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.item_aggregated_notification, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAggregatedNotificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this label skips the return, so control falls through to the error path with
    // id set to the view just tried.
    missingId: {
      id = R.id.iv_grouped_profile_avatar;
      GroupedProfileAvatarView ivGroupedProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupedProfileAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      UserProfileAvatarView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.piv_object;
      ProgressImageView pivObject = ViewBindings.findChildViewById(rootView, id);
      if (pivObject == null) {
        break missingId;
      }

      id = R.id.tv_feed;
      TextView tvFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvFeed == null) {
        break missingId;
      }

      id = R.id.tv_relative_time;
      TextView tvRelativeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRelativeTime == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemAggregatedNotificationBinding((LinearLayout) rootView, ivGroupedProfileAvatar,
          ivUserAvatar, pivObject, tvFeed, tvRelativeTime);
    }
    // Example: with iv_user_avatar missing, iv_grouped_profile_avatar is found, id becomes
    // R.id.iv_user_avatar, and piv_object is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
