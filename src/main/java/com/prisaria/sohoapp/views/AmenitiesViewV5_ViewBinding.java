/*
 * Binds the bedroom, bathroom, car spot and floor size TextViews into the view's fields by
 * resource id and clears them on unbind.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class AmenitiesViewV5_ViewBinding implements Unbinder {
  private AmenitiesViewV5 target;

  /**
   * Passing the view as its own source means the ids are searched among the view's own children.
   */
  public AmenitiesViewV5_ViewBinding(AmenitiesViewV5 target) {
    this(target, target);
  }

  public AmenitiesViewV5_ViewBinding(AmenitiesViewV5 target, View source) {
    this.target = target;

    target.tvBedrooms = Utils.findRequiredViewAsType(source, R.id.tv_bedrooms, "field 'tvBedrooms'", TextView.class);
    target.tvBathrooms = Utils.findRequiredViewAsType(source, R.id.tv_bathrooms, "field 'tvBathrooms'", TextView.class);
    target.tvCarspots = Utils.findRequiredViewAsType(source, R.id.tv_carspots, "field 'tvCarspots'", TextView.class);
    target.tvFloorSize = Utils.findRequiredViewAsType(source, R.id.tv_floorSize, "field 'tvFloorSize'", TextView.class);
  }

  @Override
  public void unbind() {
    AmenitiesViewV5 target = this.target;
    // Clearing target first makes a repeated unbind throw rather than null the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBedrooms = null;
    target.tvBathrooms = null;
    target.tvCarspots = null;
    target.tvFloorSize = null;
  }
}
