/*
 * Binds the nested_post_header layout. inflate builds the view tree and forwards its root to bind,
 * and bind finds an avatar view and two text views inside a LinearLayout root. Lookups run in a
 * set order, and the first missing view stops the process with a NullPointerException that names
 * its id. Otherwise the views are wrapped in a binding whose fields are fixed from then on.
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

public final class NestedPostHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only checks that a view with this id is present; a view of another class under the id
   * fails with ClassCastException at the assignment.
   */
  @NonNull
  public final UserProfileAvatarView ivNestedPostUserAvatar;

  @NonNull
  public final TextView tvNestedPostFeed;

  @NonNull
  public final TextView tvNestedPostRelativeTime;

  private NestedPostHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull UserProfileAvatarView ivNestedPostUserAvatar, @NonNull TextView tvNestedPostFeed,
      @NonNull TextView tvNestedPostRelativeTime) {
    this.rootView = rootView;
    this.ivNestedPostUserAvatar = ivNestedPostUserAvatar;
    this.tvNestedPostFeed = tvNestedPostFeed;
    this.tvNestedPostRelativeTime = tvNestedPostRelativeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedPostHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestedPostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params, and attaching happens separately, so
    // bind sees the layout's root either way. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.nested_post_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedPostHeaderBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Lookups run in the order avatar, feed, time. If both the feed and time views are absent,
    // only the feed id is reported, because the first break ends the search.
    missingId: {
      id = R.id.iv_nested_post_user_avatar;
      UserProfileAvatarView ivNestedPostUserAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_nested_post_user_avatar);
      if (ivNestedPostUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nested_post_feed;
      TextView tvNestedPostFeed = ViewBindings.findChildViewById(rootView, R.id.tv_nested_post_feed);
      if (tvNestedPostFeed == null) {
        break missingId;
      }

      id = R.id.tv_nested_post_relative_time;
      TextView tvNestedPostRelativeTime = ViewBindings.findChildViewById(rootView, R.id.tv_nested_post_relative_time);
      if (tvNestedPostRelativeTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed. A root of the wrong
      // type whose children are all present fails with ClassCastException, not with the
      // missing-view error.
      return new NestedPostHeaderBinding((LinearLayout) rootView, ivNestedPostUserAvatar,
          tvNestedPostFeed, tvNestedPostRelativeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
