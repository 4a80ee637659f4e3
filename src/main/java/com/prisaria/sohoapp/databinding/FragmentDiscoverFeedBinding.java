/*
 * Binds the discover feed layout: a ConstraintLayout root containing a ShimmerFrameLayout, a
 * RecyclerView and a SwipeRefreshLayout. inflate creates the view tree and passes it to bind,
 * which finds the three children and either builds the binding or throws on the first one missing.
 * The binding keeps the views in final fields and does nothing else with them.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.prisaria.sohoapp.R;

public final class FragmentDiscoverFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout loaderView;

  @NonNull
  public final RecyclerView rvFeed;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentDiscoverFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout loaderView, @NonNull RecyclerView rvFeed,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.loaderView = loaderView;
    this.rvFeed = rvFeed;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discover_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverFeedBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.loader_view;
      // findChildViewById searches below rootView, not rootView itself, so each of these three
      // views must sit inside the ConstraintLayout rather than be the root.
      ShimmerFrameLayout loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      id = R.id.rv_feed;
      RecyclerView rvFeed = ViewBindings.findChildViewById(rootView, id);
      if (rvFeed == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Constructor arguments mirror lookup order; the ConstraintLayout cast throws if a different
      // root type is bound.
      return new FragmentDiscoverFeedBinding((ConstraintLayout) rootView, loaderView, rvFeed,
          swipeContainer);
    }
    // Reached only through the break, with id holding whichever of loader_view, rv_feed or
    // swipe_container was absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
