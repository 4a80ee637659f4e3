/*
 * Binds the user_profile_avatar_view layout: a RelativeLayout root holding a CircularProfileView,
 * a reaction ImageView and a role TextView. Inflation always flows through bind. bind checks the
 * three children in turn and constructs the holder only when all are present. As a result, code
 * using the fields never needs null checks. getRoot returns the RelativeLayout so the whole avatar
 * can be placed or shown as one view.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.CircularProfileView;

public final class UserProfileAvatarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The type comes from the project's own views package, so layouts bound here must declare that
   * exact class for this ID.
   */
  @NonNull
  public final CircularProfileView circularProfileImageView;

  @NonNull
  public final ImageView ivReaction;

  @NonNull
  public final TextView tvUserRole;

  private UserProfileAvatarViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProfileView circularProfileImageView, @NonNull ImageView ivReaction,
      @NonNull TextView tvUserRole) {
    this.rootView = rootView;
    this.circularProfileImageView = circularProfileImageView;
    this.ivReaction = ivReaction;
    this.tvUserRole = tvUserRole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileAvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached avatar, with no parent and no attach. Its root then has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_profile_avatar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileAvatarViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go from the profile image to the reaction icon to the role text. Each assignment
    // also casts the found view to the declared type, so an ID bound to the wrong widget class
    // throws ClassCastException instead of breaking out.
    missingId: {
      id = R.id.circular_profile_image_view;
      CircularProfileView circularProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (circularProfileImageView == null) {
        break missingId;
      }

      id = R.id.iv_reaction;
      ImageView ivReaction = ViewBindings.findChildViewById(rootView, id);
      if (ivReaction == null) {
        break missingId;
      }

      id = R.id.tv_user_role;
      TextView tvUserRole = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRole == null) {
        break missingId;
      }

      return new UserProfileAvatarViewBinding((RelativeLayout) rootView,
          circularProfileImageView, ivReaction, tvUserRole);
    }
    // Only reached by a break, when id still names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
