/*
 * Wraps the item_listing_detail_header layout and keeps typed references to its seven named
 * descendants, plus the RelativeLayout root. The inflate overloads load the layout and delegate to
 * bind. Bind queries each ID in a fixed sequence and builds the instance only when all of them
 * resolve. If one is missing, bind throws instead of returning a partly filled binding. Because
 * every field is final and non-null after construction, callers can use any of them without
 * checks.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.AmenitiesView;

public final class ItemListingDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AmenitiesView avAmenities;

  @NonNull
  public final LinearLayout llHeaderBody;

  @NonNull
  public final TextView tvEstMortgage;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPropertyType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSeparator;

  private ItemListingDetailHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AmenitiesView avAmenities, @NonNull LinearLayout llHeaderBody,
      @NonNull TextView tvEstMortgage, @NonNull TextView tvNew, @NonNull TextView tvPropertyType,
      @NonNull TextView tvTitle, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.avAmenities = avAmenities;
    this.llHeaderBody = llHeaderBody;
    this.tvEstMortgage = tvEstMortgage;
    this.tvNew = tvNew;
    this.tvPropertyType = tvPropertyType;
    this.tvTitle = tvTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListingDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters declared on the root are dropped until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListingDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView. A true attachToParent with a
    // null parent throws NullPointerException here.
    View root = inflater.inflate(R.layout.item_listing_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListingDetailHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out and reports its ID.
    int id;
    // The id variable is overwritten before each lookup, so after a break it holds exactly the ID
    // that failed. For example, if tv_new and tv_title are both absent, the block stops at tv_new
    // and never queries tv_title.
    missingId: {
      id = R.id.av_amenities;
      // The generic result is cast to the declared type on assignment. A view with this ID that is
      // not an AmenitiesView therefore throws ClassCastException rather than being reported as
      // missing.
      AmenitiesView avAmenities = ViewBindings.findChildViewById(rootView, R.id.av_amenities);
      if (avAmenities == null) {
        break missingId;
      }

      id = R.id.ll_header_body;
      LinearLayout llHeaderBody = ViewBindings.findChildViewById(rootView, R.id.ll_header_body);
      if (llHeaderBody == null) {
        break missingId;
      }

      id = R.id.tv_est_mortgage;
      TextView tvEstMortgage = ViewBindings.findChildViewById(rootView, R.id.tv_est_mortgage);
      if (tvEstMortgage == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, R.id.tv_new);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_property_type;
      TextView tvPropertyType = ViewBindings.findChildViewById(rootView, R.id.tv_property_type);
      if (tvPropertyType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_separator;
      // Declared as plain View, so a view of any class with this ID is accepted.
      View viewSeparator = ViewBindings.findChildViewById(rootView, R.id.view_separator);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root passed in must itself be a RelativeLayout, or this cast fails.
      return new ItemListingDetailHeaderBinding((RelativeLayout) rootView, avAmenities, llHeaderBody,
          tvEstMortgage, tvNew, tvPropertyType, tvTitle, viewSeparator);
    }
    // Reached only through a break, so id always names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
