/*
 * Wraps the shimmer_view layout, whose root is a ShimmerFrameLayout from the Shimmer library, and
 * looks up no children by id. Each inflate overload passes the inflated view to bind, which checks
 * it for null and stores it in both the private root field and the public frame field.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.prisaria.sohoapp.R;

public final class ShimmerViewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * The same object as rootView: bind stores the root here as well, so callers can reach the
   * shimmer frame without calling getRoot.
   */
  @NonNull
  public final ShimmerFrameLayout frame;

  private ShimmerViewBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout frame) {
    this.rootView = rootView;
    this.frame = frame;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root the ShimmerFrameLayout itself, which the casts in
    // bind require.
    View root = inflater.inflate(R.layout.shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerViewBinding bind(@NonNull View rootView) {
    // A null root is rejected before the casts, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the frame is the root; a root of another type throws
    // ClassCastException at this cast, before the constructor runs.
    ShimmerFrameLayout frame = (ShimmerFrameLayout) rootView;

    return new ShimmerViewBinding((ShimmerFrameLayout) rootView, frame);
  }
}
