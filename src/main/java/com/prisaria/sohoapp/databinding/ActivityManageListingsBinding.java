/*
 * Binds the seven views of the activity_manage_listings layout, whose root is a CoordinatorLayout,
 * to final typed fields. inflate inflates the layout and hands its root to bind. bind looks up
 * each id under that root in a fixed order, returns a binding only when all seven are found, and
 * otherwise throws, naming the first missing id.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prisaria.sohoapp.R;

public final class ActivityManageListingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablView;

  @NonNull
  public final LinearLayout llEmptyDataset;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvListings;

  @NonNull
  public final SwipeRefreshLayout srlListings;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance is built by bind after all seven views have been found.
   */
  private ActivityManageListingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablView, @NonNull LinearLayout llEmptyDataset,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView rvListings,
      @NonNull SwipeRefreshLayout srlListings, @NonNull TabLayout tlTabs,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ablView = ablView;
    this.llEmptyDataset = llEmptyDataset;
    this.rlContent = rlContent;
    this.rvListings = rvListings;
    this.srlListings = srlListings;
    this.tlTabs = tlTabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageListingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned on its own without LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageListingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root that bind
    // expects; when attachToParent is true the root is added to parent afterwards, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_manage_listings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageListingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each check sets id before searching, so a failed lookup breaks out with the id that was
    // missing. If abl_view and ll_empty_dataset are found but rl_content is not, id is
    // R.id.rl_content, and rv_listings, srl_listings, tl_tabs and toolbar are skipped.
    missingId: {
      id = R.id.abl_view;
      AppBarLayout ablView = ViewBindings.findChildViewById(rootView, id);
      if (ablView == null) {
        break missingId;
      }

      id = R.id.ll_empty_dataset;
      LinearLayout llEmptyDataset = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyDataset == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rv_listings;
      RecyclerView rvListings = ViewBindings.findChildViewById(rootView, id);
      if (rvListings == null) {
        break missingId;
      }

      id = R.id.srl_listings;
      SwipeRefreshLayout srlListings = ViewBindings.findChildViewById(rootView, id);
      if (srlListings == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a CoordinatorLayout or the cast
      // throws ClassCastException.
      return new ActivityManageListingsBinding((CoordinatorLayout) rootView, ablView,
          llEmptyDataset, rlContent, rvListings, srlListings, tlTabs, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name from getResourceName, so it names the view rather than a
    // bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
