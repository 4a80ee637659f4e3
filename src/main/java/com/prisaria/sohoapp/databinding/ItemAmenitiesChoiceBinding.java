/*
 * Binds the item_amenities_choice layout, whose root view is itself a MaterialCheckBox, so no
 * child lookups are needed. inflate creates that view and optionally adds it to parent. bind wraps
 * it after a null check and a cast.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.prisaria.sohoapp.R;

public final class ItemAmenitiesChoiceBinding implements ViewBinding {
  @NonNull
  private final MaterialCheckBox rootView;

  private ItemAmenitiesChoiceBinding(@NonNull MaterialCheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmenitiesChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmenitiesChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the check box itself instead of parent; attaching, if requested, is
    // done next.
    View root = inflater.inflate(R.layout.item_amenities_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmenitiesChoiceBinding bind(@NonNull View rootView) {
    // This guard is explicit because the parameter annotation does not stop a null argument at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    return new ItemAmenitiesChoiceBinding((MaterialCheckBox) rootView);
  }
}
