/*
 * Binds two TextViews and a DateTimeView into a ListingAuctionDetailViewHolder, taking each from
 * the source view, and clears them on unbind. The third argument of each lookup names the holder
 * field, so a missing-view error points at the field rather than the id.
 */
package com.prisaria.sohoapp.feature.listing.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.DateTimeView;

public final class ListingAuctionDetailViewHolder_ViewBinding implements Unbinder {
  private ListingAuctionDetailViewHolder target;

  public ListingAuctionDetailViewHolder_ViewBinding(ListingAuctionDetailViewHolder target,
      View source) {
    this.target = target;

    target.tvAuctionLocation = Utils.findRequiredViewAsType(source, R.id.tv_auction_location, "field 'tvAuctionLocation'", TextView.class);
    target.tvViewMap = Utils.findRequiredViewAsType(source, R.id.tv_view_map, "field 'tvViewMap'", TextView.class);
    // DateTimeView is an app view type, and the lookup casts to it, so the layout must declare
    // that class or a subclass at R.id.dt_auction.
    target.dtAuction = Utils.findRequiredViewAsType(source, R.id.dt_auction, "field 'dtAuction'", DateTimeView.class);
  }

  @Override
  public void unbind() {
    ListingAuctionDetailViewHolder target = this.target;
    // After unbind the holder's fields are null, so code touching them later must not assume a
    // view is present.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAuctionLocation = null;
    target.tvViewMap = null;
    target.dtAuction = null;
  }
}
