/*
 * Binds a ListingClosestStationViewHolder to three views, the FlowLayout at R.id.fl_station_code
 * and two TextViews, then nulls them on unbind.
 */
package com.prisaria.sohoapp.feature.listing.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

import org.apmem.tools.layouts.FlowLayout;

public final class ListingClosestStationViewHolder_ViewBinding implements Unbinder {
  private ListingClosestStationViewHolder target;

  public ListingClosestStationViewHolder_ViewBinding(ListingClosestStationViewHolder target,
      View source) {
    this.target = target;

    // FlowLayout comes from the org.apmem.tools library, so the layout has to declare that class
    // at this id for the cast to pass.
    target.flStationCode = Utils.findRequiredViewAsType(source, R.id.fl_station_code, "field 'flStationCode'", FlowLayout.class);
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    target.tvDistancePlusTime = Utils.findRequiredViewAsType(source, R.id.tv_distance_plus_time, "field 'tvDistancePlusTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ListingClosestStationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference means this binding object no longer keeps the holder
    // reachable.
    this.target = null;

    target.flStationCode = null;
    target.tvStationName = null;
    target.tvDistancePlusTime = null;
  }
}
