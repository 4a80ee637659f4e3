/*
 * Binds the five view fields of a ListingDetailAgencyBrandViewHolder from its item view by id, and
 * nulls them all on unbind. It uses the same five ids and view types as
 * ListingDetailHeaderViewHolder_ViewBinding, in a different order. After unbind the holder must
 * not touch those fields.
 */
package com.prisaria.sohoapp.feature.listing.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.AmenitiesView;

public final class ListingDetailAgencyBrandViewHolder_ViewBinding implements Unbinder {
  private ListingDetailAgencyBrandViewHolder target;

  public ListingDetailAgencyBrandViewHolder_ViewBinding(ListingDetailAgencyBrandViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEstMortgage = Utils.findRequiredViewAsType(source, R.id.tv_est_mortgage, "field 'tvEstMortgage'", TextView.class);
    target.tvPropertyType = Utils.findRequiredViewAsType(source, R.id.tv_property_type, "field 'tvPropertyType'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    // av_amenities has to be an AmenitiesView. Any other view under that id makes this constructor
    // throw, and the four fields above stay assigned.
    target.avAmenities = Utils.findRequiredViewAsType(source, R.id.av_amenities, "field 'avAmenities'", AmenitiesView.class);
  }

  @Override
  public void unbind() {
    ListingDetailAgencyBrandViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvEstMortgage = null;
    target.tvPropertyType = null;
    target.tvNew = null;
    target.avAmenities = null;
  }
}
