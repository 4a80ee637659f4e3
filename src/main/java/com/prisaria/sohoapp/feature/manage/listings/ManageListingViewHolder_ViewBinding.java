/*
 * Stores seven views of a managed listing row on a ManageListingViewHolder, namely five text
 * views, an indicator view and an amenities view found in the row's root view; no listeners are
 * set, so unbind only nulls the seven fields and throws if it runs a second time.
 */
package com.prisaria.sohoapp.feature.manage.listings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.AmenitiesView;

public final class ManageListingViewHolder_ViewBinding implements Unbinder {
  private ManageListingViewHolder target;

  public ManageListingViewHolder_ViewBinding(ManageListingViewHolder target, View source) {
    this.target = target;

    target.tvPropertyType = Utils.findRequiredViewAsType(source, R.id.tv_property_type, "field 'tvPropertyType'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPropertyState = Utils.findRequiredViewAsType(source, R.id.tv_property_state, "field 'tvPropertyState'", TextView.class);
    // Kept as a plain View with no cast, so any view class at v_indicator is accepted.
    target.vIndicator = Utils.findRequiredView(source, R.id.v_indicator, "field 'vIndicator'");
    target.avAmenities = Utils.findRequiredViewAsType(source, R.id.av_amenities, "field 'avAmenities'", AmenitiesView.class);
  }

  @Override
  public void unbind() {
    ManageListingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPropertyType = null;
    target.tvState = null;
    target.tvAddress = null;
    target.tvPrice = null;
    target.tvPropertyState = null;
    target.vIndicator = null;
    target.avAmenities = null;
  }
}
