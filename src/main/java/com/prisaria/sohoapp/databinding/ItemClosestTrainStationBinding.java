/*
 * Binds the closest train station row layout, rooted in a LinearLayout, to three typed child
 * fields. Both inflate overloads inflate the root and hand it to bind, which requires all three
 * children and throws, naming the first one missing.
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

import org.apmem.tools.layouts.FlowLayout;

public final class ItemClosestTrainStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the FlowLayout from the org.apmem.tools library; a view of another class under
   * fl_station_code fails the lookup's implied cast.
   */
  @NonNull
  public final FlowLayout flStationCode;

  @NonNull
  public final TextView tvDistancePlusTime;

  @NonNull
  public final TextView tvStationName;

  private ItemClosestTrainStationBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flStationCode, @NonNull TextView tvDistancePlusTime,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.flStationCode = flStationCode;
    this.tvDistancePlusTime = tvDistancePlusTime;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClosestTrainStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClosestTrainStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the item root is returned; if attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.item_closest_train_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClosestTrainStationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Lookups stop at the first miss: a layout lacking tv_distance_plus_time reports that id and
      // never checks tv_station_name.
      id = R.id.fl_station_code;
      FlowLayout flStationCode = ViewBindings.findChildViewById(rootView, id);
      if (flStationCode == null) {
        break missingId;
      }

      id = R.id.tv_distance_plus_time;
      TextView tvDistancePlusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDistancePlusTime == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      // Requires bind's root to be a LinearLayout; another root type throws ClassCastException.
      return new ItemClosestTrainStationBinding((LinearLayout) rootView, flStationCode,
          tvDistancePlusTime, tvStationName);
    }
    // Resolves the id to its resource name so the error identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
