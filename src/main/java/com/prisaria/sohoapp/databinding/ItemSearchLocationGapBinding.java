/*
 * Binds the item_search_location_gap layout, which exposes nothing but its LinearLayout root. The
 * inflate overloads feed bind, which checks for null and casts. With no lookup by ID, no child can
 * be reported as missing.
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

public final class ItemSearchLocationGapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSearchLocationGapBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLocationGapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLocationGapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the LinearLayout itself is returned. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_search_location_gap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLocationGapBinding bind(@NonNull View rootView) {
    // Rejects a null view up front with a short message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemSearchLocationGapBinding((LinearLayout) rootView);
  }
}
