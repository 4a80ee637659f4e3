/*
 * Maps layout_edit_listing_property_details onto eleven typed fields: text fields for title,
 * description, floor area and price, a rent frequency RadioGroup with weekly and monthly buttons,
 * a CardView, a floor area unit spinner and two switches. inflate builds the tree and passes its
 * root to bind. bind resolves each child by id in the order the fields are declared and builds the
 * binding only after all eleven are found. The first absent view ends the search with a
 * NullPointerException naming its id, so a layout that loses any of these views fails as soon as
 * it is bound.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.PriceEditText;

public final class LayoutEditListingPropertyDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvFrequencyContainer;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etFloorArea;

  @NonNull
  public final PriceEditText etPropertyPrice;

  @NonNull
  public final EditText etPropertyTitle;

  @NonNull
  public final RadioButton rbMonthly;

  @NonNull
  public final RadioButton rbWeekly;

  @NonNull
  public final RadioGroup rgRentFrequency;

  @NonNull
  public final AppCompatSpinner spFloorAreaMeasurement;

  @NonNull
  public final SwitchCompat swPriceAsTitle;

  @NonNull
  public final SwitchCompat swShowFloorArea;

  private LayoutEditListingPropertyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvFrequencyContainer, @NonNull EditText etDescription,
      @NonNull EditText etFloorArea, @NonNull PriceEditText etPropertyPrice,
      @NonNull EditText etPropertyTitle, @NonNull RadioButton rbMonthly,
      @NonNull RadioButton rbWeekly, @NonNull RadioGroup rgRentFrequency,
      @NonNull AppCompatSpinner spFloorAreaMeasurement, @NonNull SwitchCompat swPriceAsTitle,
      @NonNull SwitchCompat swShowFloorArea) {
    this.rootView = rootView;
    this.cvFrequencyContainer = cvFrequencyContainer;
    this.etDescription = etDescription;
    this.etFloorArea = etFloorArea;
    this.etPropertyPrice = etPropertyPrice;
    this.etPropertyTitle = etPropertyTitle;
    this.rbMonthly = rbMonthly;
    this.rbWeekly = rbWeekly;
    this.rgRentFrequency = rgRentFrequency;
    this.spFloorAreaMeasurement = spFloorAreaMeasurement;
    this.swPriceAsTitle = swPriceAsTitle;
    this.swShowFloorArea = swShowFloorArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditListingPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditListingPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is a plain View; bind casts it to LinearLayout when it builds the binding.
    View root = inflater.inflate(R.layout.layout_edit_listing_property_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditListingPropertyDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cv_frequency_container;
      CardView cvFrequencyContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvFrequencyContainer == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_floor_area;
      EditText etFloorArea = ViewBindings.findChildViewById(rootView, id);
      if (etFloorArea == null) {
        break missingId;
      }

      // PriceEditText is an app view class, and the lookup casts to it. The layout must therefore
      // declare PriceEditText or a subclass for this id, or the assignment throws
      // ClassCastException.
      id = R.id.et_property_price;
      PriceEditText etPropertyPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPropertyPrice == null) {
        break missingId;
      }

      id = R.id.et_property_title;
      EditText etPropertyTitle = ViewBindings.findChildViewById(rootView, id);
      if (etPropertyTitle == null) {
        break missingId;
      }

      // findChildViewById searches all descendants of rootView, so the radio buttons are found
      // even though they may be nested inside rgRentFrequency; nesting does not change the lookup.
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

      id = R.id.rg_rent_frequency;
      RadioGroup rgRentFrequency = ViewBindings.findChildViewById(rootView, id);
      if (rgRentFrequency == null) {
        break missingId;
      }

      // The binding sets no adapter or selection on the spinner; it holds the view exactly as the
      // layout inflated it.
      id = R.id.sp_floor_area_measurement;
      AppCompatSpinner spFloorAreaMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (spFloorAreaMeasurement == null) {
        break missingId;
      }

      id = R.id.sw_price_as_title;
      SwitchCompat swPriceAsTitle = ViewBindings.findChildViewById(rootView, id);
      if (swPriceAsTitle == null) {
        break missingId;
      }

      id = R.id.sw_show_floor_area;
      SwitchCompat swShowFloorArea = ViewBindings.findChildViewById(rootView, id);
      if (swShowFloorArea == null) {
        break missingId;
      }

      // The argument order must match the constructor parameters exactly. Several arguments share
      // a type, such as the two RadioButtons and the two SwitchCompats, and a swap would still
      // compile while wiring fields to the wrong views.
      return new LayoutEditListingPropertyDetailsBinding((LinearLayout) rootView,
          cvFrequencyContainer, etDescription, etFloorArea, etPropertyPrice, etPropertyTitle,
          rbMonthly, rbWeekly, rgRentFrequency, spFloorAreaMeasurement, swPriceAsTitle,
          swShowFloorArea);
    }
    // Reached only via a break, with id holding the failed lookup's id. For example, if rb_monthly
    // is found but rb_weekly is absent, the message names rb_weekly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
