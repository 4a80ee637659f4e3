/*
 * Holds typed references to the views of the property search filter layout, so callers can use
 * them without doing their own id lookups. An instance comes from one of the two inflate methods,
 * which inflate R.layout.fragment_property_search_filter and pass the result to bind, or from
 * calling bind directly on a view tree already inflated from that layout. bind looks up each child
 * view by its id, passes all of them to the private constructor, and throws if any one is absent,
 * so every public field of a returned instance is non-null. The fields are final and set once, so
 * a binding keeps pointing at the same view objects for as long as it is held. getRoot returns the
 * top ConstraintLayout that contains them all.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.AmenitiesChoicePicker;
import com.prisaria.sohoapp.views.AmenitiesChoicePickerSingleTwo;
import com.prisaria.sohoapp.views.BudgetRangePicker;
import com.prisaria.sohoapp.views.FilterPropertyTypePicker;
import com.prisaria.sohoapp.views.SingleChoicePickerOneRow;

/**
 * Implements ViewBinding, whose single method is getRoot. The class is final and its only
 * constructor is private, so the static bind is the one place instances come from, whether called
 * directly or through inflate.
 */
public final class FragmentPropertySearchFilterBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, exposed only through getRoot. bind casts the view it is given
   * to ConstraintLayout after all lookups succeed, so a layout whose root is another type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.bathrooms_picker. This field and bedroomsPicker, carparkPicker,
   * featuresPicker and isFirstBuyerPicker share the AmenitiesChoicePicker class, but each is a
   * separate child with its own id.
   */
  @NonNull
  public final AmenitiesChoicePicker bathroomsPicker;

  @NonNull
  public final AmenitiesChoicePicker bedroomsPicker;

  @NonNull
  public final MaterialButton btnAddFeature;

  /**
   * btnCancel and btnReset are typed as plain Button, while btnAddFeature, btnCancelBack and
   * btnNext are MaterialButton. A view whose class is neither the declared type nor a subclass of
   * it makes bind fail with a ClassCastException, so changing a widget class in the layout may
   * need the field type changed too.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final MaterialButton btnCancelBack;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final BudgetRangePicker budgetRangePicker;

  @NonNull
  public final SingleChoicePickerOneRow buyRentPicker;

  @NonNull
  public final Button cardAddFavouriteDestination;

  @NonNull
  public final AmenitiesChoicePicker carparkPicker;

  /**
   * cvSearchedLocations and footer are both MaterialCardView and are found under different ids,
   * cv_searched_locations and footer.
   */
  @NonNull
  public final MaterialCardView cvSearchedLocations;

  @NonNull
  public final EditText editAmenities;

  /**
   * editLandMaxVal and editLandMinVal only hold raw text. The binding does no parsing and no
   * min-versus-max check between them.
   */
  @NonNull
  public final EditText editLandMaxVal;

  @NonNull
  public final EditText editLandMinVal;

  @NonNull
  public final EditText etKeywordSearch;

  @NonNull
  public final AmenitiesChoicePicker featuresPicker;

  @NonNull
  public final SingleChoicePickerOneRow financeApprovePicker;

  @NonNull
  public final MaterialCardView footer;

  @NonNull
  public final ImageView imgMapView;

  @NonNull
  public final SingleChoicePickerOneRow investHomePicker;

  @NonNull
  public final AmenitiesChoicePicker isFirstBuyerPicker;

  @NonNull
  public final LinearLayout layoutBuy;

  @NonNull
  public final LinearLayout layoutLandMax;

  @NonNull
  public final LinearLayout layoutLandMin;

  @NonNull
  public final LinearLayout layoutRent;

  @NonNull
  public final LinearLayout llSearchAreaRadius;

  @NonNull
  public final NestedScrollView nestedScrollMain;

  /**
   * This is the TextInputLayout container, not the text field inside it. Its text has to be read
   * through the edit text that the layout wraps.
   */
  @NonNull
  public final TextInputLayout orderSelector;

  @NonNull
  public final CircularProgressIndicator pbPropertyTypeLoader;

  @NonNull
  public final FilterPropertyTypePicker propertyTypeSelector;

  /**
   * Found under R.id.rbBuy, and rbRent under R.id.rbRent. Both ids keep the field's camel case,
   * unlike the snake_case ids of the other views, so renaming either id in the layout needs the
   * matching change in bind.
   */
  @NonNull
  public final RadioButton rbBuy;

  @NonNull
  public final RadioButton rbRent;

  @NonNull
  public final RecyclerView recyclerFavDestination;

  @NonNull
  public final RecyclerView recyclerTravelMethod;

  @NonNull
  public final RadioGroup rgIntention;

  @NonNull
  public final Slider sliderAreaRadius;

  @NonNull
  public final SwitchMaterial swtGroupProperties;

  @NonNull
  public final TextView tvBathRoomHeader;

  @NonNull
  public final TextView tvBedRoomHeader;

  @NonNull
  public final TextView tvCarParkHeader;

  @NonNull
  public final TextView tvIntentionHeader;

  @NonNull
  public final TextView tvLabelFeatures;

  @NonNull
  public final TextView tvLabelSortBy;

  @NonNull
  public final TextView tvPriceRangeHeader;

  @NonNull
  public final TextView tvPropTypeHeader;

  @NonNull
  public final TextView tvRadius;

  @NonNull
  public final TextView tvSearchAreaHeader;

  @NonNull
  public final TextView tvSearchLocation;

  @NonNull
  public final TextView txtAmenitiesHint;

  @NonNull
  public final TextView txtBudgetLbl;

  @NonNull
  public final TextView txtBuyrent;

  @NonNull
  public final TextView txtLandSizeError;

  @NonNull
  public final TextView txtStepCount;

  @NonNull
  public final TextView txtStepSubtitle;

  @NonNull
  public final TextView txtStepTitle;

  @NonNull
  public final TextView txtWhereBuy;

  @NonNull
  public final SingleChoicePickerOneRow upgradeSellPicker;

  @NonNull
  public final LinearLayout viewAddFeature;

  @NonNull
  public final LinearLayout viewBuyRent;

  /**
   * viewStep1 to viewStep4 are four LinearLayout fields. The binding sets no visibility on them,
   * so which of them shows depends on the layout and on the code that uses the binding.
   */
  @NonNull
  public final LinearLayout viewStep1;

  @NonNull
  public final LinearLayout viewStep2;

  @NonNull
  public final LinearLayout viewStep3;

  @NonNull
  public final LinearLayout viewStep4;

  @NonNull
  public final LinearLayout viewTravelMethods;

  /**
   * whenBuyPicker and whenMovePicker are typed as AmenitiesChoicePickerSingleTwo, a different
   * declared class from the other AmenitiesChoicePicker fields.
   */
  @NonNull
  public final AmenitiesChoicePickerSingleTwo whenBuyPicker;

  @NonNull
  public final AmenitiesChoicePickerSingleTwo whenMovePicker;

  /**
   * Only stores views that bind has already found and checked for null; it does no lookup or
   * validation itself. Parameter order must match the argument order in bind's single call. Many
   * parameters share a type, for example the many TextView ones, so a swap would still compile but
   * would wire the wrong view to a field.
   */
  private FragmentPropertySearchFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmenitiesChoicePicker bathroomsPicker, @NonNull AmenitiesChoicePicker bedroomsPicker,
      @NonNull MaterialButton btnAddFeature, @NonNull Button btnCancel,
      @NonNull MaterialButton btnCancelBack, @NonNull MaterialButton btnNext,
      @NonNull Button btnReset, @NonNull BudgetRangePicker budgetRangePicker,
      @NonNull SingleChoicePickerOneRow buyRentPicker,
      @NonNull Button cardAddFavouriteDestination, @NonNull AmenitiesChoicePicker carparkPicker,
      @NonNull MaterialCardView cvSearchedLocations, @NonNull EditText editAmenities,
      @NonNull EditText editLandMaxVal, @NonNull EditText editLandMinVal,
      @NonNull EditText etKeywordSearch, @NonNull AmenitiesChoicePicker featuresPicker,
      @NonNull SingleChoicePickerOneRow financeApprovePicker, @NonNull MaterialCardView footer,
      @NonNull ImageView imgMapView, @NonNull SingleChoicePickerOneRow investHomePicker,
      @NonNull AmenitiesChoicePicker isFirstBuyerPicker, @NonNull LinearLayout layoutBuy,
      @NonNull LinearLayout layoutLandMax, @NonNull LinearLayout layoutLandMin,
      @NonNull LinearLayout layoutRent, @NonNull LinearLayout llSearchAreaRadius,
      @NonNull NestedScrollView nestedScrollMain, @NonNull TextInputLayout orderSelector,
      @NonNull CircularProgressIndicator pbPropertyTypeLoader,
      @NonNull FilterPropertyTypePicker propertyTypeSelector, @NonNull RadioButton rbBuy,
      @NonNull RadioButton rbRent, @NonNull RecyclerView recyclerFavDestination,
      @NonNull RecyclerView recyclerTravelMethod, @NonNull RadioGroup rgIntention,
      @NonNull Slider sliderAreaRadius, @NonNull SwitchMaterial swtGroupProperties,
      @NonNull TextView tvBathRoomHeader, @NonNull TextView tvBedRoomHeader,
      @NonNull TextView tvCarParkHeader, @NonNull TextView tvIntentionHeader,
      @NonNull TextView tvLabelFeatures, @NonNull TextView tvLabelSortBy,
      @NonNull TextView tvPriceRangeHeader, @NonNull TextView tvPropTypeHeader,
      @NonNull TextView tvRadius, @NonNull TextView tvSearchAreaHeader,
      @NonNull TextView tvSearchLocation, @NonNull TextView txtAmenitiesHint,
      @NonNull TextView txtBudgetLbl, @NonNull TextView txtBuyrent,
      @NonNull TextView txtLandSizeError, @NonNull TextView txtStepCount,
      @NonNull TextView txtStepSubtitle, @NonNull TextView txtStepTitle,
      @NonNull TextView txtWhereBuy, @NonNull SingleChoicePickerOneRow upgradeSellPicker,
      @NonNull LinearLayout viewAddFeature, @NonNull LinearLayout viewBuyRent,
      @NonNull LinearLayout viewStep1, @NonNull LinearLayout viewStep2,
      @NonNull LinearLayout viewStep3, @NonNull LinearLayout viewStep4,
      @NonNull LinearLayout viewTravelMethods,
      @NonNull AmenitiesChoicePickerSingleTwo whenBuyPicker,
      @NonNull AmenitiesChoicePickerSingleTwo whenMovePicker) {
    // Plain reference assignments: the binding and the view tree share the same view objects, so
    // changes made through any field act on the views on screen.
    this.rootView = rootView;
    this.bathroomsPicker = bathroomsPicker;
    this.bedroomsPicker = bedroomsPicker;
    this.btnAddFeature = btnAddFeature;
    this.btnCancel = btnCancel;
    this.btnCancelBack = btnCancelBack;
    this.btnNext = btnNext;
    this.btnReset = btnReset;
    this.budgetRangePicker = budgetRangePicker;
    this.buyRentPicker = buyRentPicker;
    this.cardAddFavouriteDestination = cardAddFavouriteDestination;
    this.carparkPicker = carparkPicker;
    this.cvSearchedLocations = cvSearchedLocations;
    this.editAmenities = editAmenities;
    this.editLandMaxVal = editLandMaxVal;
    this.editLandMinVal = editLandMinVal;
    this.etKeywordSearch = etKeywordSearch;
    this.featuresPicker = featuresPicker;
    this.financeApprovePicker = financeApprovePicker;
    this.footer = footer;
    this.imgMapView = imgMapView;
    this.investHomePicker = investHomePicker;
    this.isFirstBuyerPicker = isFirstBuyerPicker;
    this.layoutBuy = layoutBuy;
    this.layoutLandMax = layoutLandMax;
    this.layoutLandMin = layoutLandMin;
    this.layoutRent = layoutRent;
    this.llSearchAreaRadius = llSearchAreaRadius;
    this.nestedScrollMain = nestedScrollMain;
    this.orderSelector = orderSelector;
    this.pbPropertyTypeLoader = pbPropertyTypeLoader;
    this.propertyTypeSelector = propertyTypeSelector;
    this.rbBuy = rbBuy;
    this.rbRent = rbRent;
    this.recyclerFavDestination = recyclerFavDestination;
    this.recyclerTravelMethod = recyclerTravelMethod;
    this.rgIntention = rgIntention;
    this.sliderAreaRadius = sliderAreaRadius;
    this.swtGroupProperties = swtGroupProperties;
    this.tvBathRoomHeader = tvBathRoomHeader;
    this.tvBedRoomHeader = tvBedRoomHeader;
    this.tvCarParkHeader = tvCarParkHeader;
    this.tvIntentionHeader = tvIntentionHeader;
    this.tvLabelFeatures = tvLabelFeatures;
    this.tvLabelSortBy = tvLabelSortBy;
    this.tvPriceRangeHeader = tvPriceRangeHeader;
    this.tvPropTypeHeader = tvPropTypeHeader;
    this.tvRadius = tvRadius;
    this.tvSearchAreaHeader = tvSearchAreaHeader;
    this.tvSearchLocation = tvSearchLocation;
    this.txtAmenitiesHint = txtAmenitiesHint;
    this.txtBudgetLbl = txtBudgetLbl;
    this.txtBuyrent = txtBuyrent;
    this.txtLandSizeError = txtLandSizeError;
    this.txtStepCount = txtStepCount;
    this.txtStepSubtitle = txtStepSubtitle;
    this.txtStepTitle = txtStepTitle;
    this.txtWhereBuy = txtWhereBuy;
    this.upgradeSellPicker = upgradeSellPicker;
    this.viewAddFeature = viewAddFeature;
    this.viewBuyRent = viewBuyRent;
    this.viewStep1 = viewStep1;
    this.viewStep2 = viewStep2;
    this.viewStep3 = viewStep3;
    this.viewStep4 = viewStep4;
    this.viewTravelMethods = viewTravelMethods;
    this.whenBuyPicker = whenBuyPicker;
    this.whenMovePicker = whenMovePicker;
  }

  /**
   * Returns the very ConstraintLayout given to bind, the top of the layout rather than any of the
   * field views. When inflate was called without a parent, this is what the caller has to add to a
   * view hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root is therefore placed in no view
   * group, and its layout_ attributes get no parent to turn into layout params.
   */
  @NonNull
  public static FragmentPropertySearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static FragmentPropertySearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, so the inflated root comes back rather than the
    // parent. parent is still passed so that the root's layout_ attributes become layout params
    // suited to that parent.
    View root = inflater.inflate(R.layout.fragment_property_search_filter, parent, false);
    // The root is attached after inflation and before bind. If bind then throws, the root stays
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in the same bind call, so inflating and binding a tree directly run
    // the same lookups and checks.
    return bind(root);
  }

  /**
   * Works on any view tree that contains the required ids, such as one inflated elsewhere from
   * this layout. Each lookup checks both the id and the declared type. The constructor call runs
   * only when all 67 lookups pass, and they run in the same order as the fields are declared.
   */
  @NonNull
  public static FragmentPropertySearchFilterBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends the lookup with an error.
    int id;
    // The labelled block lets each failed check jump straight to the error code after the block.
    // On success, the return inside the block means that code is never reached. id is set before
    // each lookup so that, at any jump, it holds the id that was not found.
    missingId: {
      id = R.id.bathrooms_picker;
      // findChildViewById searches the views below rootView, not rootView itself, and finds
      // nothing when rootView is not a view group. In that case this first check already fails.
      AmenitiesChoicePicker bathroomsPicker = ViewBindings.findChildViewById(rootView, id);
      if (bathroomsPicker == null) {
        break missingId;
      }

      // Example: if bathrooms_picker is found but bedrooms_picker is not, id equals
      // R.id.bedrooms_picker when this break runs. The exception then names bedrooms_picker, and
      // none of the later ids are looked up.
      id = R.id.bedrooms_picker;
      AmenitiesChoicePicker bedroomsPicker = ViewBindings.findChildViewById(rootView, id);
      if (bedroomsPicker == null) {
        break missingId;
      }

      id = R.id.btn_add_feature;
      MaterialButton btnAddFeature = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFeature == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_cancel_back;
      MaterialButton btnCancelBack = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // BudgetRangePicker is an app view class. The view at this id must be that class or a
      // subclass, otherwise the typed assignment throws a ClassCastException instead of the
      // missing-view error.
      id = R.id.budget_range_picker;
      BudgetRangePicker budgetRangePicker = ViewBindings.findChildViewById(rootView, id);
      if (budgetRangePicker == null) {
        break missingId;
      }

      id = R.id.buy_rent_picker;
      SingleChoicePickerOneRow buyRentPicker = ViewBindings.findChildViewById(rootView, id);
      if (buyRentPicker == null) {
        break missingId;
      }

      id = R.id.card_add_favourite_destination;
      Button cardAddFavouriteDestination = ViewBindings.findChildViewById(rootView, id);
      if (cardAddFavouriteDestination == null) {
        break missingId;
      }

      id = R.id.carpark_picker;
      AmenitiesChoicePicker carparkPicker = ViewBindings.findChildViewById(rootView, id);
      if (carparkPicker == null) {
        break missingId;
      }

      id = R.id.cv_searched_locations;
      MaterialCardView cvSearchedLocations = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchedLocations == null) {
        break missingId;
      }

      id = R.id.edit_amenities;
      EditText editAmenities = ViewBindings.findChildViewById(rootView, id);
      if (editAmenities == null) {
        break missingId;
      }

      id = R.id.edit_land_max_val;
      EditText editLandMaxVal = ViewBindings.findChildViewById(rootView, id);
      if (editLandMaxVal == null) {
        break missingId;
      }

      id = R.id.edit_land_min_val;
      EditText editLandMinVal = ViewBindings.findChildViewById(rootView, id);
      if (editLandMinVal == null) {
        break missingId;
      }

      id = R.id.et_keyword_search;
      EditText etKeywordSearch = ViewBindings.findChildViewById(rootView, id);
      if (etKeywordSearch == null) {
        break missingId;
      }

      id = R.id.features_picker;
      AmenitiesChoicePicker featuresPicker = ViewBindings.findChildViewById(rootView, id);
      if (featuresPicker == null) {
        break missingId;
      }

      id = R.id.finance_approve_picker;
      SingleChoicePickerOneRow financeApprovePicker = ViewBindings.findChildViewById(rootView, id);
      if (financeApprovePicker == null) {
        break missingId;
      }

      id = R.id.footer;
      MaterialCardView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.img_map_view;
      ImageView imgMapView = ViewBindings.findChildViewById(rootView, id);
      if (imgMapView == null) {
        break missingId;
      }

      id = R.id.invest_home_picker;
      SingleChoicePickerOneRow investHomePicker = ViewBindings.findChildViewById(rootView, id);
      if (investHomePicker == null) {
        break missingId;
      }

      id = R.id.is_first_buyer_picker;
      AmenitiesChoicePicker isFirstBuyerPicker = ViewBindings.findChildViewById(rootView, id);
      if (isFirstBuyerPicker == null) {
        break missingId;
      }

      id = R.id.layout_buy;
      LinearLayout layoutBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuy == null) {
        break missingId;
      }

      id = R.id.layout_land_max;
      LinearLayout layoutLandMax = ViewBindings.findChildViewById(rootView, id);
      if (layoutLandMax == null) {
        break missingId;
      }

      id = R.id.layout_land_min;
      LinearLayout layoutLandMin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLandMin == null) {
        break missingId;
      }

      id = R.id.layout_rent;
      LinearLayout layoutRent = ViewBindings.findChildViewById(rootView, id);
      if (layoutRent == null) {
        break missingId;
      }

      id = R.id.ll_search_area_radius;
      LinearLayout llSearchAreaRadius = ViewBindings.findChildViewById(rootView, id);
      if (llSearchAreaRadius == null) {
        break missingId;
      }

      // Views nested inside this scroll view are still found by the other lookups, because the
      // search walks the whole subtree below each child of rootView.
      id = R.id.nested_scroll_main;
      NestedScrollView nestedScrollMain = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollMain == null) {
        break missingId;
      }

      id = R.id.order_selector;
      TextInputLayout orderSelector = ViewBindings.findChildViewById(rootView, id);
      if (orderSelector == null) {
        break missingId;
      }

      id = R.id.pb_property_type_loader;
      CircularProgressIndicator pbPropertyTypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbPropertyTypeLoader == null) {
        break missingId;
      }

      // FilterPropertyTypePicker is matched by declared type the same way as the other app view
      // classes, so the layout must use it or a subclass at property_type_selector.
      id = R.id.property_type_selector;
      FilterPropertyTypePicker propertyTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (propertyTypeSelector == null) {
        break missingId;
      }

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

      id = R.id.recycler_fav_destination;
      RecyclerView recyclerFavDestination = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFavDestination == null) {
        break missingId;
      }

      id = R.id.recycler_travel_method;
      RecyclerView recyclerTravelMethod = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTravelMethod == null) {
        break missingId;
      }

      id = R.id.rg_intention;
      RadioGroup rgIntention = ViewBindings.findChildViewById(rootView, id);
      if (rgIntention == null) {
        break missingId;
      }

      id = R.id.slider_area_radius;
      Slider sliderAreaRadius = ViewBindings.findChildViewById(rootView, id);
      if (sliderAreaRadius == null) {
        break missingId;
      }

      id = R.id.swt_group_properties;
      SwitchMaterial swtGroupProperties = ViewBindings.findChildViewById(rootView, id);
      if (swtGroupProperties == null) {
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

      id = R.id.tv_label_features;
      TextView tvLabelFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFeatures == null) {
        break missingId;
      }

      id = R.id.tv_label_sort_by;
      TextView tvLabelSortBy = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSortBy == null) {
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

      id = R.id.tv_radius;
      TextView tvRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvRadius == null) {
        break missingId;
      }

      id = R.id.tv_search_area_header;
      TextView tvSearchAreaHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchAreaHeader == null) {
        break missingId;
      }

      id = R.id.tv_search_location;
      TextView tvSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchLocation == null) {
        break missingId;
      }

      id = R.id.txt_amenities_hint;
      TextView txtAmenitiesHint = ViewBindings.findChildViewById(rootView, id);
      if (txtAmenitiesHint == null) {
        break missingId;
      }

      id = R.id.txt_budget_lbl;
      TextView txtBudgetLbl = ViewBindings.findChildViewById(rootView, id);
      if (txtBudgetLbl == null) {
        break missingId;
      }

      id = R.id.txt_buyrent;
      TextView txtBuyrent = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyrent == null) {
        break missingId;
      }

      id = R.id.txt_land_size_error;
      TextView txtLandSizeError = ViewBindings.findChildViewById(rootView, id);
      if (txtLandSizeError == null) {
        break missingId;
      }

      id = R.id.txt_step_count;
      TextView txtStepCount = ViewBindings.findChildViewById(rootView, id);
      if (txtStepCount == null) {
        break missingId;
      }

      id = R.id.txt_step_subtitle;
      TextView txtStepSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStepSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_step_title;
      TextView txtStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStepTitle == null) {
        break missingId;
      }

      id = R.id.txt_where_buy;
      TextView txtWhereBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtWhereBuy == null) {
        break missingId;
      }

      id = R.id.upgrade_sell_picker;
      SingleChoicePickerOneRow upgradeSellPicker = ViewBindings.findChildViewById(rootView, id);
      if (upgradeSellPicker == null) {
        break missingId;
      }

      id = R.id.view_add_feature;
      LinearLayout viewAddFeature = ViewBindings.findChildViewById(rootView, id);
      if (viewAddFeature == null) {
        break missingId;
      }

      id = R.id.view_buy_rent;
      LinearLayout viewBuyRent = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyRent == null) {
        break missingId;
      }

      id = R.id.view_step_1;
      LinearLayout viewStep1 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep1 == null) {
        break missingId;
      }

      id = R.id.view_step_2;
      LinearLayout viewStep2 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep2 == null) {
        break missingId;
      }

      id = R.id.view_step_3;
      LinearLayout viewStep3 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep3 == null) {
        break missingId;
      }

      id = R.id.view_step_4;
      LinearLayout viewStep4 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep4 == null) {
        break missingId;
      }

      id = R.id.view_travel_methods;
      LinearLayout viewTravelMethods = ViewBindings.findChildViewById(rootView, id);
      if (viewTravelMethods == null) {
        break missingId;
      }

      // The view at when_buy_picker, like the one at when_move_picker, must be an
      // AmenitiesChoicePickerSingleTwo or a subclass of it. A plain AmenitiesChoicePicker here
      // fails the typed assignment unless it is one.
      id = R.id.when_buy_picker;
      AmenitiesChoicePickerSingleTwo whenBuyPicker = ViewBindings.findChildViewById(rootView, id);
      if (whenBuyPicker == null) {
        break missingId;
      }

      id = R.id.when_move_picker;
      AmenitiesChoicePickerSingleTwo whenMovePicker = ViewBindings.findChildViewById(rootView, id);
      if (whenMovePicker == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after every lookup has passed, so a root
      // of another type fails with a ClassCastException and not with the missing-view message.
      // Arguments follow the constructor's parameter order exactly.
      return new FragmentPropertySearchFilterBinding((ConstraintLayout) rootView, bathroomsPicker,
          bedroomsPicker, btnAddFeature, btnCancel, btnCancelBack, btnNext, btnReset,
          budgetRangePicker, buyRentPicker, cardAddFavouriteDestination, carparkPicker,
          cvSearchedLocations, editAmenities, editLandMaxVal, editLandMinVal, etKeywordSearch,
          featuresPicker, financeApprovePicker, footer, imgMapView, investHomePicker,
          isFirstBuyerPicker, layoutBuy, layoutLandMax, layoutLandMin, layoutRent,
          llSearchAreaRadius, nestedScrollMain, orderSelector, pbPropertyTypeLoader,
          propertyTypeSelector, rbBuy, rbRent, recyclerFavDestination, recyclerTravelMethod,
          rgIntention, sliderAreaRadius, swtGroupProperties, tvBathRoomHeader, tvBedRoomHeader,
          tvCarParkHeader, tvIntentionHeader, tvLabelFeatures, tvLabelSortBy, tvPriceRangeHeader,
          tvPropTypeHeader, tvRadius, tvSearchAreaHeader, tvSearchLocation, txtAmenitiesHint,
          txtBudgetLbl, txtBuyrent, txtLandSizeError, txtStepCount, txtStepSubtitle, txtStepTitle,
          txtWhereBuy, upgradeSellPicker, viewAddFeature, viewBuyRent, viewStep1, viewStep2,
          viewStep3, viewStep4, viewTravelMethods, whenBuyPicker, whenMovePicker);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name of the form package:id/entry, so the message shows the layout id, for example one
    // ending in id/bedrooms_picker, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means callers never get a partly filled
    // binding. Both inflate methods pass this exception on unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
