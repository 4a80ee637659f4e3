/*
 * Attaches the single DateTimeView at R.id.dt_inspection_time to a ListingInspectionTimeViewHolder
 * and detaches it on unbind.
 */
package com.prisaria.sohoapp.feature.listing.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.DateTimeView;

public final class ListingInspectionTimeViewHolder_ViewBinding implements Unbinder {
  private ListingInspectionTimeViewHolder target;

  public ListingInspectionTimeViewHolder_ViewBinding(ListingInspectionTimeViewHolder target,
      View source) {
    this.target = target;

    // The cast is to the app's DateTimeView, so any other widget at this id makes construction
    // throw.
    target.dtInspectionTime = Utils.findRequiredViewAsType(source, R.id.dt_inspection_time, "field 'dtInspectionTime'", DateTimeView.class);
  }

  @Override
  public void unbind() {
    ListingInspectionTimeViewHolder target = this.target;
    // Only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dtInspectionTime = null;
  }
}
