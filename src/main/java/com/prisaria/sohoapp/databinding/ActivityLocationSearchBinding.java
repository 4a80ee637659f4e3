/*
 * Ties the location-search layout to typed view fields. inflate builds the tree and hands it to
 * bind, which looks up five required children in order: two buttons, a scroll container, a list
 * and a custom search toolbar. bind returns a binding over the RelativeLayout root, or throws an
 * exception naming the first id that is missing.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.SearchToolbarView;

public final class ActivityLocationSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnChangeCountry;

  @NonNull
  public final Button btnCurrentLocation;

  @NonNull
  public final NestedScrollView nslPredictions;

  @NonNull
  public final RecyclerView rvLocations;

  @NonNull
  public final SearchToolbarView toolbar;

  private ActivityLocationSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnChangeCountry, @NonNull Button btnCurrentLocation,
      @NonNull NestedScrollView nslPredictions, @NonNull RecyclerView rvLocations,
      @NonNull SearchToolbarView toolbar) {
    this.rootView = rootView;
    this.btnChangeCountry = btnChangeCountry;
    this.btnCurrentLocation = btnCurrentLocation;
    this.nslPredictions = nslPredictions;
    this.rvLocations = rvLocations;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens manually afterward, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this labeled block with id set to the id that failed. If both
    // buttons and nsl_predictions are found but rv_locations is not, the message names
    // rv_locations and toolbar is never looked up.
    missingId: {
      id = R.id.btn_change_country;
      Button btnChangeCountry = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCountry == null) {
        break missingId;
      }

      id = R.id.btn_current_location;
      Button btnCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentLocation == null) {
        break missingId;
      }

      id = R.id.nsl_predictions;
      NestedScrollView nslPredictions = ViewBindings.findChildViewById(rootView, id);
      if (nslPredictions == null) {
        break missingId;
      }

      id = R.id.rv_locations;
      RecyclerView rvLocations = ViewBindings.findChildViewById(rootView, id);
      if (rvLocations == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Unlike screens that wrap an included toolbar in its own binding, this toolbar is held
      // directly as a custom view type, so its inner views are not checked here.
      SearchToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed; a root that is not a RelativeLayout
      // makes the cast throw.
      return new ActivityLocationSearchBinding((RelativeLayout) rootView, btnChangeCountry,
          btnCurrentLocation, nslPredictions, rvLocations, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
