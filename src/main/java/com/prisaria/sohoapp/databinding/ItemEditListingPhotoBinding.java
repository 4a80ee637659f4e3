/*
 * Wraps the item_edit_listing_photo layout so callers get typed references to its delete, previous
 * and next buttons, its actions container, its progress image view and its cover indicator overlay
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or call bind directly on an already inflated view. bind
 * resolves each required child in a fixed order and throws on the first one that is absent, so a
 * returned instance always holds every view.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.ProgressImageView;

public final class ItemEditListingPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final LinearLayout llActionsContainer;

  @NonNull
  public final ProgressImageView pivPhoto;

  @NonNull
  public final RelativeLayout rlCoverIndicatorOverlay;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ItemEditListingPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnDelete, @NonNull Button btnNext, @NonNull Button btnPrevious,
      @NonNull LinearLayout llActionsContainer, @NonNull ProgressImageView pivPhoto,
      @NonNull RelativeLayout rlCoverIndicatorOverlay) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.llActionsContainer = llActionsContainer;
    this.pivPhoto = pivPhoto;
    this.rlCoverIndicatorOverlay = rlCoverIndicatorOverlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditListingPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no layout params from a
    // parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditListingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so parent only supplies layout params and the call
    // returns the layout's own root; with true, inflate would return the parent instead, and bind
    // would then be handed the wrong view.
    View root = inflater.inflate(R.layout.item_edit_listing_photo, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this dereferences null and throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditListingPhotoBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed; for
    // example a missing btn_next skips the remaining four lookups and reports btn_next.
    missingId: {
      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.ll_actions_container;
      LinearLayout llActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActionsContainer == null) {
        break missingId;
      }

      id = R.id.piv_photo;
      ProgressImageView pivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pivPhoto == null) {
        break missingId;
      }

      id = R.id.rl_cover_indicator_overlay;
      RelativeLayout rlCoverIndicatorOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlCoverIndicatorOverlay == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a different root type raises
      // ClassCastException here.
      return new ItemEditListingPhotoBinding((RelativeLayout) rootView, btnDelete, btnNext,
          btnPrevious, llActionsContainer, pivPhoto, rlCoverIndicatorOverlay);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
