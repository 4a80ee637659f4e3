/*
 * Binds the item_amenities_single_choice layout, whose root is a single RadioButton, so the holder
 * keeps only that view. inflate creates it, and bind checks it for null and casts it, with no
 * child lookups.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;

public final class ItemAmenitiesSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ItemAmenitiesSingleChoiceBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmenitiesSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmenitiesSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the RadioButton, not parent, so bind receives the right
    // view.
    View root = inflater.inflate(R.layout.item_amenities_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmenitiesSingleChoiceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes the cast throw ClassCastException.
    return new ItemAmenitiesSingleChoiceBinding((RadioButton) rootView);
  }
}
