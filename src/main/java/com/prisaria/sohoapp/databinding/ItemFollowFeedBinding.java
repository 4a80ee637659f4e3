/*
 * Wraps a row built from item_follow_feed. inflate builds the view tree and passes it to bind,
 * which must find an avatar view and two text views under a LinearLayout root before it constructs
 * the holder. The holder only keeps references and never changes the views.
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
import com.prisaria.sohoapp.views.UserProfileAvatarView;

public final class ItemFollowFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserProfileAvatarView ivUserAvatar;

  @NonNull
  public final TextView tvFeed;

  @NonNull
  public final TextView tvRelativeTime;

  private ItemFollowFeedBinding(@NonNull LinearLayout rootView,
      @NonNull UserProfileAvatarView ivUserAvatar, @NonNull TextView tvFeed,
      @NonNull TextView tvRelativeTime) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.tvFeed = tvFeed;
    this.tvRelativeTime = tvRelativeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached; addView below
    // does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_follow_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowFeedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Each lookup sets id first and breaks out on null, so the exception names the first missing
    // view and later ones are not searched; for example, if tv_feed is missing, id is R.id.tv_feed
    // and tv_relative_time is never looked up.
    missingId: {
      id = R.id.iv_user_avatar;
      UserProfileAvatarView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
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

      // Reached only when all three lookups succeeded; the cast also requires the root to be a
      // LinearLayout.
      return new ItemFollowFeedBinding((LinearLayout) rootView, ivUserAvatar, tvFeed,
          tvRelativeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
