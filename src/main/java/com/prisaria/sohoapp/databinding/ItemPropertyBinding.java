/*
 * Wraps the item_property layout so callers reach its thirty-one child views, plus one nested
 * binding, through typed final fields instead of repeated lookups. Both inflate methods end in
 * bind, and an already inflated root can also be passed to bind directly. bind looks up every
 * required id in a fixed order and stops at the first one it cannot find, throwing an exception
 * that names it. A binding is therefore only ever built with every field set. The agency brand
 * area is exposed as its own binding object rather than as a plain view.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.AmenitiesView;
import com.prisaria.sohoapp.views.InfiniteRotationView;
import com.prisaria.sohoapp.views.InteractionButtonView;
import com.prisaria.sohoapp.views.MediaSummaryView;

public final class ItemPropertyBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot; bind requires it to
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the agency brand sub-layout, so its inner views are reached through this
   * object's fields rather than through a view reference.
   */
  @NonNull
  public final ItemListingAgencyBrandBinding agencyBrandView;

  @NonNull
  public final AmenitiesView avAmenities;

  @NonNull
  public final FrameLayout bottomOverlay;

  @NonNull
  public final TextView btnShareProperty;

  @NonNull
  public final MaterialCardView cvProperty;

  @NonNull
  public final InfiniteRotationView galleryView;

  @NonNull
  public final ImageButton ibOptions;

  @NonNull
  public final InteractionButtonView interactionBtnPanel;

  @NonNull
  public final ImageView ivFollowingIndicator;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final FrameLayout leftOverlay;

  @NonNull
  public final RelativeLayout llDetailsFooter;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llTrainInfo;

  @NonNull
  public final MediaSummaryView mediaSummaryView;

  @NonNull
  public final FrameLayout rightOverlay;

  @NonNull
  public final RelativeLayout row1;

  @NonNull
  public final ConstraintLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final FrameLayout topOverlay;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvListingCategory;

  @NonNull
  public final TextView tvPropertyType;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStationCode;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView txtScore;

  /**
   * Typed only as View, so code needing a more specific widget API must cast it.
   */
  @NonNull
  public final View vInteractionIndicator;

  @NonNull
  public final LinearLayout viewType;

  /**
   * Private so every instance comes from bind, which has already checked each argument for null.
   * Many parameters share a type (thirteen are TextView), so the argument order in bind must match
   * this list exactly; a swap would still compile and silently wire the wrong views.
   */
  private ItemPropertyBinding(@NonNull LinearLayout rootView,
      @NonNull ItemListingAgencyBrandBinding agencyBrandView, @NonNull AmenitiesView avAmenities,
      @NonNull FrameLayout bottomOverlay, @NonNull TextView btnShareProperty,
      @NonNull MaterialCardView cvProperty, @NonNull InfiniteRotationView galleryView,
      @NonNull ImageButton ibOptions, @NonNull InteractionButtonView interactionBtnPanel,
      @NonNull ImageView ivFollowingIndicator, @NonNull ImageView ivMap,
      @NonNull FrameLayout leftOverlay, @NonNull RelativeLayout llDetailsFooter,
      @NonNull LinearLayout llScore, @NonNull LinearLayout llTrainInfo,
      @NonNull MediaSummaryView mediaSummaryView, @NonNull FrameLayout rightOverlay,
      @NonNull RelativeLayout row1, @NonNull ConstraintLayout row2, @NonNull LinearLayout row3,
      @NonNull FrameLayout topOverlay, @NonNull TextView tvAddress, @NonNull TextView tvDistance,
      @NonNull TextView tvListingCategory, @NonNull TextView tvPropertyType,
      @NonNull TextView tvState, @NonNull TextView tvStationCode,
      @NonNull TextView tvStationName, @NonNull TextView tvTitle, @NonNull TextView tvUnitPrice,
      @NonNull TextView txtScore, @NonNull View vInteractionIndicator,
      @NonNull LinearLayout viewType) {
    this.rootView = rootView;
    this.agencyBrandView = agencyBrandView;
    this.avAmenities = avAmenities;
    this.bottomOverlay = bottomOverlay;
    this.btnShareProperty = btnShareProperty;
    this.cvProperty = cvProperty;
    this.galleryView = galleryView;
    this.ibOptions = ibOptions;
    this.interactionBtnPanel = interactionBtnPanel;
    this.ivFollowingIndicator = ivFollowingIndicator;
    this.ivMap = ivMap;
    this.leftOverlay = leftOverlay;
    this.llDetailsFooter = llDetailsFooter;
    this.llScore = llScore;
    this.llTrainInfo = llTrainInfo;
    this.mediaSummaryView = mediaSummaryView;
    this.rightOverlay = rightOverlay;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.topOverlay = topOverlay;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvListingCategory = tvListingCategory;
    this.tvPropertyType = tvPropertyType;
    this.tvState = tvState;
    this.tvStationCode = tvStationCode;
    this.tvStationName = tvStationName;
    this.tvTitle = tvTitle;
    this.tvUnitPrice = tvUnitPrice;
    this.txtScore = txtScore;
    this.vInteractionIndicator = vInteractionIndicator;
    this.viewType = viewType;
  }

  /**
   * Returns the same LinearLayout that was handed to bind; this is the view to attach to a
   * hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML layout parameters of the root are not resolved against any
   * container, and the view is left detached.
   */
  @NonNull
  public static ItemPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the inflater returns the item_property root itself
    // rather than parent. A non-null parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.item_property, parent, false);
    // Attaching is done here by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because the lookups run in a fixed order, only the first absent id is reported when several
   * are missing, starting with agency_brand_view and ending with view_type. A root that is not a
   * LinearLayout can pass every lookup and still fail at the cast with a ClassCastException.
   */
  @NonNull
  public static ItemPropertyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves id holding the view id that was not found; the block can otherwise be left
    // only by returning.
    missingId: {
      id = R.id.agency_brand_view;
      View agencyBrandView = ViewBindings.findChildViewById(rootView, id);
      if (agencyBrandView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before any later lookup. Any
      // failure inside it therefore surfaces ahead of checks on the remaining ids.
      ItemListingAgencyBrandBinding binding_agencyBrandView = ItemListingAgencyBrandBinding.bind(agencyBrandView);

      id = R.id.av_amenities;
      AmenitiesView avAmenities = ViewBindings.findChildViewById(rootView, id);
      if (avAmenities == null) {
        break missingId;
      }

      id = R.id.bottom_overlay;
      FrameLayout bottomOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomOverlay == null) {
        break missingId;
      }

      id = R.id.btn_share_property;
      TextView btnShareProperty = ViewBindings.findChildViewById(rootView, id);
      if (btnShareProperty == null) {
        break missingId;
      }

      id = R.id.cv_property;
      MaterialCardView cvProperty = ViewBindings.findChildViewById(rootView, id);
      if (cvProperty == null) {
        break missingId;
      }

      id = R.id.gallery_view;
      InfiniteRotationView galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      id = R.id.ib_options;
      ImageButton ibOptions = ViewBindings.findChildViewById(rootView, id);
      if (ibOptions == null) {
        break missingId;
      }

      id = R.id.interaction_btn_panel;
      InteractionButtonView interactionBtnPanel = ViewBindings.findChildViewById(rootView, id);
      if (interactionBtnPanel == null) {
        break missingId;
      }

      id = R.id.iv_following_indicator;
      ImageView ivFollowingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowingIndicator == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.left_overlay;
      FrameLayout leftOverlay = ViewBindings.findChildViewById(rootView, id);
      if (leftOverlay == null) {
        break missingId;
      }

      id = R.id.ll_details_footer;
      RelativeLayout llDetailsFooter = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsFooter == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ll_train_info;
      LinearLayout llTrainInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTrainInfo == null) {
        break missingId;
      }

      id = R.id.media_summary_view;
      MediaSummaryView mediaSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (mediaSummaryView == null) {
        break missingId;
      }

      id = R.id.right_overlay;
      FrameLayout rightOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rightOverlay == null) {
        break missingId;
      }

      id = R.id.row1;
      RelativeLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      ConstraintLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row3;
      LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.top_overlay;
      FrameLayout topOverlay = ViewBindings.findChildViewById(rootView, id);
      if (topOverlay == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_listing_category;
      TextView tvListingCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvListingCategory == null) {
        break missingId;
      }

      id = R.id.tv_property_type;
      TextView tvPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyType == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_station_code;
      TextView tvStationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStationCode == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.v_interaction_indicator;
      // Looked up as a plain View, so any widget type carrying this id passes the check.
      View vInteractionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vInteractionIndicator == null) {
        break missingId;
      }

      id = R.id.view_type;
      LinearLayout viewType = ViewBindings.findChildViewById(rootView, id);
      if (viewType == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups succeed.
      return new ItemPropertyBinding((LinearLayout) rootView, binding_agencyBrandView, avAmenities,
          bottomOverlay, btnShareProperty, cvProperty, galleryView, ibOptions, interactionBtnPanel,
          ivFollowingIndicator, ivMap, leftOverlay, llDetailsFooter, llScore, llTrainInfo,
          mediaSummaryView, rightOverlay, row1, row2, row3, topOverlay, tvAddress, tvDistance,
          tvListingCategory, tvPropertyType, tvState, tvStationCode, tvStationName, tvTitle,
          tvUnitPrice, txtScore, vInteractionIndicator, viewType);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the message
    // shows a readable id instead of a number. getResourceName throws Resources.NotFoundException
    // for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
