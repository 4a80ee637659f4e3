/*
 * Gives typed access to the view_media_summary layout: a LinearLayout root holding four TextViews
 * for floor-plan, photo, video and VR-video counts. Both inflate overloads end in bind. bind
 * resolves the four TextViews by id in a fixed order, and the private constructor stores them in
 * final fields. A binding is either complete, with every field non-null, or never built, because
 * bind throws on the first missing child.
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

public final class ViewMediaSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFloorPlanCount;

  @NonNull
  public final TextView tvPhotosCount;

  @NonNull
  public final TextView tvVideosCount;

  @NonNull
  public final TextView tvVrVideosCount;

  private ViewMediaSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFloorPlanCount, @NonNull TextView tvPhotosCount,
      @NonNull TextView tvVideosCount, @NonNull TextView tvVrVideosCount) {
    this.rootView = rootView;
    this.tvFloorPlanCount = tvFloorPlanCount;
    this.tvPhotosCount = tvPhotosCount;
    this.tvVideosCount = tvVideosCount;
    this.tvVrVideosCount = tvVrVideosCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediaSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attaching is requested, so the parent only sets layout
    // parameters and addView below does the attach. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_media_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMediaSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so the failure message names the view that stopped the
    // block. For example, if tv_floor_plan_count and tv_photos_count are found but tv_videos_count
    // is not, the message ends in a name of the form package:id/tv_videos_count, and
    // tv_vr_videos_count is never checked.
    missingId: {
      id = R.id.tv_floor_plan_count;
      TextView tvFloorPlanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorPlanCount == null) {
        break missingId;
      }

      id = R.id.tv_photos_count;
      TextView tvPhotosCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotosCount == null) {
        break missingId;
      }

      id = R.id.tv_videos_count;
      TextView tvVideosCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideosCount == null) {
        break missingId;
      }

      id = R.id.tv_vr_videos_count;
      // Any child with these ids that is not a TextView fails its assignment with a
      // ClassCastException, not the missing-view error.
      TextView tvVrVideosCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVrVideosCount == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast to succeed.
      return new ViewMediaSummaryBinding((LinearLayout) rootView, tvFloorPlanCount, tvPhotosCount,
          tvVideosCount, tvVrVideosCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
