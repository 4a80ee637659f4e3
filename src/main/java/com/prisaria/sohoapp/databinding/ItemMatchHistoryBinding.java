/*
 * Binds the item_match_history layout, whose root is a MaterialCardView holding an image, an
 * amenities view, and text views for title, address, category, type, age and score. It also holds
 * an interaction card with its indicator. inflate creates the tree and passes it to bind, which
 * looks up fourteen children by ID in field order. It stops at the first missing one and throws a
 * NullPointerException that names it. cardOption takes no lookup: it is the root card itself, so
 * cardOption and getRoot return the same object.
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

import com.google.android.material.card.MaterialCardView;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.AmenitiesViewV5;
import com.prisaria.sohoapp.views.RoundedCornerImageView;

public final class ItemMatchHistoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AmenitiesViewV5 avAmenities;

  @NonNull
  public final MaterialCardView cardInteraction;

  /**
   * Set from the root, not from a lookup, so it can never trigger the missing-view exception.
   */
  @NonNull
  public final MaterialCardView cardOption;

  @NonNull
  public final View ellipse;

  @NonNull
  public final RoundedCornerImageView ivProperty;

  /**
   * llScore and viewScoreInteraction are both LinearLayouts, found by different IDs.
   */
  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvInteraction;

  @NonNull
  public final TextView tvListingCategory;

  @NonNull
  public final TextView tvPropertyType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtDayAgo;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final View vInteractionIndicator;

  @NonNull
  public final LinearLayout viewScoreInteraction;

  private ItemMatchHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull AmenitiesViewV5 avAmenities, @NonNull MaterialCardView cardInteraction,
      @NonNull MaterialCardView cardOption, @NonNull View ellipse,
      @NonNull RoundedCornerImageView ivProperty, @NonNull LinearLayout llScore,
      @NonNull TextView tvAddress, @NonNull TextView tvInteraction,
      @NonNull TextView tvListingCategory, @NonNull TextView tvPropertyType,
      @NonNull TextView tvTitle, @NonNull TextView txtDayAgo, @NonNull TextView txtScore,
      @NonNull View vInteractionIndicator, @NonNull LinearLayout viewScoreInteraction) {
    this.rootView = rootView;
    this.avAmenities = avAmenities;
    this.cardInteraction = cardInteraction;
    this.cardOption = cardOption;
    this.ellipse = ellipse;
    this.ivProperty = ivProperty;
    this.llScore = llScore;
    this.tvAddress = tvAddress;
    this.tvInteraction = tvInteraction;
    this.tvListingCategory = tvListingCategory;
    this.tvPropertyType = tvPropertyType;
    this.tvTitle = tvTitle;
    this.txtDayAgo = txtDayAgo;
    this.txtScore = txtScore;
    this.vInteractionIndicator = vInteractionIndicator;
    this.viewScoreInteraction = viewScoreInteraction;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params during inflation. Attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_match_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Lookup order follows the field order with cardOption skipped. If several views are
      // missing, the earliest one is reported.
      id = R.id.av_amenities;
      AmenitiesViewV5 avAmenities = ViewBindings.findChildViewById(rootView, id);
      if (avAmenities == null) {
        break missingId;
      }

      id = R.id.card_interaction;
      // A nested card found below the root, distinct from the root card held in cardOption.
      MaterialCardView cardInteraction = ViewBindings.findChildViewById(rootView, id);
      if (cardInteraction == null) {
        break missingId;
      }

      // The root card itself is the option card.
      MaterialCardView cardOption = (MaterialCardView) rootView;

      // cardOption comes from a cast made before this step. A root that is not a MaterialCardView
      // therefore throws ClassCastException before the remaining lookups run, not a
      // NullPointerException.
      id = R.id.ellipse;
      View ellipse = ViewBindings.findChildViewById(rootView, id);
      if (ellipse == null) {
        break missingId;
      }

      id = R.id.iv_property;
      // Each lookup result is assigned to a typed variable. A view of another class at this ID,
      // here not a RoundedCornerImageView, throws ClassCastException instead of being treated as
      // missing.
      RoundedCornerImageView ivProperty = ViewBindings.findChildViewById(rootView, id);
      if (ivProperty == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_interaction;
      TextView tvInteraction = ViewBindings.findChildViewById(rootView, id);
      if (tvInteraction == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_day_ago;
      TextView txtDayAgo = ViewBindings.findChildViewById(rootView, id);
      if (txtDayAgo == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.v_interaction_indicator;
      View vInteractionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vInteractionIndicator == null) {
        break missingId;
      }

      id = R.id.view_score_interaction;
      LinearLayout viewScoreInteraction = ViewBindings.findChildViewById(rootView, id);
      if (viewScoreInteraction == null) {
        break missingId;
      }

      // cardOption and rootView go in as separate arguments but are the same card.
      return new ItemMatchHistoryBinding((MaterialCardView) rootView, avAmenities, cardInteraction,
          cardOption, ellipse, ivProperty, llScore, tvAddress, tvInteraction, tvListingCategory,
          tvPropertyType, tvTitle, txtDayAgo, txtScore, vInteractionIndicator, viewScoreInteraction
          );
    }
    // id holds the last ID assigned before the break. cardOption has no lookup, so its ID never
    // appears here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
