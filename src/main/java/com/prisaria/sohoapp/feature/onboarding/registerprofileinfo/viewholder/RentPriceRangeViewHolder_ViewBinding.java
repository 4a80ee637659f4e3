/*
 * Does for RentPriceRangeViewHolder what the PriceRangeViewHolder binding does. sbPriceRange is
 * looked up under the same sb_price_range id, so both holders expect a PriceRangeSlider with that
 * id in their item view.
 */
package com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.PriceRangeSlider;

public final class RentPriceRangeViewHolder_ViewBinding implements Unbinder {
  private RentPriceRangeViewHolder target;

  public RentPriceRangeViewHolder_ViewBinding(RentPriceRangeViewHolder target, View source) {
    this.target = target;

    target.sbPriceRange = Utils.findRequiredViewAsType(source, R.id.sb_price_range, "field 'sbPriceRange'", PriceRangeSlider.class);
  }

  @Override
  public void unbind() {
    RentPriceRangeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the field so that a repeated call fails the check above.
    this.target = null;

    target.sbPriceRange = null;
  }
}
