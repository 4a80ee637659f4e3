/*
 * Binds the single-video feed item. inflate builds the layout, and bind looks up its one required
 * child, the SohoVideoView, and returns it together with the ConstraintLayout root.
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
import com.prisaria.sohoapp.views.video.SohoVideoView;

public final class ItemActivityFeedVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SohoVideoView svvPostVideo;

  private ItemActivityFeedVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SohoVideoView svvPostVideo) {
    this.rootView = rootView;
    this.svvPostVideo = svvPostVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityFeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityFeedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the root only borrows the parent's layout params.
    // A true flag then adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_activity_feed_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityFeedVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.svv_post_video;
      SohoVideoView svvPostVideo = ViewBindings.findChildViewById(rootView, id);
      if (svvPostVideo == null) {
        break missingId;
      }

      // Reached only when svv_post_video was found. The root must be a ConstraintLayout or the
      // cast throws.
      return new ItemActivityFeedVideoBinding((ConstraintLayout) rootView, svvPostVideo);
    }
    // Only one id is checked, so a failure here always names svv_post_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
