/*
 * Wires the map, building name, full address and contact-agent card of a LocationMapViewHolder to
 * views in its item layout, and clears those fields on unbind.
 */
package com.prisaria.sohoapp.feature.listing.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.prisaria.sohoapp.R;

public final class LocationMapViewHolder_ViewBinding implements Unbinder {
  private LocationMapViewHolder target;

  public LocationMapViewHolder_ViewBinding(LocationMapViewHolder target, View source) {
    this.target = target;

    // mapView is looked up under R.id.map. This binding only assigns the MapView and makes no
    // lifecycle calls on it.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.tvBuildingName = Utils.findRequiredViewAsType(source, R.id.tv_building_name, "field 'tvBuildingName'", TextView.class);
    target.tvFullAddress = Utils.findRequiredViewAsType(source, R.id.tv_full_address, "field 'tvFullAddress'", TextView.class);
    target.contactAgentCard = Utils.findRequiredViewAsType(source, R.id.contact_agent_card, "field 'contactAgentCard'", MaterialCardView.class);
  }

  @Override
  public void unbind() {
    LocationMapViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields only drops the holder's references. The views themselves are not detached
    // or destroyed here.
    target.mapView = null;
    target.tvBuildingName = null;
    target.tvFullAddress = null;
    target.contactAgentCard = null;
  }
}
