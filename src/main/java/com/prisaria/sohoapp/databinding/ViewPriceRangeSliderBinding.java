/*
 * Wraps the view_price_range_slider layout: a LinearLayout root with a second LinearLayout, a
 * CrystalRangeSeekbar from the crystalrangeseekbar library, and three TextViews below it. inflate
 * builds the hierarchy and forwards it to bind. bind finds the five children by id and returns a
 * binding only when all are present, otherwise it throws, naming the first missing id.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.prisaria.sohoapp.R;

public final class ViewPriceRangeSliderBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is a different object from llToggleRentFrequency even though both are
   * LinearLayouts.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root. Each lookup searches from rootView, so views nested inside this
   * layout are still found by the later lookups.
   */
  @NonNull
  public final LinearLayout llToggleRentFrequency;

  /**
   * Assigned from the generic lookup without a cast, so the view under sb_price_slider must be a
   * CrystalRangeSeekbar or bind throws ClassCastException.
   */
  @NonNull
  public final CrystalRangeSeekbar sbPriceSlider;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvPriceRange;

  @NonNull
  public final TextView tvWeekly;

  private ViewPriceRangeSliderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llToggleRentFrequency, @NonNull CrystalRangeSeekbar sbPriceSlider,
      @NonNull TextView tvMonthly, @NonNull TextView tvPriceRange, @NonNull TextView tvWeekly) {
    this.rootView = rootView;
    this.llToggleRentFrequency = llToggleRentFrequency;
    this.sbPriceSlider = sbPriceSlider;
    this.tvMonthly = tvMonthly;
    this.tvPriceRange = tvPriceRange;
    this.tvWeekly = tvWeekly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceRangeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceRangeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent for layout params. addView attaches the root when
    // requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_price_range_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPriceRangeSliderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The checks run in field-name order: ll_toggle_rent_frequency, sb_price_slider, tv_monthly,
      // tv_price_range, tv_weekly. The first null ends the block.
      id = R.id.ll_toggle_rent_frequency;
      LinearLayout llToggleRentFrequency = ViewBindings.findChildViewById(rootView, id);
      if (llToggleRentFrequency == null) {
        break missingId;
      }

      id = R.id.sb_price_slider;
      CrystalRangeSeekbar sbPriceSlider = ViewBindings.findChildViewById(rootView, id);
      if (sbPriceSlider == null) {
        break missingId;
      }

      id = R.id.tv_monthly;
      TextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tv_price_range;
      TextView tvPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRange == null) {
        break missingId;
      }

      id = R.id.tv_weekly;
      TextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekly == null) {
        break missingId;
      }

      // All five children were found. The root must still be a LinearLayout for the cast to
      // succeed.
      return new ViewPriceRangeSliderBinding((LinearLayout) rootView, llToggleRentFrequency,
          sbPriceSlider, tvMonthly, tvPriceRange, tvWeekly);
    }
    // For example, if only tv_weekly is absent, the first four lookups succeed and the message
    // names tv_weekly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
