/*
 * Wraps the view_post_header layout: a LinearLayout root with an ImageButton, a
 * UserProfileAvatarView and two TextViews, each held in a final field. inflate builds the
 * hierarchy and hands it to bind. bind resolves the four children by id. It either constructs the
 * binding with all of them or throws, naming the first id it could not find.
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

public final class ViewPostHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibMore;

  /**
   * The lookup result is assigned without an explicit cast, so a view of another class under
   * iv_user_avatar makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final UserProfileAvatarView ivUserAvatar;

  @NonNull
  public final TextView tvFeed;

  @NonNull
  public final TextView tvRelativeTime;

  private ViewPostHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibMore,
      @NonNull UserProfileAvatarView ivUserAvatar, @NonNull TextView tvFeed,
      @NonNull TextView tvRelativeTime) {
    this.rootView = rootView;
    this.ibMore = ibMore;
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
  public static ViewPostHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case. When attachToParent is true, the root is added
    // afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_post_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The search order is ib_more, iv_user_avatar, tv_feed, tv_relative_time. The first null
      // ends the block.
      id = R.id.ib_more;
      ImageButton ibMore = ViewBindings.findChildViewById(rootView, id);
      if (ibMore == null) {
        break missingId;
      }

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

      return new ViewPostHeaderBinding((LinearLayout) rootView, ibMore, ivUserAvatar, tvFeed,
          tvRelativeTime);
    }
    // getResourceName throws Resources.NotFoundException instead if id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
