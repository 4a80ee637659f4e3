/*
 * Binds a user-properties view holder to three text views and a nested RecyclerView in its item
 * layout. The constructor stores each view on the holder, which reads these fields afterwards.
 * Unbind nulls all four fields and clears the stored target, so a repeated call throws.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class UserPropertiesViewHolder_ViewBinding implements Unbinder {
  private UserPropertiesViewHolder target;

  public UserPropertiesViewHolder_ViewBinding(UserPropertiesViewHolder target, View source) {
    this.target = target;

    target.tvViewAll = Utils.findRequiredViewAsType(source, R.id.tv_view_all, "field 'tvViewAll'", TextView.class);
    target.tvListingCategory = Utils.findRequiredViewAsType(source, R.id.tv_listing_category, "field 'tvListingCategory'", TextView.class);
    target.tvTotalListings = Utils.findRequiredViewAsType(source, R.id.tv_total_listings, "field 'tvTotalListings'", TextView.class);
    // rv_listings is requested as a RecyclerView, so the layout must declare that type at this id
    // or construction throws.
    target.rvListings = Utils.findRequiredViewAsType(source, R.id.rv_listings, "field 'rvListings'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserPropertiesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvViewAll = null;
    target.tvListingCategory = null;
    target.tvTotalListings = null;
    target.rvListings = null;
  }
}
