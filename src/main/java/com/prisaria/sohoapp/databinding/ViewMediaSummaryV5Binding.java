/*
 * Gives typed access to the view_media_summary_v5 layout: a LinearLayout root with four TextViews
 * for floor-plan, photo, video and VR-video counts. It looks up the same four ids as
 * ViewMediaSummaryBinding but in views inflated from its own layout, so the two bindings cannot be
 * exchanged for one another's roots without running bind again. Both inflate overloads end in
 * bind, which either returns a fully filled binding or throws on the first missing child.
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

public final class ViewMediaSummaryV5Binding implements ViewBinding {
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

  private ViewMediaSummaryV5Binding(@NonNull LinearLayout rootView,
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
  public static ViewMediaSummaryV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediaSummaryV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; any parent only contributes layout parameters. When
    // attachToParent is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_media_summary_v5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMediaSummaryV5Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the missing child. With every
    // count view absent, only tv_floor_plan_count is reported, because the block stops at the
    // first null.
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
      // tv_vr_videos_count is the last child checked. Reaching the return below means all four
      // TextViews were found.
      TextView tvVrVideosCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVrVideosCount == null) {
        break missingId;
      }

      // bind must receive a LinearLayout root; any other root class fails this cast with a
      // ClassCastException.
      return new ViewMediaSummaryV5Binding((LinearLayout) rootView, tvFloorPlanCount, tvPhotosCount,
          tvVideosCount, tvVrVideosCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
