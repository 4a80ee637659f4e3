/*
 * Binds a PriceRangeSlider's rent-frequency toggle row, its monthly and weekly labels, the price
 * range label and a CrystalRangeSeekbar, and releases them all on unbind.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.prisaria.sohoapp.R;

public final class PriceRangeSlider_ViewBinding implements Unbinder {
  private PriceRangeSlider target;

  /**
   * Passes the slider as both target and source, so ids are resolved inside its own view tree.
   */
  public PriceRangeSlider_ViewBinding(PriceRangeSlider target) {
    this(target, target);
  }

  public PriceRangeSlider_ViewBinding(PriceRangeSlider target, View source) {
    this.target = target;

    target.llToggleRentFrequency = Utils.findRequiredViewAsType(source, R.id.ll_toggle_rent_frequency, "field 'llToggleRentFrequency'", LinearLayout.class);
    target.tvMonthly = Utils.findRequiredViewAsType(source, R.id.tv_monthly, "field 'tvMonthly'", TextView.class);
    target.tvWeekly = Utils.findRequiredViewAsType(source, R.id.tv_weekly, "field 'tvWeekly'", TextView.class);
    target.tvPriceRange = Utils.findRequiredViewAsType(source, R.id.tv_price_range, "field 'tvPriceRange'", TextView.class);
    target.sbPriceSlider = Utils.findRequiredViewAsType(source, R.id.sb_price_slider, "field 'sbPriceSlider'", CrystalRangeSeekbar.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the method null this.target first and still clear the fields, so a
    // repeat call sees null and throws.
    PriceRangeSlider target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llToggleRentFrequency = null;
    target.tvMonthly = null;
    target.tvWeekly = null;
    target.tvPriceRange = null;
    target.sbPriceSlider = null;
  }
}
