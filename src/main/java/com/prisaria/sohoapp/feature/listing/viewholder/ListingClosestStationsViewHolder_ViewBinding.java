/*
 * Finds the RecyclerView with id rv_stations under the source view and stores it in a
 * ListingClosestStationsViewHolder, clearing it again on unbind.
 */
package com.prisaria.sohoapp.feature.listing.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class ListingClosestStationsViewHolder_ViewBinding implements Unbinder {
  private ListingClosestStationsViewHolder target;

  public ListingClosestStationsViewHolder_ViewBinding(ListingClosestStationsViewHolder target,
      View source) {
    this.target = target;

    // Throws at construction if the layout lacks rv_stations or holds a non-RecyclerView there.
    target.rvStations = Utils.findRequiredViewAsType(source, R.id.rv_stations, "field 'rvStations'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ListingClosestStationsViewHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStations = null;
  }
}
