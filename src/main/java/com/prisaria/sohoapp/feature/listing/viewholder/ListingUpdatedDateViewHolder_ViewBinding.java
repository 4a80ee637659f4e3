/*
 * Links two TextViews of a ListingUpdatedDateViewHolder to views under the source, then nulls both
 * on unbind.
 */
package com.prisaria.sohoapp.feature.listing.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class ListingUpdatedDateViewHolder_ViewBinding implements Unbinder {
  private ListingUpdatedDateViewHolder target;

  public ListingUpdatedDateViewHolder_ViewBinding(ListingUpdatedDateViewHolder target,
      View source) {
    this.target = target;

    target.tvUpdatedAt = Utils.findRequiredViewAsType(source, R.id.tv_updated_at, "field 'tvUpdatedAt'", TextView.class);
    // txtReport comes from R.id.txt_report_listing. Only the TextView type is checked, so any
    // TextView subclass there passes.
    target.txtReport = Utils.findRequiredViewAsType(source, R.id.txt_report_listing, "field 'txtReport'", TextView.class);
  }

  @Override
  public void unbind() {
    ListingUpdatedDateViewHolder target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdatedAt = null;
    target.txtReport = null;
  }
}
