/*
 * Binds the discover group layout, whose root is itself a SwipeRefreshLayout wrapping a
 * RecyclerView. bind looks up only the RecyclerView; the root is stored both as rootView and as
 * srlDiscoverGroup, so those two fields always hold the same object.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class FragmentDiscoverGroupBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvGroups;

  @NonNull
  public final SwipeRefreshLayout srlDiscoverGroup;

  private FragmentDiscoverGroupBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvGroups, @NonNull SwipeRefreshLayout srlDiscoverGroup) {
    this.rootView = rootView;
    this.rvGroups = rvGroups;
    this.srlDiscoverGroup = srlDiscoverGroup;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand keeps the returned view the inflated
    // SwipeRefreshLayout; with attachToRoot true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_discover_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverGroupBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.rv_groups;
      RecyclerView rvGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvGroups == null) {
        break missingId;
      }

      // Not looked up by id, because findChildViewById searches only the root's descendants; the
      // root is cast and stored directly, and binding a view that is not a SwipeRefreshLayout
      // throws ClassCastException here.
      SwipeRefreshLayout srlDiscoverGroup = (SwipeRefreshLayout) rootView;

      return new FragmentDiscoverGroupBinding((SwipeRefreshLayout) rootView, rvGroups,
          srlDiscoverGroup);
    }
    // Only rv_groups can be reported here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
