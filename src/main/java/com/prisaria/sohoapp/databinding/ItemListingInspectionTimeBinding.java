/*
 * Binds item_listing_inspection_time, whose root element is itself the DateTimeView. Bind
 * therefore performs no child lookups: it casts the given view and stores it as both the root and
 * dtInspectionTime, which are the same object. The inflate overloads load the layout, optionally
 * attach it, and then call bind.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.DateTimeView;

public final class ItemListingInspectionTimeBinding implements ViewBinding {
  @NonNull
  private final DateTimeView rootView;

  @NonNull
  public final DateTimeView dtInspectionTime;

  private ItemListingInspectionTimeBinding(@NonNull DateTimeView rootView,
      @NonNull DateTimeView dtInspectionTime) {
    this.rootView = rootView;
    this.dtInspectionTime = dtInspectionTime;
  }

  @Override
  @NonNull
  public DateTimeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListingInspectionTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout parameters unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListingInspectionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_listing_inspection_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListingInspectionTimeBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and store null. This check makes a null root fail
    // immediately with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a DateTimeView throws ClassCastException here.
    DateTimeView dtInspectionTime = (DateTimeView) rootView;

    return new ItemListingInspectionTimeBinding((DateTimeView) rootView, dtInspectionTime);
  }
}
