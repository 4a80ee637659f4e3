/*
 * Binds the bedroom, bathroom, car spot, floor size and land size TextViews into the view's fields
 * by resource id, and clears all five on unbind. Each lookup fails if the id is missing under the
 * source or the view is not a TextView.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class AmenitiesView_ViewBinding implements Unbinder {
  private AmenitiesView target;

  /**
   * Uses the view itself as the lookup root, for a view whose child views carry these ids.
   */
  public AmenitiesView_ViewBinding(AmenitiesView target) {
    this(target, target);
  }

  public AmenitiesView_ViewBinding(AmenitiesView target, View source) {
    this.target = target;

    target.tvBedrooms = Utils.findRequiredViewAsType(source, R.id.tv_bedrooms, "field 'tvBedrooms'", TextView.class);
    target.tvBathrooms = Utils.findRequiredViewAsType(source, R.id.tv_bathrooms, "field 'tvBathrooms'", TextView.class);
    target.tvCarspots = Utils.findRequiredViewAsType(source, R.id.tv_carspots, "field 'tvCarspots'", TextView.class);
    target.tvFloorSize = Utils.findRequiredViewAsType(source, R.id.tv_floorSize, "field 'tvFloorSize'", TextView.class);
    target.tvLandSize = Utils.findRequiredViewAsType(source, R.id.tv_landSize, "field 'tvLandSize'", TextView.class);
  }

  @Override
  public void unbind() {
    AmenitiesView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on target is null, so any later unbind call throws at the check above.
    this.target = null;

    target.tvBedrooms = null;
    target.tvBathrooms = null;
    target.tvCarspots = null;
    target.tvFloorSize = null;
    target.tvLandSize = null;
  }
}
