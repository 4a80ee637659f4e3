/*
 * Wraps the view_soho_video layout, exposing its RelativeLayout root, a FrameLayout meant as a
 * container, and a ProgressImageView thumbnail from the app's own views package. The inflate
 * overloads create the layout and pass it to bind. bind looks up both children and only then
 * builds the binding, so all fields are non-null.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.ProgressImageView;

public final class ViewSohoVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flVideoPlayerContainer;

  @NonNull
  public final ProgressImageView ivThumbnail;

  private ViewSohoVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flVideoPlayerContainer, @NonNull ProgressImageView ivThumbnail) {
    this.rootView = rootView;
    this.flVideoPlayerContainer = flVideoPlayerContainer;
    this.ivThumbnail = ivThumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSohoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSohoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView attaches afterwards, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_soho_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSohoVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // fl_video_player_container is checked before iv_thumbnail. If the container is missing, id
    // stays on it and the thumbnail is never looked up.
    missingId: {
      id = R.id.fl_video_player_container;
      FrameLayout flVideoPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoPlayerContainer == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      // The lookup is typed as ProgressImageView, so the view with ID iv_thumbnail must be an
      // instance of that class.
      ProgressImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's outermost element must be of that
      // type.
      return new ViewSohoVideoBinding((RelativeLayout) rootView, flVideoPlayerContainer,
          ivThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
