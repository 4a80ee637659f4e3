/*
 * Wraps item_listing_updated_date, a LinearLayout holding two TextViews: tvUpdatedAt and
 * txtReportListing. The inflate overloads load the layout and call bind. Bind resolves both views
 * in order and constructs the binding only if each one is present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent view.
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

public final class ItemListingUpdatedDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUpdatedAt;

  @NonNull
  public final TextView txtReportListing;

  private ItemListingUpdatedDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUpdatedAt, @NonNull TextView txtReportListing) {
    this.rootView = rootView;
    this.tvUpdatedAt = tvUpdatedAt;
    this.txtReportListing = txtReportListing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListingUpdatedDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListingUpdatedDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent shape the layout parameters without attaching.
    // Attaching happens only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_listing_updated_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListingUpdatedDateBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out and reports its ID.
    int id;
    // Lookups run tv_updated_at first and then txt_report_listing. If both are missing, only
    // tv_updated_at is named.
    missingId: {
      id = R.id.tv_updated_at;
      TextView tvUpdatedAt = ViewBindings.findChildViewById(rootView, R.id.tv_updated_at);
      if (tvUpdatedAt == null) {
        break missingId;
      }

      id = R.id.txt_report_listing;
      TextView txtReportListing = ViewBindings.findChildViewById(rootView, R.id.txt_report_listing);
      if (txtReportListing == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so neither constructor argument is null.
      return new ItemListingUpdatedDateBinding((LinearLayout) rootView, tvUpdatedAt,
          txtReportListing);
    }
    // The message joins the fixed prefix with the resource name, for example "...ID: " followed by
    // "package:id/txt_report_listing".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
