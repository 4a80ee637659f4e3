/*
 * Binds the views of the item_property_marker_fav_destination layout into one object, so callers
 * reach each child through a field instead of repeated lookups. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated view
 * to bind directly. bind looks up each required child beneath the root in a fixed order and stops
 * at the first one that is absent, throwing with that view's resource name. The resulting instance
 * only holds references and keeps no other state.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.prisaria.sohoapp.R;

public final class ItemPropertyMarkerFavDestinationBinding implements ViewBinding {
  /**
   * The card at the top of the inflated layout; getRoot returns it, and it is the same object as
   * cvPropertyListing.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnAddDestination;

  @NonNull
  public final MaterialButton btnMayBe;

  @NonNull
  public final MaterialButton btnNotInterested;

  @NonNull
  public final MaterialButton btnShortlist;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Not looked up by ID: bind fills it by casting the root itself, so it always refers to the same
   * card as rootView.
   */
  @NonNull
  public final MaterialCardView cvPropertyListing;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton imgBtnLeftArrow;

  @NonNull
  public final ImageButton imgBtnRightArrow;

  @NonNull
  public final LinearLayout interactionBtnPanel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout swipeView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager viewPagerDestination;

  /**
   * Private, so instances come only from bind, which has already checked every view before calling
   * it.
   */
  private ItemPropertyMarkerFavDestinationBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnAddDestination, @NonNull MaterialButton btnMayBe,
      @NonNull MaterialButton btnNotInterested, @NonNull MaterialButton btnShortlist,
      @NonNull LinearLayout contentLayout, @NonNull MaterialCardView cvPropertyListing,
      @NonNull View divider, @NonNull ImageButton imgBtnLeftArrow,
      @NonNull ImageButton imgBtnRightArrow, @NonNull LinearLayout interactionBtnPanel,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout swipeView,
      @NonNull TextView txtTitle, @NonNull ViewPager viewPagerDestination) {
    this.rootView = rootView;
    this.btnAddDestination = btnAddDestination;
    this.btnMayBe = btnMayBe;
    this.btnNotInterested = btnNotInterested;
    this.btnShortlist = btnShortlist;
    this.contentLayout = contentLayout;
    this.cvPropertyListing = cvPropertyListing;
    this.divider = divider;
    this.imgBtnLeftArrow = imgBtnLeftArrow;
    this.imgBtnRightArrow = imgBtnRightArrow;
    this.interactionBtnPanel = interactionBtnPanel;
    this.progressBar = progressBar;
    this.swipeView = swipeView;
    this.txtTitle = txtTitle;
    this.viewPagerDestination = viewPagerDestination;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the caller must add getRoot() to a container itself
   * if it needs to be shown.
   */
  @NonNull
  public static ItemPropertyMarkerFavDestinationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyMarkerFavDestinationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the layout root, and bind needs the root; attaching happens on the next lines
    // instead, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_property_marker_fav_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyMarkerFavDestinationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out with id still holding the ID that was not
    // found, so every miss shares one error path. Lookups run in this order, so when several views
    // are absent only the first is reported; for example, if btn_may_be and txtTitle are both
    // missing, the message names btn_may_be.
    missingId: {
      id = R.id.btnAddDestination;
      MaterialButton btnAddDestination = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDestination == null) {
        break missingId;
      }

      id = R.id.btn_may_be;
      MaterialButton btnMayBe = ViewBindings.findChildViewById(rootView, id);
      if (btnMayBe == null) {
        break missingId;
      }

      id = R.id.btn_not_interested;
      MaterialButton btnNotInterested = ViewBindings.findChildViewById(rootView, id);
      if (btnNotInterested == null) {
        break missingId;
      }

      id = R.id.btn_shortlist;
      MaterialButton btnShortlist = ViewBindings.findChildViewById(rootView, id);
      if (btnShortlist == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root doubles as this view; the cast throws ClassCastException if bind is given a view
      // that is not a MaterialCardView, before the remaining IDs are checked.
      MaterialCardView cvPropertyListing = (MaterialCardView) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgBtnLeftArrow;
      ImageButton imgBtnLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnLeftArrow == null) {
        break missingId;
      }

      id = R.id.imgBtnRightArrow;
      ImageButton imgBtnRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnRightArrow == null) {
        break missingId;
      }

      id = R.id.interactionBtnPanel;
      LinearLayout interactionBtnPanel = ViewBindings.findChildViewById(rootView, id);
      if (interactionBtnPanel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeView;
      ConstraintLayout swipeView = ViewBindings.findChildViewById(rootView, id);
      if (swipeView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerDestination;
      ViewPager viewPagerDestination = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDestination == null) {
        break missingId;
      }

      // Reached only when all thirteen ID lookups returned a view.
      return new ItemPropertyMarkerFavDestinationBinding((MaterialCardView) rootView,
          btnAddDestination, btnMayBe, btnNotInterested, btnShortlist, contentLayout,
          cvPropertyListing, divider, imgBtnLeftArrow, imgBtnRightArrow, interactionBtnPanel,
          progressBar, swipeView, txtTitle, viewPagerDestination);
    }
    // Turns the numeric ID into its resource name, in the form package:id/name, so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
