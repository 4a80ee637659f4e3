/*
 * Gives typed access to the listings RecyclerView and the category, total and view-all TextViews
 * of the item_user_properties layout, whose root is a CardView. Both inflate overloads pass the
 * new tree to bind, which finds all four children in a fixed order before constructing the
 * instance. bind sets no adapter, text or click listener, so callers configure rvListings and
 * tvViewAll themselves.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ItemUserPropertiesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvListings;

  @NonNull
  public final TextView tvListingCategory;

  @NonNull
  public final TextView tvTotalListings;

  @NonNull
  public final TextView tvViewAll;

  private ItemUserPropertiesBinding(@NonNull CardView rootView, @NonNull RecyclerView rvListings,
      @NonNull TextView tvListingCategory, @NonNull TextView tvTotalListings,
      @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.rvListings = rvListings;
    this.tvListingCategory = tvListingCategory;
    this.tvTotalListings = tvTotalListings;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, and the parent only shapes the root's
    // layout params. With attachToParent true, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_user_properties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPropertiesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_listings;
      // The generic lookup is assigned as RecyclerView, so a view of another type under
      // rv_listings throws ClassCastException rather than the missing-id error.
      RecyclerView rvListings = ViewBindings.findChildViewById(rootView, id);
      if (rvListings == null) {
        break missingId;
      }

      id = R.id.tv_listing_category;
      TextView tvListingCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvListingCategory == null) {
        break missingId;
      }

      id = R.id.tv_total_listings;
      TextView tvTotalListings = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalListings == null) {
        break missingId;
      }

      // With the first three children present and tv_view_all absent, id ends as tv_view_all and
      // the message names it.
      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The cast to CardView runs last, so a root of another type is noticed only after all four
      // lookups pass.
      return new ItemUserPropertiesBinding((CardView) rootView, rvListings, tvListingCategory,
          tvTotalListings, tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
