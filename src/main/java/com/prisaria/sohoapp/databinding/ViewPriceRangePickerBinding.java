/*
 * Wraps the view_price_range_picker layout: a LinearLayout root and fourteen descendants. These
 * are two AutoCompleteTextViews, two Guidelines, two TextInputLayouts, three Material
 * RangeSliders, two RadioButtons, a RadioGroup and two TextViews. bind resolves all fourteen by id
 * in field-name order and calls the constructor only once every lookup has succeeded. A null ends
 * the search and raises an exception naming that id. The binding holds only these view references
 * and no other state.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textfield.TextInputLayout;
import com.prisaria.sohoapp.R;

public final class ViewPriceRangePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView actMaxPrice;

  @NonNull
  public final AutoCompleteTextView actMinPrice;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final TextInputLayout maxPriceSelector;

  @NonNull
  public final TextInputLayout minPriceSelector;

  @NonNull
  public final RangeSlider rangeSliderBuy;

  @NonNull
  public final RangeSlider rangeSliderRentMonthly;

  @NonNull
  public final RangeSlider rangeSliderRentWeekly;

  @NonNull
  public final RadioButton rbMonthly;

  @NonNull
  public final RadioButton rbWeekly;

  @NonNull
  public final RadioGroup rgFrequency;

  @NonNull
  public final TextView tvMaxPrice;

  @NonNull
  public final TextView tvMinPrice;

  /**
   * Fifteen parameters, assigned to fields in the same order. bind passes its locals in this exact
   * order, so reordering one side means reordering the other, because several neighbours share a
   * type and a swap would still compile.
   */
  private ViewPriceRangePickerBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView actMaxPrice, @NonNull AutoCompleteTextView actMinPrice,
      @NonNull Guideline gl1, @NonNull Guideline gl2, @NonNull TextInputLayout maxPriceSelector,
      @NonNull TextInputLayout minPriceSelector, @NonNull RangeSlider rangeSliderBuy,
      @NonNull RangeSlider rangeSliderRentMonthly, @NonNull RangeSlider rangeSliderRentWeekly,
      @NonNull RadioButton rbMonthly, @NonNull RadioButton rbWeekly,
      @NonNull RadioGroup rgFrequency, @NonNull TextView tvMaxPrice, @NonNull TextView tvMinPrice) {
    this.rootView = rootView;
    this.actMaxPrice = actMaxPrice;
    this.actMinPrice = actMinPrice;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.maxPriceSelector = maxPriceSelector;
    this.minPriceSelector = minPriceSelector;
    this.rangeSliderBuy = rangeSliderBuy;
    this.rangeSliderRentMonthly = rangeSliderRentMonthly;
    this.rangeSliderRentWeekly = rangeSliderRentWeekly;
    this.rbMonthly = rbMonthly;
    this.rbWeekly = rbWeekly;
    this.rgFrequency = rgFrequency;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a root with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. addView then attaches the root when
    // attachToParent is true, and a null parent fails there.
    View root = inflater.inflate(R.layout.view_price_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPriceRangePickerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of checks decides which id an error names. If act_max_price and tv_min_price are
      // both absent, the message names act_max_price.
      id = R.id.act_max_price;
      AutoCompleteTextView actMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (actMaxPrice == null) {
        break missingId;
      }

      id = R.id.act_min_price;
      AutoCompleteTextView actMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (actMinPrice == null) {
        break missingId;
      }

      id = R.id.gl_1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl_2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.max_price_selector;
      TextInputLayout maxPriceSelector = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceSelector == null) {
        break missingId;
      }

      id = R.id.min_price_selector;
      TextInputLayout minPriceSelector = ViewBindings.findChildViewById(rootView, id);
      if (minPriceSelector == null) {
        break missingId;
      }

      // The three sliders are required one after another. A layout that drops any one of them, for
      // example range_slider_rent_weekly, makes bind throw here instead of returning a partial
      // binding.
      id = R.id.range_slider_buy;
      RangeSlider rangeSliderBuy = ViewBindings.findChildViewById(rootView, id);
      if (rangeSliderBuy == null) {
        break missingId;
      }

      id = R.id.range_slider_rent_monthly;
      RangeSlider rangeSliderRentMonthly = ViewBindings.findChildViewById(rootView, id);
      if (rangeSliderRentMonthly == null) {
        break missingId;
      }

      id = R.id.range_slider_rent_weekly;
      RangeSlider rangeSliderRentWeekly = ViewBindings.findChildViewById(rootView, id);
      if (rangeSliderRentWeekly == null) {
        break missingId;
      }

      id = R.id.rb_monthly;
      RadioButton rbMonthly = ViewBindings.findChildViewById(rootView, id);
      if (rbMonthly == null) {
        break missingId;
      }

      id = R.id.rb_weekly;
      RadioButton rbWeekly = ViewBindings.findChildViewById(rootView, id);
      if (rbWeekly == null) {
        break missingId;
      }

      id = R.id.rg_frequency;
      RadioGroup rgFrequency = ViewBindings.findChildViewById(rootView, id);
      if (rgFrequency == null) {
        break missingId;
      }

      id = R.id.tv_max_price;
      TextView tvMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPrice == null) {
        break missingId;
      }

      id = R.id.tv_min_price;
      TextView tvMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPrice == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The root cast is the last check
      // before the constructor.
      return new ViewPriceRangePickerBinding((LinearLayout) rootView, actMaxPrice, actMinPrice, gl1,
          gl2, maxPriceSelector, minPriceSelector, rangeSliderBuy, rangeSliderRentMonthly,
          rangeSliderRentWeekly, rbMonthly, rbWeekly, rgFrequency, tvMaxPrice, tvMinPrice);
    }
    // id holds the first null lookup's id. getResourceName throws Resources.NotFoundException
    // instead if that id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
