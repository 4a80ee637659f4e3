/*
 * Wraps the item_property_marker_info layout, whose root is a MaterialCardView, holding typed
 * references to the card's children. Both inflate methods build the view tree and hand it to bind,
 * which can also be called on a view inflated elsewhere. bind resolves each child beneath the root
 * in a fixed order and throws on the first missing one, so a returned binding has every field set.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.AmenitiesView;
import com.prisaria.sohoapp.views.RoundedCornerImageView;

public final class ItemPropertyMarkerInfoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AmenitiesView avAmenities;

  @NonNull
  public final MaterialButton btnBack;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final MaterialCardView cvPropertyListing;

  @NonNull
  public final RoundedCornerImageView ivProperty;

  @NonNull
  public final CircularProgressIndicator pbProgress;

  @NonNull
  public final RelativeLayout rlOverlay;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTitle;

  private ItemPropertyMarkerInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull AmenitiesView avAmenities, @NonNull MaterialButton btnBack,
      @NonNull MaterialCardView cvPropertyListing, @NonNull RoundedCornerImageView ivProperty,
      @NonNull CircularProgressIndicator pbProgress, @NonNull RelativeLayout rlOverlay,
      @NonNull TextView tvAddress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avAmenities = avAmenities;
    this.btnBack = btnBack;
    this.cvPropertyListing = cvPropertyListing;
    this.ivProperty = ivProperty;
    this.pbProgress = pbProgress;
    this.rlOverlay = rlOverlay;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyMarkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view stays the card
    // rather than the parent; attaching is done below through addView, which needs parent to be
    // non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_property_marker_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyMarkerInfoBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the break skips the constructor, leaving id set to the view that
    // was missing; for example, if av_amenities and tv_title are both absent, only av_amenities is
    // reported because it is checked first.
    missingId: {
      id = R.id.av_amenities;
      AmenitiesView avAmenities = ViewBindings.findChildViewById(rootView, id);
      if (avAmenities == null) {
        break missingId;
      }

      id = R.id.btn_back;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a MaterialCardView, before any
      // later IDs are checked.
      MaterialCardView cvPropertyListing = (MaterialCardView) rootView;

      id = R.id.iv_property;
      RoundedCornerImageView ivProperty = ViewBindings.findChildViewById(rootView, id);
      if (ivProperty == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      CircularProgressIndicator pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rl_overlay;
      RelativeLayout rlOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlOverlay == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven looked-up views were found.
      return new ItemPropertyMarkerInfoBinding((MaterialCardView) rootView, avAmenities, btnBack,
          cvPropertyListing, ivProperty, pbProgress, rlOverlay, tvAddress, tvTitle);
    }
    // getResourceName renders the ID as package:id/name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
