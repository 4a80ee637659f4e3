/*
 * Binds the PriceRangeSlider of a FilterRentPriceRangeViewHolder from its item view and clears the
 * reference in unbind, which throws if already called.
 */
package com.prisaria.sohoapp.feature.properties.filter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.PriceRangeSlider;

public final class FilterRentPriceRangeViewHolder_ViewBinding implements Unbinder {
  private FilterRentPriceRangeViewHolder target;

  public FilterRentPriceRangeViewHolder_ViewBinding(FilterRentPriceRangeViewHolder target,
      View source) {
    this.target = target;

    // Fails at construction if the layout lacks sb_price_range or holds another view type there,
    // rather than later on first use.
    target.sbPriceRange = Utils.findRequiredViewAsType(source, R.id.sb_price_range, "field 'sbPriceRange'", PriceRangeSlider.class);
  }

  @Override
  public void unbind() {
    FilterRentPriceRangeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbPriceRange = null;
  }
}
