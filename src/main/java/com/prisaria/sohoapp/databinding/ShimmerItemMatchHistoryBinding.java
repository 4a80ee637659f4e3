/*
 * Wraps the shimmer_item_match_history layout, a MaterialCardView holding text fields, an image
 * view and score and interaction containers, in typed fields so callers can read each child
 * without their own lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves every child id beneath the root in a fixed order and stops at the first one that is
 * absent. Only bind calls the private constructor, so every instance holds fourteen children that
 * were each found non-null, plus the root. getRoot returns the same object as shimmerHistoryItem.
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
import com.prisaria.sohoapp.views.RoundedCornerImageView;

public final class ShimmerItemMatchHistoryBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reached only through getRoot; it holds the same
   * object as shimmerHistoryItem.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView avAmenities;

  @NonNull
  public final MaterialCardView cardInteraction;

  @NonNull
  public final View ellipse;

  @NonNull
  public final RoundedCornerImageView ivProperty;

  @NonNull
  public final LinearLayout llScore;

  /**
   * Not filled by a child lookup: bind stores the root view itself here, so this is the object
   * getRoot returns.
   */
  @NonNull
  public final MaterialCardView shimmerHistoryItem;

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

  /**
   * Stores the views exactly as bind resolved them; because it is private, no instance can exist
   * without passing bind's checks.
   */
  private ShimmerItemMatchHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView avAmenities, @NonNull MaterialCardView cardInteraction,
      @NonNull View ellipse, @NonNull RoundedCornerImageView ivProperty,
      @NonNull LinearLayout llScore, @NonNull MaterialCardView shimmerHistoryItem,
      @NonNull TextView tvAddress, @NonNull TextView tvInteraction,
      @NonNull TextView tvListingCategory, @NonNull TextView tvPropertyType,
      @NonNull TextView tvTitle, @NonNull TextView txtDayAgo, @NonNull TextView txtScore,
      @NonNull View vInteractionIndicator, @NonNull LinearLayout viewScoreInteraction) {
    this.rootView = rootView;
    this.avAmenities = avAmenities;
    this.cardInteraction = cardInteraction;
    this.ellipse = ellipse;
    this.ivProperty = ivProperty;
    this.llScore = llScore;
    this.shimmerHistoryItem = shimmerHistoryItem;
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached; use the three-argument form when the view will live in a known ViewGroup.
   */
  @NonNull
  public static ShimmerItemMatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and attachToParent
   * true, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ShimmerItemMatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the parent only supplies layout params and
    // the returned view is the inflated card rather than the parent, which is what an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.shimmer_item_match_history, parent, false);
    // Attaching by hand after inflating keeps root pointing at the card, so the cast to
    // MaterialCardView in bind still holds.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree that already exists without inflating it. rootView must be a MaterialCardView or
   * the final cast throws ClassCastException, and any child id missing from its subtree ends in a
   * NullPointerException that names that id.
   */
  @NonNull
  public static ShimmerItemMatchHistoryBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The labeled block is left by break at the first missing view, so the lookups stop there; for
    // example, if av_amenities resolves but card_interaction does not, id still holds
    // R.id.card_interaction when control falls through to the error below, and none of the later
    // ids are searched.
    missingId: {
      id = R.id.av_amenities;
      TextView avAmenities = ViewBindings.findChildViewById(rootView, id);
      if (avAmenities == null) {
        break missingId;
      }

      id = R.id.card_interaction;
      MaterialCardView cardInteraction = ViewBindings.findChildViewById(rootView, id);
      if (cardInteraction == null) {
        break missingId;
      }

      id = R.id.ellipse;
      View ellipse = ViewBindings.findChildViewById(rootView, id);
      if (ellipse == null) {
        break missingId;
      }

      id = R.id.iv_property;
      RoundedCornerImageView ivProperty = ViewBindings.findChildViewById(rootView, id);
      if (ivProperty == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so this step sets no id and has no null
      // check.
      MaterialCardView shimmerHistoryItem = (MaterialCardView) rootView;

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

      // Reached only when all fourteen child lookups succeeded; the return leaves the method
      // before the error path below can run.
      return new ShimmerItemMatchHistoryBinding((MaterialCardView) rootView, avAmenities,
          cardInteraction, ellipse, ivProperty, llScore, shimmerHistoryItem, tvAddress,
          tvInteraction, tvListingCategory, tvPropertyType, tvTitle, txtDayAgo, txtScore,
          vInteractionIndicator, viewScoreInteraction);
    }
    // Turns the numeric id left by the failed step into its resource name, so the message says
    // which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
