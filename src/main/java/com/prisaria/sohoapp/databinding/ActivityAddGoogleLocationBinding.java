/*
 * Binds the views of a location search layout: a search bar with its text field, back and clear
 * buttons, a header with a title, and a locations list. inflate creates the tree and passes its
 * root to bind. bind looks up the eight children by id in field order and returns a binding only
 * if none is missing; otherwise it throws a NullPointerException that names the first absent id.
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

import com.google.android.material.card.MaterialCardView;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.CustomEditText;

/**
 * Every public field refers to a view inside the ConstraintLayout root and is set once, by the
 * constructor.
 */
public final class ActivityAddGoogleLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvSearchBar;

  @NonNull
  public final CustomEditText etSearch;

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
   * Only bind calls this, after each argument has passed its null check.
   */
  private ActivityAddGoogleLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvSearchBar, @NonNull CustomEditText etSearch,
      @NonNull RelativeLayout header, @NonNull ImageButton ibBack, @NonNull ImageButton ibClear,
      @NonNull LinearLayout llTextContainer, @NonNull RecyclerView rvLocations,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvSearchBar = cvSearchBar;
    this.etSearch = etSearch;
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
  public static ActivityAddGoogleLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: the result is detached, and its root has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGoogleLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate. Inflating with false keeps the returned view as
    // the layout root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_add_google_location, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGoogleLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The lookup order matches the field order. For a layout lacking both et_search and header,
    // the exception names et_search, the earlier of the two.
    missingId: {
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

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityAddGoogleLocationBinding((ConstraintLayout) rootView, cvSearchBar,
          etSearch, header, ibBack, ibClear, llTextContainer, rvLocations, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
