/*
 * Binds the controls of a PriceRangePicker: a frequency RadioGroup with weekly and monthly
 * buttons, minimum and maximum price AutoCompleteTextViews, and three Material RangeSliders for
 * buying, weekly rent and monthly rent. The constructor fills every field and unbind nulls them,
 * so the picker must not touch these fields after unbind.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.slider.RangeSlider;
import com.prisaria.sohoapp.R;

public final class PriceRangePicker_ViewBinding implements Unbinder {
  private PriceRangePicker target;

  public PriceRangePicker_ViewBinding(PriceRangePicker target) {
    this(target, target);
  }

  public PriceRangePicker_ViewBinding(PriceRangePicker target, View source) {
    this.target = target;

    // The RadioGroup and its two buttons are looked up separately, so the group and each button
    // must carry their own ids in the layout.
    target.rgFrequency = Utils.findRequiredViewAsType(source, R.id.rg_frequency, "field 'rgFrequency'", RadioGroup.class);
    target.rbWeekly = Utils.findRequiredViewAsType(source, R.id.rb_weekly, "field 'rbWeekly'", RadioButton.class);
    target.rbMonthly = Utils.findRequiredViewAsType(source, R.id.rb_monthly, "field 'rbMonthly'", RadioButton.class);
    target.actMinPrice = Utils.findRequiredViewAsType(source, R.id.act_min_price, "field 'actMinPrice'", AutoCompleteTextView.class);
    target.actMaxPrice = Utils.findRequiredViewAsType(source, R.id.act_max_price, "field 'actMaxPrice'", AutoCompleteTextView.class);
    // All three sliders are required lookups, so the layout must contain each one or the
    // constructor throws.
    target.rangeSliderBuy = Utils.findRequiredViewAsType(source, R.id.range_slider_buy, "field 'rangeSliderBuy'", RangeSlider.class);
    target.rangeSliderRentWeekly = Utils.findRequiredViewAsType(source, R.id.range_slider_rent_weekly, "field 'rangeSliderRentWeekly'", RangeSlider.class);
    target.rangeSliderRentMonthly = Utils.findRequiredViewAsType(source, R.id.range_slider_rent_monthly, "field 'rangeSliderRentMonthly'", RangeSlider.class);
  }

  @Override
  public void unbind() {
    PriceRangePicker target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgFrequency = null;
    target.rbWeekly = null;
    target.rbMonthly = null;
    target.actMinPrice = null;
    target.actMaxPrice = null;
    target.rangeSliderBuy = null;
    target.rangeSliderRentWeekly = null;
    target.rangeSliderRentMonthly = null;
  }
}
