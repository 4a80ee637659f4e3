/*
 * Binds layout_edit_listing_inspections, a LinearLayout holding a Button and a SwitchCompat, to
 * two public final fields. inflate builds the tree and optionally adds it to a parent, then hands
 * the root to bind, which must find both children by id before it builds the binding. The button
 * is looked up first, so if both views are missing the error names the button's id.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class LayoutEditListingInspectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnManageInspections;

  @NonNull
  public final SwitchCompat swIncludeInspectionTimes;

  private LayoutEditListingInspectionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnManageInspections, @NonNull SwitchCompat swIncludeInspectionTimes) {
    this.rootView = rootView;
    this.btnManageInspections = btnManageInspections;
    this.swIncludeInspectionTimes = swIncludeInspectionTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditListingInspectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditListingInspectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is deferred, so inflation can take layout params
    // from it. With attachToParent true, the view is added by addView after inflation.
    View root = inflater.inflate(R.layout.layout_edit_listing_inspections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditListingInspectionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_manage_inspections;
      Button btnManageInspections = ViewBindings.findChildViewById(rootView, id);
      if (btnManageInspections == null) {
        break missingId;
      }

      id = R.id.sw_include_inspection_times;
      SwitchCompat swIncludeInspectionTimes = ViewBindings.findChildViewById(rootView, id);
      if (swIncludeInspectionTimes == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, which keeps the @NonNull fields true.
      return new LayoutEditListingInspectionsBinding((LinearLayout) rootView,
          btnManageInspections, swIncludeInspectionTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
