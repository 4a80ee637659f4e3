/*
 * Exposes the views of layout_edit_listing_auction: date, time and off-site location text fields,
 * an on-site SwitchCompat and an address TextView, all under a LinearLayout root. Callers get an
 * instance from inflate, which builds the tree, or from bind on an existing tree; both paths end
 * in bind. bind checks the five children one by one and only then calls the private constructor.
 * If any child is absent, the views found so far are dropped and a NullPointerException reports
 * the first missing id, so no binding is ever built with a null field.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class LayoutEditListingAuctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAuctionDate;

  @NonNull
  public final EditText etAuctionOffSiteLocation;

  @NonNull
  public final EditText etAuctionTime;

  @NonNull
  public final SwitchCompat swAuctionOnSite;

  @NonNull
  public final TextView tvPropertyAuctionAddress;

  private LayoutEditListingAuctionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAuctionDate, @NonNull EditText etAuctionOffSiteLocation,
      @NonNull EditText etAuctionTime, @NonNull SwitchCompat swAuctionOnSite,
      @NonNull TextView tvPropertyAuctionAddress) {
    this.rootView = rootView;
    this.etAuctionDate = etAuctionDate;
    this.etAuctionOffSiteLocation = etAuctionOffSiteLocation;
    this.etAuctionTime = etAuctionTime;
    this.swAuctionOnSite = swAuctionOnSite;
    this.tvPropertyAuctionAddress = tvPropertyAuctionAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditListingAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditListingAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent, so in that case the root is built without
    // parent layout params and is left unattached.
    View root = inflater.inflate(R.layout.layout_edit_listing_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditListingAuctionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block gives all lookups one exit. Each null result breaks out with id still set
    // to the id just tried, and the code after the block is reachable only that way, because the
    // success path returns.
    missingId: {
      id = R.id.et_auction_date;
      EditText etAuctionDate = ViewBindings.findChildViewById(rootView, id);
      if (etAuctionDate == null) {
        break missingId;
      }

      id = R.id.et_auction_off_site_location;
      EditText etAuctionOffSiteLocation = ViewBindings.findChildViewById(rootView, id);
      if (etAuctionOffSiteLocation == null) {
        break missingId;
      }

      id = R.id.et_auction_time;
      EditText etAuctionTime = ViewBindings.findChildViewById(rootView, id);
      if (etAuctionTime == null) {
        break missingId;
      }

      // findChildViewById is generic in its return type, so this assignment casts unchecked. If
      // the view with this id is of another class, a ClassCastException is thrown here instead of
      // the missing-id error.
      id = R.id.sw_auction_on_site;
      SwitchCompat swAuctionOnSite = ViewBindings.findChildViewById(rootView, id);
      if (swAuctionOnSite == null) {
        break missingId;
      }

      id = R.id.tv_property_auction_address;
      TextView tvPropertyAuctionAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyAuctionAddress == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters, because three of the
      // arguments are EditText and swapping two of them would still compile.
      return new LayoutEditListingAuctionBinding((LinearLayout) rootView, etAuctionDate,
          etAuctionOffSiteLocation, etAuctionTime, swAuctionOnSite, tvPropertyAuctionAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
