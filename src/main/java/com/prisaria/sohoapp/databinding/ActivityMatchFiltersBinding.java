/*
 * Gives typed access to the views of the activity_match_filters layout, a form with pickers, radio
 * buttons and section headers. inflate builds the tree from the layout resource and passes its
 * root to bind. bind looks up twenty-three required children one by one and constructs the binding
 * from the results and the ConstraintLayout root. If any lookup returns null, bind stops at that
 * point and throws a NullPointerException carrying the resource name of the missing id. After
 * construction every reference is final and non-null, so callers can use the fields without null
 * checks.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.AmenitiesChoicePicker;
import com.prisaria.sohoapp.views.CountryFlagIconView;
import com.prisaria.sohoapp.views.FilterPropertyTypePicker;
import com.prisaria.sohoapp.views.PriceRangePicker;

/**
 * getRoot exposes the ConstraintLayout at the top of the layout. The public final fields give
 * direct access to each looked-up child, including several app-specific picker and icon views.
 */
public final class ActivityMatchFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmenitiesChoicePicker bathroomsPicker;

  @NonNull
  public final AmenitiesChoicePicker bedroomsPicker;

  @NonNull
  public final MaterialButton btnShowMatches;

  @NonNull
  public final AmenitiesChoicePicker carparkPicker;

  @NonNull
  public final CountryFlagIconView cfiFilterCountry;

  @NonNull
  public final MaterialCardView cvInterestedAreas;

  @NonNull
  public final MaterialCardView footer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final CircularProgressIndicator pbPropertyTypeLoader;

  @NonNull
  public final PriceRangePicker priceRangePicker;

  @NonNull
  public final FilterPropertyTypePicker propertyTypeSelector;

  @NonNull
  public final RadioButton rbBuy;

  @NonNull
  public final RadioButton rbRent;

  @NonNull
  public final RadioGroup rgIntention;

  @NonNull
  public final TextView tvBathRoomHeader;

  @NonNull
  public final TextView tvBedRoomHeader;

  @NonNull
  public final TextView tvCarParkHeader;

  @NonNull
  public final TextView tvIntentionHeader;

  @NonNull
  public final TextView tvPriceRangeHeader;

  @NonNull
  public final TextView tvPropTypeHeader;

  @NonNull
  public final TextView tvSearchLocation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind can create an instance, and bind calls it only after confirming that all
   * twenty-three children exist. The parameter order must match the argument order used in bind,
   * since several parameters share a type (AmenitiesChoicePicker, TextView, MaterialCardView) and
   * a swap would still compile.
   */
  private ActivityMatchFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmenitiesChoicePicker bathroomsPicker,
      @NonNull AmenitiesChoicePicker bedroomsPicker, @NonNull MaterialButton btnShowMatches,
      @NonNull AmenitiesChoicePicker carparkPicker, @NonNull CountryFlagIconView cfiFilterCountry,
      @NonNull MaterialCardView cvInterestedAreas, @NonNull MaterialCardView footer,
      @NonNull RelativeLayout header, @NonNull ImageButton ibBack,
      @NonNull CircularProgressIndicator pbPropertyTypeLoader,
      @NonNull PriceRangePicker priceRangePicker,
      @NonNull FilterPropertyTypePicker propertyTypeSelector, @NonNull RadioButton rbBuy,
      @NonNull RadioButton rbRent, @NonNull RadioGroup rgIntention,
      @NonNull TextView tvBathRoomHeader, @NonNull TextView tvBedRoomHeader,
      @NonNull TextView tvCarParkHeader, @NonNull TextView tvIntentionHeader,
      @NonNull TextView tvPriceRangeHeader, @NonNull TextView tvPropTypeHeader,
      @NonNull TextView tvSearchLocation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bathroomsPicker = bathroomsPicker;
    this.bedroomsPicker = bedroomsPicker;
    this.btnShowMatches = btnShowMatches;
    this.carparkPicker = carparkPicker;
    this.cfiFilterCountry = cfiFilterCountry;
    this.cvInterestedAreas = cvInterestedAreas;
    this.footer = footer;
    this.header = header;
    this.ibBack = ibBack;
    this.pbPropertyTypeLoader = pbPropertyTypeLoader;
    this.priceRangePicker = priceRangePicker;
    this.propertyTypeSelector = propertyTypeSelector;
    this.rbBuy = rbBuy;
    this.rbRent = rbRent;
    this.rgIntention = rgIntention;
    this.tvBathRoomHeader = tvBathRoomHeader;
    this.tvBedRoomHeader = tvBedRoomHeader;
    this.tvCarParkHeader = tvCarParkHeader;
    this.tvIntentionHeader = tvIntentionHeader;
    this.tvPriceRangeHeader = tvPriceRangeHeader;
    this.tvPropTypeHeader = tvPropTypeHeader;
    this.tvSearchLocation = tvSearchLocation;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind cast and stored. Its type narrows ViewBinding's
   * View return type, so callers get a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // The convenience form passes a null parent and no attaching, so the returned root has no
    // parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false; with true, the addView call below
   * dereferences it.
   */
  @NonNull
  public static ActivityMatchFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here, even when the caller asks to attach. LayoutInflater
    // returns the parent instead of the new view when it attaches, and bind needs the new view.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_match_filters, parent, false);
    // Attaching after inflation gives the same end state as inflating with attach set to true,
    // while the code keeps a reference to the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers with an already inflated tree, for example from a fragment or an include, can call
   * this directly. The view passed in must be the layout's root, because it is cast to
   * ConstraintLayout at the end.
   */
  @NonNull
  public static ActivityMatchFiltersBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this block in only two ways: the return at its end when all lookups succeed,
    // or a break to the throw when the first lookup returns null.
    missingId: {
      // The lookup's generic return type is taken from the declared local type. A view that has
      // this id but is not an AmenitiesChoicePicker therefore fails with a ClassCastException
      // rather than a null.
      id = R.id.bathrooms_picker;
      AmenitiesChoicePicker bathroomsPicker = ViewBindings.findChildViewById(rootView, id);
      if (bathroomsPicker == null) {
        break missingId;
      }

      id = R.id.bedrooms_picker;
      AmenitiesChoicePicker bedroomsPicker = ViewBindings.findChildViewById(rootView, id);
      if (bedroomsPicker == null) {
        break missingId;
      }

      id = R.id.btn_show_matches;
      MaterialButton btnShowMatches = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMatches == null) {
        break missingId;
      }

      id = R.id.carpark_picker;
      AmenitiesChoicePicker carparkPicker = ViewBindings.findChildViewById(rootView, id);
      if (carparkPicker == null) {
        break missingId;
      }

      id = R.id.cfi_filter_country;
      CountryFlagIconView cfiFilterCountry = ViewBindings.findChildViewById(rootView, id);
      if (cfiFilterCountry == null) {
        break missingId;
      }

      id = R.id.cv_interested_areas;
      MaterialCardView cvInterestedAreas = ViewBindings.findChildViewById(rootView, id);
      if (cvInterestedAreas == null) {
        break missingId;
      }

      // The ids footer and header are plain words and go into the fields of the same names. They
      // are checked in the same way as the prefixed ids.
      id = R.id.footer;
      MaterialCardView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.pb_property_type_loader;
      CircularProgressIndicator pbPropertyTypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbPropertyTypeLoader == null) {
        break missingId;
      }

      id = R.id.price_range_picker;
      PriceRangePicker priceRangePicker = ViewBindings.findChildViewById(rootView, id);
      if (priceRangePicker == null) {
        break missingId;
      }

      id = R.id.property_type_selector;
      FilterPropertyTypePicker propertyTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (propertyTypeSelector == null) {
        break missingId;
      }

      // The ids rbBuy and rbRent are camel case as declared in the layout, so a failure message
      // would show them that way, for example com.prisaria.sohoapp:id/rbBuy.
      id = R.id.rbBuy;
      RadioButton rbBuy = ViewBindings.findChildViewById(rootView, id);
      if (rbBuy == null) {
        break missingId;
      }

      id = R.id.rbRent;
      RadioButton rbRent = ViewBindings.findChildViewById(rootView, id);
      if (rbRent == null) {
        break missingId;
      }

      id = R.id.rg_intention;
      RadioGroup rgIntention = ViewBindings.findChildViewById(rootView, id);
      if (rgIntention == null) {
        break missingId;
      }

      id = R.id.tv_bath_room_header;
      TextView tvBathRoomHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBathRoomHeader == null) {
        break missingId;
      }

      id = R.id.tv_bed_room_header;
      TextView tvBedRoomHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBedRoomHeader == null) {
        break missingId;
      }

      id = R.id.tv_car_park_header;
      TextView tvCarParkHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCarParkHeader == null) {
        break missingId;
      }

      id = R.id.tv_intention_header;
      TextView tvIntentionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentionHeader == null) {
        break missingId;
      }

      id = R.id.tv_price_range_header;
      TextView tvPriceRangeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRangeHeader == null) {
        break missingId;
      }

      id = R.id.tv_prop_type_header;
      TextView tvPropTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPropTypeHeader == null) {
        break missingId;
      }

      id = R.id.tv_search_location;
      TextView tvSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchLocation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups returned non-null. The root cast throws a
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityMatchFiltersBinding((ConstraintLayout) rootView, bathroomsPicker,
          bedroomsPicker, btnShowMatches, carparkPicker, cfiFilterCountry, cvInterestedAreas,
          footer, header, ibBack, pbPropertyTypeLoader, priceRangePicker, propertyTypeSelector,
          rbBuy, rbRent, rgIntention, tvBathRoomHeader, tvBedRoomHeader, tvCarParkHeader,
          tvIntentionHeader, tvPriceRangeHeader, tvPropTypeHeader, tvSearchLocation, tvTitle);
    }
    // id still holds the last value assigned before the break. For example, if the first two
    // pickers are found but btn_show_matches is not, id is R.id.btn_show_matches, and the name
    // becomes com.prisaria.sohoapp:id/btn_show_matches.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for the failure, so a missing view surfaces at bind time with
    // the view named. The error does not appear later as an unexplained null in a field declared
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
