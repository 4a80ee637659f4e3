/*
 * Holds typed references to the seven views of the item_manage_listing layout, whose root is a
 * CardView. Either inflate overload creates the view tree and passes it to bind, which looks up
 * each child by ID and builds the holder through the private constructor. bind can also be called
 * directly on a view inflated elsewhere. Every field is final and set once, so a holder keeps
 * pointing at the same views for as long as it lives.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.AmenitiesView;

public final class ItemManageListingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AmenitiesView avAmenities;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPropertyState;

  @NonNull
  public final TextView tvPropertyType;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View vIndicator;

  private ItemManageListingBinding(@NonNull CardView rootView,
      @NonNull AmenitiesView avAmenities, @NonNull TextView tvAddress, @NonNull TextView tvPrice,
      @NonNull TextView tvPropertyState, @NonNull TextView tvPropertyType,
      @NonNull TextView tvState, @NonNull View vIndicator) {
    this.rootView = rootView;
    this.avAmenities = avAmenities;
    this.tvAddress = tvAddress;
    this.tvPrice = tvPrice;
    this.tvPropertyState = tvPropertyState;
    this.tvPropertyType = tvPropertyType;
    this.tvState = tvState;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent only lets its layout params apply to root.
    // Attaching is done by addView below, so bind works on the same root either way.
    View root = inflater.inflate(R.layout.item_manage_listing, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageListingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.av_amenities;
      // Lookups run in field order. If several views are missing, only the first one hit is
      // reported, because id keeps the value from the failing step.
      AmenitiesView avAmenities = ViewBindings.findChildViewById(rootView, id);
      if (avAmenities == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_property_state;
      TextView tvPropertyState = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyState == null) {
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

      id = R.id.v_indicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      // The cast expects the layout root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ItemManageListingBinding((CardView) rootView, avAmenities, tvAddress, tvPrice,
          tvPropertyState, tvPropertyType, tvState, vIndicator);
    }
    // Turns the numeric id left by the failed step into its resource name, so the exception
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
