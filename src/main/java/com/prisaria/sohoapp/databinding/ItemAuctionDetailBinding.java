/*
 * Wraps the item_auction_detail layout, giving typed access to a DateTimeView and two TextViews
 * beneath its LinearLayout root. inflate builds the tree and passes it to bind. bind resolves
 * dt_auction, tv_auction_location and tv_view_map in that order and builds the holder only when
 * all three exist. A missing child ends the search at once with a NullPointerException naming it.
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

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.DateTimeView;

public final class ItemAuctionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateTimeView dtAuction;

  @NonNull
  public final TextView tvAuctionLocation;

  @NonNull
  public final TextView tvViewMap;

  private ItemAuctionDetailBinding(@NonNull LinearLayout rootView, @NonNull DateTimeView dtAuction,
      @NonNull TextView tvAuctionLocation, @NonNull TextView tvViewMap) {
    this.rootView = rootView;
    this.dtAuction = dtAuction;
    this.tvAuctionLocation = tvAuctionLocation;
    this.tvViewMap = tvViewMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuctionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuctionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the value handed to bind; attaching is done
    // separately.
    View root = inflater.inflate(R.layout.item_auction_detail, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuctionDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.dt_auction;
      DateTimeView dtAuction = ViewBindings.findChildViewById(rootView, id);
      if (dtAuction == null) {
        break missingId;
      }

      id = R.id.tv_auction_location;
      TextView tvAuctionLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionLocation == null) {
        break missingId;
      }

      id = R.id.tv_view_map;
      TextView tvViewMap = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMap == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a LinearLayout fails the
      // cast.
      return new ItemAuctionDetailBinding((LinearLayout) rootView, dtAuction, tvAuctionLocation,
          tvViewMap);
    }
    // Example: if dt_auction is absent, the block exits at the first check with id equal to
    // R.id.dt_auction, and the two TextViews are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
