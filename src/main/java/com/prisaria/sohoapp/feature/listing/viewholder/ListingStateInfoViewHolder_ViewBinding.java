/*
 * Binds the TextView at R.id.txtStateInfo to a ListingStateInfoViewHolder and clears it on unbind.
 */
package com.prisaria.sohoapp.feature.listing.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class ListingStateInfoViewHolder_ViewBinding implements Unbinder {
  private ListingStateInfoViewHolder target;

  public ListingStateInfoViewHolder_ViewBinding(ListingStateInfoViewHolder target, View source) {
    this.target = target;

    // The description string names the field, so a missing-view error points to txtStateInfo.
    target.txtStateInfo = Utils.findRequiredViewAsType(source, R.id.txtStateInfo, "field 'txtStateInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    ListingStateInfoViewHolder target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStateInfo = null;
  }
}
