/*
 * Binds the fragment_marketplace_list layout, a RelativeLayout root holding a floating action
 * button, a RecyclerView and a SwipeRefreshLayout, to typed final fields. Both inflate overloads
 * end in bind, which looks up the three views by id and throws before building an instance if any
 * is missing, so a returned binding never holds null.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prisaria.sohoapp.R;

public final class FragmentMarketplaceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabMap;

  @NonNull
  public final RecyclerView rvProperties;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentMarketplaceListBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabMap, @NonNull RecyclerView rvProperties,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.fabMap = fabMap;
    this.rvProperties = rvProperties;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketplaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketplaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false during inflation so the returned view is the layout root and not
    // parent; parent, when given, only supplies layout parameters, and passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_marketplace_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketplaceListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run fab_map, rv_properties and then swipeLayout, and id tracks the current one; for
    // example, with fab_map present and rv_properties absent, the message names rv_properties.
    missingId: {
      id = R.id.fab_map;
      FloatingActionButton fabMap = ViewBindings.findChildViewById(rootView, id);
      if (fabMap == null) {
        break missingId;
      }

      id = R.id.rv_properties;
      RecyclerView rvProperties = ViewBindings.findChildViewById(rootView, id);
      if (rvProperties == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout, even when all
      // three children were found.
      return new FragmentMarketplaceListBinding((RelativeLayout) rootView, fabMap, rvProperties,
          swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
