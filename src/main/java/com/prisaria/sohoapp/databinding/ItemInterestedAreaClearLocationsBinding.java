/*
 * Wraps the item_interested_area_clear_locations layout, whose LinearLayout root has no child
 * views referenced here, so the binding holds only that root.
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

public final class ItemInterestedAreaClearLocationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemInterestedAreaClearLocationsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestedAreaClearLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestedAreaClearLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.item_interested_area_clear_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestedAreaClearLocationsBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. A non-null root of a
    // class other than LinearLayout fails with ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemInterestedAreaClearLocationsBinding((LinearLayout) rootView);
  }
}
