/*
 * Binds the group feed layout, which holds a RecyclerView and a ShimmerFrameLayout named
 * loaderView under a ConstraintLayout root. bind looks up the shimmer view first and then the
 * list. It constructs the binding only when both are found and otherwise throws for the first one
 * missing.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.prisaria.sohoapp.R;

public final class FragmentGroupFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout loaderView;

  @NonNull
  public final RecyclerView rvFeed;

  private FragmentGroupFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout loaderView, @NonNull RecyclerView rvFeed) {
    this.rootView = rootView;
    this.loaderView = loaderView;
    this.rvFeed = rvFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent's layout params, so the caller must add it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_group_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loader_view;
      ShimmerFrameLayout loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      id = R.id.rv_feed;
      RecyclerView rvFeed = ViewBindings.findChildViewById(rootView, id);
      if (rvFeed == null) {
        break missingId;
      }

      return new FragmentGroupFeedBinding((ConstraintLayout) rootView, loaderView, rvFeed);
    }
    // The message uses the resource name of the first absent view. For example, it names
    // <package>:id/rv_feed when the shimmer view exists but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
