/*
 * Holds typed references to the ten child views of the item_interacted_property row, whose root is
 * a LinearLayout. Callers either call inflate, which inflates the layout and passes the new root
 * to bind, or call bind on a view that is already inflated. bind looks each child up beneath the
 * root and calls the private constructor only after all ten are found, so every public field of an
 * existing instance is non-null. The fields are final, so one instance describes one inflated row
 * for its whole life.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.AmenitiesView;
import com.prisaria.sohoapp.views.RoundedCornerImageView;

public final class ItemInteractedPropertyBinding implements ViewBinding {
  /**
   * Root of the bound row, returned by getRoot(); bind casts the view it receives to LinearLayout,
   * so a root of another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AmenitiesView avAmenities;

  @NonNull
  public final ImageButton ibOptions;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final RoundedCornerImageView ivProperty;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMaybeLabel;

  @NonNull
  public final TextView tvNextInspectionTime;

  @NonNull
  public final TextView tvPropertyType;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemInteractedPropertyBinding(@NonNull LinearLayout rootView,
      @NonNull AmenitiesView avAmenities, @NonNull ImageButton ibOptions, @NonNull ImageView ivMap,
      @NonNull RoundedCornerImageView ivProperty, @NonNull TextView tvAddress,
      @NonNull TextView tvMaybeLabel, @NonNull TextView tvNextInspectionTime,
      @NonNull TextView tvPropertyType, @NonNull TextView tvTimestamp, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avAmenities = avAmenities;
    this.ibOptions = ibOptions;
    this.ivMap = ivMap;
    this.ivProperty = ivProperty;
    this.tvAddress = tvAddress;
    this.tvMaybeLabel = tvMaybeLabel;
    this.tvNextInspectionTime = tvNextInspectionTime;
    this.tvPropertyType = tvPropertyType;
    this.tvTimestamp = tvTimestamp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractedPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into LayoutParams until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractedPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. The parent only supplies
    // LayoutParams here. Attaching through the inflater would return the parent, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_interacted_property, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractedPropertyBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its resource name.
    int id;
    // Every failed lookup leaves this block with id still set to the ID that was searched for. The
    // return inside the block runs only when nothing broke out.
    missingId: {
      id = R.id.av_amenities;
      // Searches beneath rootView. The result is cast to the variable's type at assignment, so a
      // view with this ID but another class throws ClassCastException instead of counting as
      // missing.
      AmenitiesView avAmenities = ViewBindings.findChildViewById(rootView, id);
      if (avAmenities == null) {
        break missingId;
      }

      id = R.id.ib_options;
      ImageButton ibOptions = ViewBindings.findChildViewById(rootView, id);
      if (ibOptions == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_property;
      RoundedCornerImageView ivProperty = ViewBindings.findChildViewById(rootView, id);
      if (ivProperty == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_maybe_label;
      TextView tvMaybeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaybeLabel == null) {
        break missingId;
      }

      id = R.id.tv_next_inspection_time;
      TextView tvNextInspectionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextInspectionTime == null) {
        break missingId;
      }

      id = R.id.tv_property_type;
      TextView tvPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyType == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemInteractedPropertyBinding((LinearLayout) rootView, avAmenities, ibOptions,
          ivMap, ivProperty, tvAddress, tvMaybeLabel, tvNextInspectionTime, tvPropertyType,
          tvTimestamp, tvTitle);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/tv_title when the
    // title is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
