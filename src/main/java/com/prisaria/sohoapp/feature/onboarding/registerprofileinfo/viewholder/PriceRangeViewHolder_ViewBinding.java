/*
 * Binds a PriceRangeViewHolder's single slider field to the view with id sb_price_range under
 * source. unbind() clears that field and throws IllegalStateException if run twice.
 */
package com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.PriceRangeSlider;

public final class PriceRangeViewHolder_ViewBinding implements Unbinder {
  private PriceRangeViewHolder target;

  public PriceRangeViewHolder_ViewBinding(PriceRangeViewHolder target, View source) {
    this.target = target;

    // Throws if source has no PriceRangeSlider under this id.
    target.sbPriceRange = Utils.findRequiredViewAsType(source, R.id.sb_price_range, "field 'sbPriceRange'", PriceRangeSlider.class);
  }

  @Override
  public void unbind() {
    PriceRangeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbPriceRange = null;
  }
}
