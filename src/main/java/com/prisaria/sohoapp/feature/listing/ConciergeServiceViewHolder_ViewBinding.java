/*
 * Fills a concierge service row's card, check-mark icon, service icon and label fields from views
 * found under the row's root view. unbind clears them and can run only once. No click listeners
 * are attached here.
 */
package com.prisaria.sohoapp.feature.listing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.prisaria.sohoapp.R;

public final class ConciergeServiceViewHolder_ViewBinding implements Unbinder {
  private ConciergeServiceViewHolder target;

  public ConciergeServiceViewHolder_ViewBinding(ConciergeServiceViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if its id is absent or the view is
    // of the wrong class, so the row layout must contain all four.
    target.cvService = Utils.findRequiredViewAsType(source, R.id.cvService, "field 'cvService'", MaterialCardView.class);
    target.ivIsChecked = Utils.findRequiredViewAsType(source, R.id.ivIsChecked, "field 'ivIsChecked'", ImageView.class);
    target.ivService = Utils.findRequiredViewAsType(source, R.id.ivService, "field 'ivService'", ImageView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tvService, "field 'tvService'", TextView.class);
  }

  @Override
  public void unbind() {
    ConciergeServiceViewHolder target = this.target;
    // Guards against a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvService = null;
    target.ivIsChecked = null;
    target.ivService = null;
    target.tvService = null;
  }
}
