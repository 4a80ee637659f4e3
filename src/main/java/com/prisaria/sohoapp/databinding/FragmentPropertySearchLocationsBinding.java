/*
 * Binds the views of the property-search-locations layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the tree from
 * R.layout.fragment_property_search_locations and hands its root to bind. bind resolves ten
 * required child views by id and throws on the first one absent. bind can also wrap a root that
 * was inflated elsewhere. An instance holds nothing beyond these final references, all set once in
 * the private constructor.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.CustomEditText;

public final class FragmentPropertySearchLocationsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the supplied root to that type; getRoot returns
   * this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final MaterialButton btnUpdateLocations;

  @NonNull
  public final MaterialCardView cvSearchBar;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final MaterialCardView footer;

  @NonNull
  public final ImageButton ibClear;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final RecyclerView rvLocations;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarContainer;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the public fields therefore stay non-null for the binding's whole life.
   */
  private FragmentPropertySearchLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull MaterialButton btnUpdateLocations,
      @NonNull MaterialCardView cvSearchBar, @NonNull CustomEditText etSearch,
      @NonNull MaterialCardView footer, @NonNull ImageButton ibClear,
      @NonNull LinearLayout llTextContainer, @NonNull RecyclerView rvLocations,
      @NonNull Toolbar toolbar, @NonNull LinearLayout toolbarContainer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdateLocations = btnUpdateLocations;
    this.cvSearchBar = cvSearchBar;
    this.etSearch = etSearch;
    this.footer = footer;
    this.ibClear = ibClear;
    this.llTextContainer = llTextContainer;
    this.rvLocations = rvLocations;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropertySearchLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters from the XML have no parent to resolve
    // against, and the root is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropertySearchLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the call returns the layout's own root, which bind
    // needs, rather than the parent. The parent still supplies layout parameters for that root.
    // Attaching happens by hand below, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_property_search_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropertySearchLocationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the error path, with
    // id still holding the id that was not found. Checks run in field order, so if et_search and
    // footer are both missing, only et_search is reported.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_update_locations;
      MaterialButton btnUpdateLocations = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateLocations == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new FragmentPropertySearchLocationsBinding((ConstraintLayout) rootView, btnCancel,
          btnUpdateLocations, cvSearchBar, etSearch, footer, ibClear, llTextContainer, rvLocations,
          toolbar, toolbarContainer);
    }
    // getResourceName turns the numeric id into its full name; a missing ib_clear, for example, is
    // reported as the package followed by :id/ib_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
