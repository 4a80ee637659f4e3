/*
 * Binds the fragment_end_listing_reason layout, a ScrollView-rooted form. inflate builds the tree,
 * and bind resolves sixteen required views by id: buttons, a PriceEditText, containers, radio
 * buttons and groups, switches and titles. Lookups run in alphabetical id order and stop at the
 * first one missing, which is reported by resource name in a NullPointerException. On success
 * every view lands in a public final field, and the root stays behind getRoot.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.PriceEditText;

public final class FragmentEndListingReasonBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnEndDate;

  /**
   * Typed as the app's PriceEditText, so the view under et_price must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final PriceEditText etPrice;

  @NonNull
  public final LinearLayout llEndDateContainer;

  @NonNull
  public final LinearLayout llPriceContainer;

  @NonNull
  public final RadioButton rbAuctioned;

  @NonNull
  public final RadioButton rbLeased;

  @NonNull
  public final RadioButton rbMonthly;

  @NonNull
  public final RadioButton rbSold;

  @NonNull
  public final RadioButton rbWeekly;

  @NonNull
  public final RadioButton rbWithdrawn;

  @NonNull
  public final RadioGroup rgReason;

  @NonNull
  public final RadioGroup rgRentFrequency;

  /**
   * Typed as androidx SwitchCompat, so a view of any other class under this id fails the cast in
   * bind.
   */
  @NonNull
  public final SwitchCompat swDisplayEndDate;

  @NonNull
  public final SwitchCompat swDisplayPrice;

  @NonNull
  public final TextView tvEndTitle;

  @NonNull
  public final TextView tvTitlePrice;

  /**
   * Parameters are positional and several share a type, so passing rbLeased where rbSold is
   * expected compiles yet fills the wrong field. Keep the order matched to the call in bind.
   */
  private FragmentEndListingReasonBinding(@NonNull ScrollView rootView,
      @NonNull Button btnEndDate, @NonNull PriceEditText etPrice,
      @NonNull LinearLayout llEndDateContainer, @NonNull LinearLayout llPriceContainer,
      @NonNull RadioButton rbAuctioned, @NonNull RadioButton rbLeased,
      @NonNull RadioButton rbMonthly, @NonNull RadioButton rbSold, @NonNull RadioButton rbWeekly,
      @NonNull RadioButton rbWithdrawn, @NonNull RadioGroup rgReason,
      @NonNull RadioGroup rgRentFrequency, @NonNull SwitchCompat swDisplayEndDate,
      @NonNull SwitchCompat swDisplayPrice, @NonNull TextView tvEndTitle,
      @NonNull TextView tvTitlePrice) {
    this.rootView = rootView;
    this.btnEndDate = btnEndDate;
    this.etPrice = etPrice;
    this.llEndDateContainer = llEndDateContainer;
    this.llPriceContainer = llPriceContainer;
    this.rbAuctioned = rbAuctioned;
    this.rbLeased = rbLeased;
    this.rbMonthly = rbMonthly;
    this.rbSold = rbSold;
    this.rbWeekly = rbWeekly;
    this.rbWithdrawn = rbWithdrawn;
    this.rgReason = rgReason;
    this.rgRentFrequency = rgRentFrequency;
    this.swDisplayEndDate = swDisplayEndDate;
    this.swDisplayPrice = swDisplayPrice;
    this.tvEndTitle = tvEndTitle;
    this.tvTitlePrice = tvTitlePrice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEndListingReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEndListingReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root parent-based layout params. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_end_listing_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEndListingReasonBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the sixteen lookups, and a break leaves it on the first
    // failure. For example, a missing rb_monthly means the first six views were found and the
    // remaining nine are never searched.
    missingId: {
      id = R.id.btn_end_date;
      Button btnEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.et_price;
      // The result type is inferred from the assignment, so a view of another class under et_price
      // fails with ClassCastException here rather than through the null break.
      PriceEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.ll_end_date_container;
      LinearLayout llEndDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEndDateContainer == null) {
        break missingId;
      }

      id = R.id.ll_price_container;
      LinearLayout llPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPriceContainer == null) {
        break missingId;
      }

      id = R.id.rb_auctioned;
      // findChildViewById searches every subtree below rootView, so a radio button resolves
      // whether or not it is nested inside one of the radio groups.
      RadioButton rbAuctioned = ViewBindings.findChildViewById(rootView, id);
      if (rbAuctioned == null) {
        break missingId;
      }

      id = R.id.rb_leased;
      RadioButton rbLeased = ViewBindings.findChildViewById(rootView, id);
      if (rbLeased == null) {
        break missingId;
      }

      id = R.id.rb_monthly;
      RadioButton rbMonthly = ViewBindings.findChildViewById(rootView, id);
      if (rbMonthly == null) {
        break missingId;
      }

      id = R.id.rb_sold;
      RadioButton rbSold = ViewBindings.findChildViewById(rootView, id);
      if (rbSold == null) {
        break missingId;
      }

      id = R.id.rb_weekly;
      RadioButton rbWeekly = ViewBindings.findChildViewById(rootView, id);
      if (rbWeekly == null) {
        break missingId;
      }

      id = R.id.rb_withdrawn;
      RadioButton rbWithdrawn = ViewBindings.findChildViewById(rootView, id);
      if (rbWithdrawn == null) {
        break missingId;
      }

      id = R.id.rg_reason;
      RadioGroup rgReason = ViewBindings.findChildViewById(rootView, id);
      if (rgReason == null) {
        break missingId;
      }

      id = R.id.rg_rent_frequency;
      RadioGroup rgRentFrequency = ViewBindings.findChildViewById(rootView, id);
      if (rgRentFrequency == null) {
        break missingId;
      }

      id = R.id.sw_display_end_date;
      SwitchCompat swDisplayEndDate = ViewBindings.findChildViewById(rootView, id);
      if (swDisplayEndDate == null) {
        break missingId;
      }

      id = R.id.sw_display_price;
      SwitchCompat swDisplayPrice = ViewBindings.findChildViewById(rootView, id);
      if (swDisplayPrice == null) {
        break missingId;
      }

      id = R.id.tv_end_title;
      TextView tvEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_price;
      TextView tvTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrice == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a ScrollView.
      return new FragmentEndListingReasonBinding((ScrollView) rootView, btnEndDate, etPrice,
          llEndDateContainer, llPriceContainer, rbAuctioned, rbLeased, rbMonthly, rbSold, rbWeekly,
          rbWithdrawn, rgReason, rgRentFrequency, swDisplayEndDate, swDisplayPrice, tvEndTitle,
          tvTitlePrice);
    }
    // getResourceName gives package:type/entry, so the message ends in id/ plus the missing entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
