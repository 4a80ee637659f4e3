/*
 * Gives typed access to the views of the item_recent_search layout: a MaterialCardView root
 * holding a FlowLayout, a remove ImageButton and two TextViews. Both inflate overloads end in
 * bind, and code holding an already inflated view can call bind directly. bind looks up each child
 * by ID and throws on the first one that is missing. Only when all are found does it build the
 * instance through the private constructor, so every public field is set once and is never null.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prisaria.sohoapp.R;

import org.apmem.tools.layouts.FlowLayout;

public final class ItemRecentSearchBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FlowLayout flFilters;

  @NonNull
  public final ImageButton ibRemove;

  @NonNull
  public final TextView tvLocations;

  @NonNull
  public final TextView tvSaleType;

  private ItemRecentSearchBinding(@NonNull MaterialCardView rootView,
      @NonNull FlowLayout flFilters, @NonNull ImageButton ibRemove, @NonNull TextView tvLocations,
      @NonNull TextView tvSaleType) {
    this.rootView = rootView;
    this.flFilters = flFilters;
    this.ibRemove = ibRemove;
    this.tvLocations = tvLocations;
    this.tvSaleType = tvSaleType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the parent supply the root's layout params. With attachToRoot
    // false, inflate returns the card itself rather than the parent, and attaching is done by hand
    // below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentSearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error message.
    int id;
    // Each step stores its ID before searching, so a failed check leaves that ID in place for the
    // exception below. The constructor is reached only if all four children are found.
    missingId: {
      id = R.id.fl_filters;
      FlowLayout flFilters = ViewBindings.findChildViewById(rootView, id);
      if (flFilters == null) {
        break missingId;
      }

      id = R.id.ib_remove;
      ImageButton ibRemove = ViewBindings.findChildViewById(rootView, id);
      if (ibRemove == null) {
        break missingId;
      }

      id = R.id.tv_locations;
      TextView tvLocations = ViewBindings.findChildViewById(rootView, id);
      if (tvLocations == null) {
        break missingId;
      }

      id = R.id.tv_sale_type;
      TextView tvSaleType = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a MaterialCardView.
      return new ItemRecentSearchBinding((MaterialCardView) rootView, flFilters, ibRemove,
          tvLocations, tvSaleType);
    }
    // getResourceName turns the integer ID into a package:type/entry name. If tv_sale_type is
    // absent, for example, the message ends in id/tv_sale_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
