/*
 * Binds the activity header item, giving typed access to its more button, user avatar, feed text
 * and relative-time text under a LinearLayout root. inflate creates the tree and hands it to bind.
 * bind looks up the four children in a fixed order and stops at the first one that is absent.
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

public final class ItemActivityHeaderBinding implements ViewBinding {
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
   * Private constructor; callers obtain instances through bind or inflate only after every child
   * has been verified.
   */
  private ItemActivityHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibMore, @NonNull UserProfileAvatarView ivUserAvatar,
      @NonNull TextView tvFeed, @NonNull TextView tvRelativeTime) {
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
  public static ItemActivityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_activity_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both ib_more and tv_feed were missing, the
      // error names ib_more because it is checked first.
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

      // The LinearLayout cast happens after all lookups, so a wrong root type surfaces as a
      // ClassCastException rather than the missing-view error.
      return new ItemActivityHeaderBinding((LinearLayout) rootView, ibMore, ivUserAvatar, tvFeed,
          tvRelativeTime);
    }
    // getResourceName turns the saved int id into a readable name of the form package:id/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
