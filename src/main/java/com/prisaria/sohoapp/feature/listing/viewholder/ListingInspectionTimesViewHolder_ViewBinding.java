/*
 * Hooks a ListingInspectionTimesViewHolder up to a RecyclerView, a MaterialButton and a
 * LinearLayout found under the source view, and clears all three on unbind. The lookups do not
 * depend on each other, and each fails on its own if its view is missing or mistyped.
 */
package com.prisaria.sohoapp.feature.listing.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.prisaria.sohoapp.R;

public final class ListingInspectionTimesViewHolder_ViewBinding implements Unbinder {
  private ListingInspectionTimesViewHolder target;

  public ListingInspectionTimesViewHolder_ViewBinding(ListingInspectionTimesViewHolder target,
      View source) {
    this.target = target;

    target.rvInspectionTimes = Utils.findRequiredViewAsType(source, R.id.rv_inspection_times, "field 'rvInspectionTimes'", RecyclerView.class);
    // The field is typed MaterialButton, so a plain Button at R.id.btn_show_more_less would fail
    // the type check.
    target.btnShowMoreLess = Utils.findRequiredViewAsType(source, R.id.btn_show_more_less, "field 'btnShowMoreLess'", MaterialButton.class);
    target.layoutReqInsTime = Utils.findRequiredViewAsType(source, R.id.layout_request_inspection_time, "field 'layoutReqInsTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListingInspectionTimesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields makes a repeat call throw at the check
    // above.
    this.target = null;

    target.rvInspectionTimes = null;
    target.btnShowMoreLess = null;
    target.layoutReqInsTime = null;
  }
}
