/*
 * Binds the activity_feed_header layout, a LinearLayout root with an ImageButton, a
 * UserProfileAvatarView and two text views. The inflate methods create the tree and call bind.
 * bind requires all four children, throws on the first one it cannot find, and otherwise passes
 * them to the private constructor, so every public field is set and non-null.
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

public final class ActivityFeedHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibMore;

  @NonNull
  public final UserProfileAvatarView ivUserAvatar;

  @NonNull
  public final TextView tvFeed;

  @NonNull
  public final TextView tvRelativeTime;

  /**
   * Only bind calls this, and only after each of the four lookups returned a view.
   */
  private ActivityFeedHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibMore,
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
  public static ActivityFeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so when attachToParent is true the root is added by the
    // addView call below and parent must not be null.
    View root = inflater.inflate(R.layout.activity_feed_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFeedHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookup order is ib_more, iv_user_avatar, tv_feed, tv_relative_time; the first null result
    // breaks out with its id kept.
    missingId: {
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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityFeedHeaderBinding((LinearLayout) rootView, ibMore, ivUserAvatar, tvFeed,
          tvRelativeTime);
    }
    // If tv_relative_time is the one missing, id still holds it and the message ends in a name of
    // the form package:id/tv_relative_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
