/*
 * Binds a search-and-select layout with a search bar, a results list, and a footer card that holds
 * an update button. inflate produces the view tree and hands its root to bind. bind resolves ten
 * children by id in a fixed order and breaks off at the first missing one, throwing a
 * NullPointerException with that id's resource name. If all ten are present, the binding exposes
 * them as non-null final fields alongside the ConstraintLayout root.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.CustomEditText;

/**
 * cvSearchBar and footer are both MaterialCardView and are told apart only by their ids.
 */
public final class ActivityAddInterestedAreasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnUpdateAreas;

  @NonNull
  public final MaterialCardView cvSearchBar;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final MaterialCardView footer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibClear;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final RecyclerView rvLocations;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind passes the ten found views in the same order as the fields.
   */
  private ActivityAddInterestedAreasBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnUpdateAreas, @NonNull MaterialCardView cvSearchBar,
      @NonNull CustomEditText etSearch, @NonNull MaterialCardView footer,
      @NonNull RelativeLayout header, @NonNull ImageButton ibBack, @NonNull ImageButton ibClear,
      @NonNull LinearLayout llTextContainer, @NonNull RecyclerView rvLocations,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnUpdateAreas = btnUpdateAreas;
    this.cvSearchBar = cvSearchBar;
    this.etSearch = etSearch;
    this.footer = footer;
    this.header = header;
    this.ibBack = ibBack;
    this.ibClear = ibClear;
    this.llTextContainer = llTextContainer;
    this.rvLocations = rvLocations;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddInterestedAreasBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddInterestedAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the root's layout params, while
    // inflate still returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_add_interested_areas, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddInterestedAreasBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // btn_update_areas is checked first. When several views are absent, the message names
    // whichever comes earliest in this list.
    missingId: {
      id = R.id.btn_update_areas;
      MaterialButton btnUpdateAreas = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateAreas == null) {
        break missingId;
      }

      id = R.id.cv_search_bar;
      MaterialCardView cvSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchBar == null) {
        break missingId;
      }

      id = R.id.et_search;
      CustomEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.footer;
      MaterialCardView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_clear;
      ImageButton ibClear = ViewBindings.findChildViewById(rootView, id);
      if (ibClear == null) {
        break missingId;
      }

      id = R.id.ll_text_container;
      LinearLayout llTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.rv_locations;
      RecyclerView rvLocations = ViewBindings.findChildViewById(rootView, id);
      if (rvLocations == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout; otherwise this cast throws
      // ClassCastException instead of reaching the NullPointerException below.
      return new ActivityAddInterestedAreasBinding((ConstraintLayout) rootView, btnUpdateAreas,
          cvSearchBar, etSearch, footer, header, ibBack, ibClear, llTextContainer, rvLocations,
          tvTitle);
    }
    // For example, if et_search were the first absent view, id would still equal R.id.et_search
    // here, and its resource name is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
