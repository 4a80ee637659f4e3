/*
 * Binds the view_amenities_v5 layout, a LinearLayout holding the bathroom, bedroom, car spot and
 * floor size TextViews. It looks up the same tv_ IDs as ViewAmenitiesBinding except tv_landSize,
 * so a layout bound here needs no land size view. inflate routes the new tree through bind, which
 * checks the four IDs in order. bind builds the holder only when all four are present, and
 * otherwise throws with the missing name.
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

public final class ViewAmenitiesV5Binding implements ViewBinding {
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

  /**
   * Takes four text views rather than five, so there is no land size field to set for this layout.
   */
  private ViewAmenitiesV5Binding(@NonNull LinearLayout rootView, @NonNull TextView tvBathrooms,
      @NonNull TextView tvBedrooms, @NonNull TextView tvCarspots, @NonNull TextView tvFloorSize) {
    this.rootView = rootView;
    this.tvBathrooms = tvBathrooms;
    this.tvBedrooms = tvBedrooms;
    this.tvCarspots = tvCarspots;
    this.tvFloorSize = tvFloorSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmenitiesV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmenitiesV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the root to the parent after inflation, and a null parent in that
    // case throws from addView.
    View root = inflater.inflate(R.layout.view_amenities_v5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmenitiesV5Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so at the break it names the one that failed. For example,
    // if tv_bedrooms is absent, the block exits at the second step with id equal to
    // R.id.tv_bedrooms.
    missingId: {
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

      id = R.id.tv_floorSize;
      TextView tvFloorSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorSize == null) {
        break missingId;
      }

      // All four text views were found when this line runs, and the root must be a LinearLayout
      // for the cast to succeed.
      return new ViewAmenitiesV5Binding((LinearLayout) rootView, tvBathrooms, tvBedrooms,
          tvCarspots, tvFloorSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
