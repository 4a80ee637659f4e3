/*
 * Exposes the five TextViews of the view_amenities layout (bathrooms, bedrooms, car spots, floor
 * size and land size) under a LinearLayout root. inflate builds the tree and delegates to bind.
 * bind resolves the five IDs in sequence and stops at the first missing one. Success yields a
 * holder whose fields are all set once and never change. Failure throws a NullPointerException
 * naming that ID.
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

public final class ViewAmenitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBathrooms;

  @NonNull
  public final TextView tvBedrooms;

  @NonNull
  public final TextView tvCarspots;

  @NonNull
  public final TextView tvFloorSize;

  @NonNull
  public final TextView tvLandSize;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that every
   * argument passed here is non-null.
   */
  private ViewAmenitiesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBathrooms,
      @NonNull TextView tvBedrooms, @NonNull TextView tvCarspots, @NonNull TextView tvFloorSize,
      @NonNull TextView tvLandSize) {
    this.rootView = rootView;
    this.tvBathrooms = tvBathrooms;
    this.tvBedrooms = tvBedrooms;
    this.tvCarspots = tvCarspots;
    this.tvFloorSize = tvFloorSize;
    this.tvLandSize = tvLandSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmenitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_amenities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmenitiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Five sequential lookups share one id variable. After a break it tells which one failed;
      // for example, a layout missing only tv_carspots stops on the third step with id set to
      // R.id.tv_carspots.
      id = R.id.tv_bathrooms;
      TextView tvBathrooms = ViewBindings.findChildViewById(rootView, id);
      if (tvBathrooms == null) {
        break missingId;
      }

      id = R.id.tv_bedrooms;
      TextView tvBedrooms = ViewBindings.findChildViewById(rootView, id);
      if (tvBedrooms == null) {
        break missingId;
      }

      id = R.id.tv_carspots;
      TextView tvCarspots = ViewBindings.findChildViewById(rootView, id);
      if (tvCarspots == null) {
        break missingId;
      }

      // The floor and land size IDs are mixed case, unlike the other IDs, and must match the
      // layout exactly as written.
      id = R.id.tv_floorSize;
      TextView tvFloorSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorSize == null) {
        break missingId;
      }

      id = R.id.tv_landSize;
      TextView tvLandSize = ViewBindings.findChildViewById(rootView, id);
      if (tvLandSize == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children are found.
      return new ViewAmenitiesBinding((LinearLayout) rootView, tvBathrooms, tvBedrooms, tvCarspots,
          tvFloorSize, tvLandSize);
    }
    // The message is built from the ID that caused the break, so only one missing view is reported
    // per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
