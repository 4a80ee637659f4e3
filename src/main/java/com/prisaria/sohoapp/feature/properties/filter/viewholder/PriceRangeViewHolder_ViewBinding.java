/*
 * Binds the PriceRangePicker of a PriceRangeViewHolder on construction and nulls it again when
 * unbind is called once.
 */
package com.prisaria.sohoapp.feature.properties.filter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.PriceRangePicker;

public final class PriceRangeViewHolder_ViewBinding implements Unbinder {
  private PriceRangeViewHolder target;

  public PriceRangeViewHolder_ViewBinding(PriceRangeViewHolder target, View source) {
    this.target = target;

    target.priceRangePicker = Utils.findRequiredViewAsType(source, R.id.price_range_picker, "field 'priceRangePicker'", PriceRangePicker.class);
  }

  @Override
  public void unbind() {
    PriceRangeViewHolder target = this.target;
    // Reading target into a local before clearing the field lets the reset below still reach the
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceRangePicker = null;
  }
}
