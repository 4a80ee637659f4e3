/*
 * Binds the group list screen: a CoordinatorLayout root holding an app bar, a search toolbar view,
 * a tab row and a ViewPager2. inflate builds the tree and calls bind. bind looks the four children
 * up in order and throws naming the first one missing, so any returned object has all four views.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.SearchToolbarView;

public final class ActivityGroupListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablView;

  @NonNull
  public final SearchToolbarView tbSearch;

  @NonNull
  public final TabLayout tlGroups;

  @NonNull
  public final ViewPager2 vpTabs;

  private ActivityGroupListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablView, @NonNull SearchToolbarView tbSearch,
      @NonNull TabLayout tlGroups, @NonNull ViewPager2 vpTabs) {
    this.rootView = rootView;
    this.ablView = ablView;
    this.tbSearch = tbSearch;
    this.tlGroups = tlGroups;
    this.vpTabs = vpTabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so that bind always gets the layout root;
    // a null parent with attach true throws at addView.
    View root = inflater.inflate(R.layout.activity_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these lookups sets which id is reported when several views are missing: the
      // earliest one, starting with abl_view.
      id = R.id.abl_view;
      AppBarLayout ablView = ViewBindings.findChildViewById(rootView, id);
      if (ablView == null) {
        break missingId;
      }

      id = R.id.tb_search;
      SearchToolbarView tbSearch = ViewBindings.findChildViewById(rootView, id);
      if (tbSearch == null) {
        break missingId;
      }

      id = R.id.tl_groups;
      TabLayout tlGroups = ViewBindings.findChildViewById(rootView, id);
      if (tlGroups == null) {
        break missingId;
      }

      id = R.id.vp_tabs;
      ViewPager2 vpTabs = ViewBindings.findChildViewById(rootView, id);
      if (vpTabs == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      return new ActivityGroupListBinding((CoordinatorLayout) rootView, ablView, tbSearch, tlGroups,
          vpTabs);
    }
    // Turns the last id tried into its resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
