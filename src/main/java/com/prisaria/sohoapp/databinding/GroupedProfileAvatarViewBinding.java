/*
 * Binds grouped_profile_avatar_view: a ConstraintLayout root containing two CircularProfileView
 * instances, exposed as circularProfileImageViewBack and circularProfileImageViewFront. inflate
 * builds the tree and hands it to bind. bind finds the back view, then the front one, and throws
 * on the first that is absent, so a returned binding always holds both.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.CircularProfileView;

public final class GroupedProfileAvatarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProfileView circularProfileImageViewBack;

  @NonNull
  public final CircularProfileView circularProfileImageViewFront;

  private GroupedProfileAvatarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProfileView circularProfileImageViewBack,
      @NonNull CircularProfileView circularProfileImageViewFront) {
    this.rootView = rootView;
    this.circularProfileImageViewBack = circularProfileImageViewBack;
    this.circularProfileImageViewFront = circularProfileImageViewFront;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and gets no layout params from a container.
   */
  @NonNull
  public static GroupedProfileAvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach, and parent only shapes layout params. A true
   * attachToParent adds the root via addView, which needs parent to be non-null.
   */
  @NonNull
  public static GroupedProfileAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grouped_profile_avatar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The back view is checked first, so if neither view is present the exception names
   * circular_profile_image_view_back. Lookups search below the root, and the root must be a
   * ConstraintLayout for the return cast.
   */
  @NonNull
  public static GroupedProfileAvatarViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.circular_profile_image_view_back;
      CircularProfileView circularProfileImageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (circularProfileImageViewBack == null) {
        break missingId;
      }

      id = R.id.circular_profile_image_view_front;
      CircularProfileView circularProfileImageViewFront = ViewBindings.findChildViewById(rootView, id);
      if (circularProfileImageViewFront == null) {
        break missingId;
      }

      return new GroupedProfileAvatarViewBinding((ConstraintLayout) rootView,
          circularProfileImageViewBack, circularProfileImageViewFront);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
