/*
 * Binds the item_property_video layout, whose root is itself a SohoVideoView, so there are no
 * child lookups: bind null-checks the view, casts it, and stores that same object both as the root
 * and as svvVideo.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.video.SohoVideoView;

public final class ItemPropertyVideoBinding implements ViewBinding {
  @NonNull
  private final SohoVideoView rootView;

  /**
   * Refers to the same object as rootView, because the video view is the layout's root.
   */
  @NonNull
  public final SohoVideoView svvVideo;

  private ItemPropertyVideoBinding(@NonNull SohoVideoView rootView, @NonNull SohoVideoView svvVideo) {
    this.rootView = rootView;
    this.svvVideo = svvVideo;
  }

  @Override
  @NonNull
  public SohoVideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_property_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyVideoBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and a binding with null fields would be
    // built; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SohoVideoView svvVideo = (SohoVideoView) rootView;

    return new ItemPropertyVideoBinding((SohoVideoView) rootView, svvVideo);
  }
}
