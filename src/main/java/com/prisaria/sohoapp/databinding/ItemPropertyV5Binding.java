/*
 * Binds the item_property_v5 layout, a LinearLayout root, to typed final fields so callers reach
 * 36 child views and one nested agency-brand binding without doing their own ID lookups. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks up every required ID
 * in a fixed order and builds an instance through the private constructor only when all of them
 * are present. A missing ID stops bind with a NullPointerException that names the first absent
 * resource. Because the fields are final, one instance stays tied to the one view tree it was
 * bound to.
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
import com.prisaria.sohoapp.views.AmenitiesViewV5;
import com.prisaria.sohoapp.views.InfiniteRotationView;
import com.prisaria.sohoapp.views.InteractionButtonView;
import com.prisaria.sohoapp.views.MediaSummaryViewV5;

public final class ItemPropertyV5Binding implements ViewBinding {
  /**
   * The root passed to bind, kept private and reached only through getRoot; bind casts it to
   * LinearLayout, so a layout with a different root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a view: bind wraps the agency_brand_view child with
   * ItemListingAgencyBrandBinding.bind, so that sub-layout's views are reached through this
   * object.
   */
  @NonNull
  public final ItemListingAgencyBrandBinding agencyBrandView;

  @NonNull
  public final AmenitiesViewV5 avAmenities;

  @NonNull
  public final FrameLayout bottomOverlay;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final TextView btnShareProperty;

  @NonNull
  public final TextView btnView;

  @NonNull
  public final ConstraintLayout constTopView;

  @NonNull
  public final MaterialCardView cvProperty;

  @NonNull
  public final InfiniteRotationView galleryView;

  @NonNull
  public final ImageButton ibOptions;

  @NonNull
  public final ImageButton imgBtnMap;

  @NonNull
  public final InteractionButtonView interactionBtnPanel;

  @NonNull
  public final ImageView ivFollowingIndicator;

  @NonNull
  public final LinearLayout layoutAmenities;

  @NonNull
  public final LinearLayout layoutShareView;

  @NonNull
  public final FrameLayout leftOverlay;

  @NonNull
  public final LinearLayout llDetailsFooter;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llTrainInfo;

  @NonNull
  public final ConstraintLayout mediaMapView;

  @NonNull
  public final MediaSummaryViewV5 mediaSummaryView;

  @NonNull
  public final FrameLayout rightOverlay;

  @NonNull
  public final ConstraintLayout row2;

  @NonNull
  public final RelativeLayout topGradientView;

  @NonNull
  public final FrameLayout topOverlay;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvListingCategory;

  @NonNull
  public final TextView tvLive;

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
   * Typed as plain View, so callers get only the View API for this child unless they cast it.
   */
  @NonNull
  public final View vInteractionIndicator;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has returned
   * non-null; the constructor itself checks nothing and only stores the references.
   */
  private ItemPropertyV5Binding(@NonNull LinearLayout rootView,
      @NonNull ItemListingAgencyBrandBinding agencyBrandView,
      @NonNull AmenitiesViewV5 avAmenities, @NonNull FrameLayout bottomOverlay,
      @NonNull RelativeLayout bottomView, @NonNull TextView btnShareProperty,
      @NonNull TextView btnView, @NonNull ConstraintLayout constTopView,
      @NonNull MaterialCardView cvProperty, @NonNull InfiniteRotationView galleryView,
      @NonNull ImageButton ibOptions, @NonNull ImageButton imgBtnMap,
      @NonNull InteractionButtonView interactionBtnPanel, @NonNull ImageView ivFollowingIndicator,
      @NonNull LinearLayout layoutAmenities, @NonNull LinearLayout layoutShareView,
      @NonNull FrameLayout leftOverlay, @NonNull LinearLayout llDetailsFooter,
      @NonNull LinearLayout llScore, @NonNull LinearLayout llTrainInfo,
      @NonNull ConstraintLayout mediaMapView, @NonNull MediaSummaryViewV5 mediaSummaryView,
      @NonNull FrameLayout rightOverlay, @NonNull ConstraintLayout row2,
      @NonNull RelativeLayout topGradientView, @NonNull FrameLayout topOverlay,
      @NonNull TextView tvAddress, @NonNull TextView tvDistance, @NonNull TextView tvListingCategory,
      @NonNull TextView tvLive, @NonNull TextView tvPropertyType, @NonNull TextView tvState,
      @NonNull TextView tvStationCode, @NonNull TextView tvStationName, @NonNull TextView tvTitle,
      @NonNull TextView tvUnitPrice, @NonNull TextView txtScore,
      @NonNull View vInteractionIndicator) {
    // Assignments follow the parameter list; nothing here checks IDs, so two same-typed arguments
    // swapped at the call in bind (for example two TextViews) would compile and bind the wrong
    // views.
    this.rootView = rootView;
    this.agencyBrandView = agencyBrandView;
    this.avAmenities = avAmenities;
    this.bottomOverlay = bottomOverlay;
    this.bottomView = bottomView;
    this.btnShareProperty = btnShareProperty;
    this.btnView = btnView;
    this.constTopView = constTopView;
    this.cvProperty = cvProperty;
    this.galleryView = galleryView;
    this.ibOptions = ibOptions;
    this.imgBtnMap = imgBtnMap;
    this.interactionBtnPanel = interactionBtnPanel;
    this.ivFollowingIndicator = ivFollowingIndicator;
    this.layoutAmenities = layoutAmenities;
    this.layoutShareView = layoutShareView;
    this.leftOverlay = leftOverlay;
    this.llDetailsFooter = llDetailsFooter;
    this.llScore = llScore;
    this.llTrainInfo = llTrainInfo;
    this.mediaMapView = mediaMapView;
    this.mediaSummaryView = mediaSummaryView;
    this.rightOverlay = rightOverlay;
    this.row2 = row2;
    this.topGradientView = topGradientView;
    this.topOverlay = topOverlay;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvListingCategory = tvListingCategory;
    this.tvLive = tvLive;
    this.tvPropertyType = tvPropertyType;
    this.tvState = tvState;
    this.tvStationCode = tvStationCode;
    this.tvStationName = tvStationName;
    this.tvTitle = tvTitle;
    this.tvUnitPrice = tvUnitPrice;
    this.txtScore = txtScore;
    this.vInteractionIndicator = vInteractionIndicator;
  }

  /**
   * Returns the LinearLayout that bind received, the top of the tree that every public field
   * points into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no parent-built layout
   * params and stays detached.
   */
  @NonNull
  public static ItemPropertyV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates item_property_v5 and always binds the inflated root, whatever parent is given.
   */
  @NonNull
  public static ItemPropertyV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params of the
    // parent's type for the root without adding it; attaching happens separately below, so bind
    // receives the inflated root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_property_v5, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, as long as its root is a LinearLayout and
   * every listed ID exists beneath it.
   */
  @NonNull
  public static ItemPropertyV5Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each lookup stores its ID in id before the null check, so after a break id holds the first
    // missing ID in this order; if every view up to tv_station_code is found but tv_station_name
    // is absent, the error names tv_station_name and the later lookups never run.
    missingId: {
      id = R.id.agency_brand_view;
      // findChildViewById returns null instead of throwing when no view with the ID exists under
      // rootView, and that null is what drives each break.
      View agencyBrandView = ViewBindings.findChildViewById(rootView, id);
      if (agencyBrandView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so an exception it throws ends bind
      // before any later ID here is checked.
      ItemListingAgencyBrandBinding binding_agencyBrandView = ItemListingAgencyBrandBinding.bind(agencyBrandView);

      id = R.id.av_amenities;
      // The declared type of each local sets the generic return type of findChildViewById, so a
      // view that has the right ID but a different class fails with ClassCastException at the
      // assignment, not through the missing-ID path.
      AmenitiesViewV5 avAmenities = ViewBindings.findChildViewById(rootView, id);
      if (avAmenities == null) {
        break missingId;
      }

      id = R.id.bottom_overlay;
      FrameLayout bottomOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomOverlay == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_share_property;
      TextView btnShareProperty = ViewBindings.findChildViewById(rootView, id);
      if (btnShareProperty == null) {
        break missingId;
      }

      id = R.id.btn_view;
      TextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.const_top_view;
      ConstraintLayout constTopView = ViewBindings.findChildViewById(rootView, id);
      if (constTopView == null) {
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

      id = R.id.img_btn_map;
      ImageButton imgBtnMap = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMap == null) {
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

      id = R.id.layout_amenities;
      LinearLayout layoutAmenities = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmenities == null) {
        break missingId;
      }

      id = R.id.layout_share_view;
      LinearLayout layoutShareView = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareView == null) {
        break missingId;
      }

      id = R.id.left_overlay;
      FrameLayout leftOverlay = ViewBindings.findChildViewById(rootView, id);
      if (leftOverlay == null) {
        break missingId;
      }

      id = R.id.ll_details_footer;
      LinearLayout llDetailsFooter = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.media_map_view;
      ConstraintLayout mediaMapView = ViewBindings.findChildViewById(rootView, id);
      if (mediaMapView == null) {
        break missingId;
      }

      id = R.id.media_summary_view;
      MediaSummaryViewV5 mediaSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (mediaSummaryView == null) {
        break missingId;
      }

      id = R.id.right_overlay;
      FrameLayout rightOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rightOverlay == null) {
        break missingId;
      }

      id = R.id.row2;
      ConstraintLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.top_gradient_view;
      RelativeLayout topGradientView = ViewBindings.findChildViewById(rootView, id);
      if (topGradientView == null) {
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

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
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

      // The last required lookup; control reaches the constructor call only after it succeeds.
      id = R.id.v_interaction_indicator;
      View vInteractionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vInteractionIndicator == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument is null; the root is cast to
      // LinearLayout only here, after all the child checks.
      return new ItemPropertyV5Binding((LinearLayout) rootView, binding_agencyBrandView,
          avAmenities, bottomOverlay, bottomView, btnShareProperty, btnView, constTopView,
          cvProperty, galleryView, ibOptions, imgBtnMap, interactionBtnPanel, ivFollowingIndicator,
          layoutAmenities, layoutShareView, leftOverlay, llDetailsFooter, llScore, llTrainInfo,
          mediaMapView, mediaSummaryView, rightOverlay, row2, topGradientView, topOverlay, tvAddress,
          tvDistance, tvListingCategory, tvLive, tvPropertyType, tvState, tvStationCode,
          tvStationName, tvTitle, tvUnitPrice, txtScore, vInteractionIndicator);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry form so the message names the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of building a partial binding means every public field is non-null
    // once construction succeeds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
