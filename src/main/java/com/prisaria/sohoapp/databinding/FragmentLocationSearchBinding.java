/*
 * Binds the location search layout: it inflates the layout or takes an existing view, finds its
 * nine child views by ID, and keeps them in typed final fields next to the FrameLayout root. The
 * inflate overloads build the view tree and hand it to bind. bind is the single place where views
 * are located, cast and validated. Every field of a finished binding is therefore set, and a
 * missing ID stops construction with an exception that names it.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.SearchEditText;

public final class FragmentLocationSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final RelativeLayout listContainer;

  @NonNull
  public final LinearLayout llSearchHeader;

  @NonNull
  public final NestedScrollView nslSuggestions;

  @NonNull
  public final ProgressBar pbLoadingCountry;

  @NonNull
  public final RecyclerView rvAreaSuggestions;

  @NonNull
  public final RecyclerView rvSelectedAreas;

  /**
   * Typed as the app's own SearchEditText, so the view under sav_interested_area must be that
   * class or a subclass, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final SearchEditText savInterestedArea;

  @NonNull
  public final TextView tvChangeCountry;

  /**
   * Only bind calls this, after checking every view; the constructor itself accepts whatever it is
   * given.
   */
  private FragmentLocationSearchBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancel,
      @NonNull RelativeLayout listContainer, @NonNull LinearLayout llSearchHeader,
      @NonNull NestedScrollView nslSuggestions, @NonNull ProgressBar pbLoadingCountry,
      @NonNull RecyclerView rvAreaSuggestions, @NonNull RecyclerView rvSelectedAreas,
      @NonNull SearchEditText savInterestedArea, @NonNull TextView tvChangeCountry) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.listContainer = listContainer;
    this.llSearchHeader = llSearchHeader;
    this.nslSuggestions = nslSuggestions;
    this.pbLoadingCountry = pbLoadingCountry;
    this.rvAreaSuggestions = rvAreaSuggestions;
    this.rvSelectedAreas = rvSelectedAreas;
    this.savInterestedArea = savInterestedArea;
    this.tvChangeCountry = tvChangeCountry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree whose root has no parent-derived layout params; the caller is
    // expected to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here and performed below, so the view passed to bind is always the
    // inflated FrameLayout root, never the parent.
    View root = inflater.inflate(R.layout.fragment_location_search, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside this block so its last value survives a break and can be used in the
    // error message after it.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.list_container;
      RelativeLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.ll_search_header;
      LinearLayout llSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHeader == null) {
        break missingId;
      }

      id = R.id.nsl_suggestions;
      // The lookups run in a fixed order; a reordering changes only which ID is reported when more
      // than one is missing.
      NestedScrollView nslSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (nslSuggestions == null) {
        break missingId;
      }

      id = R.id.pb_loading_country;
      ProgressBar pbLoadingCountry = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingCountry == null) {
        break missingId;
      }

      id = R.id.rv_area_suggestions;
      RecyclerView rvAreaSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvAreaSuggestions == null) {
        break missingId;
      }

      id = R.id.rv_selected_areas;
      RecyclerView rvSelectedAreas = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedAreas == null) {
        break missingId;
      }

      id = R.id.sav_interested_area;
      SearchEditText savInterestedArea = ViewBindings.findChildViewById(rootView, id);
      if (savInterestedArea == null) {
        break missingId;
      }

      id = R.id.tv_change_country;
      TextView tvChangeCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCountry == null) {
        break missingId;
      }

      // The FrameLayout cast happens last, so an ID problem is reported before a wrong root type
      // would be.
      return new FragmentLocationSearchBinding((FrameLayout) rootView, btnCancel, listContainer,
          llSearchHeader, nslSuggestions, pbLoadingCountry, rvAreaSuggestions, rvSelectedAreas,
          savInterestedArea, tvChangeCountry);
    }
    // If rv_selected_areas were absent, six lookups succeed, id holds R.id.rv_selected_areas, and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
