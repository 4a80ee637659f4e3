/*
 * Wraps the shimmer_items_history layout, whose root is a LinearLayout, and exposes no child
 * views, so the binding only hands back the root. Both inflate overloads end in bind, which checks
 * the root for null and casts it.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;

public final class ShimmerItemsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerItemsHistoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps root the inflated LinearLayout rather than the
    // parent, and the cast in bind depends on that.
    View root = inflater.inflate(R.layout.shimmer_items_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemsHistoryBinding bind(@NonNull View rootView) {
    // The root is the only view checked, because this layout binds no children by id; a null root
    // fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new ShimmerItemsHistoryBinding((LinearLayout) rootView);
  }
}
