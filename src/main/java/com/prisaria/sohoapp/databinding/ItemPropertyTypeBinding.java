/*
 * Binds the item_property_type layout, whose root is a PropertyTypePicker and which needs no child
 * lookups. Both inflate methods end in bind, which checks for null and casts the root, so
 * propertyTypeSelector and getRoot() return the same object.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.PropertyTypePicker;

public final class ItemPropertyTypeBinding implements ViewBinding {
  @NonNull
  private final PropertyTypePicker rootView;

  /**
   * Always the same instance as rootView, since bind fills both from one cast.
   */
  @NonNull
  public final PropertyTypePicker propertyTypeSelector;

  private ItemPropertyTypeBinding(@NonNull PropertyTypePicker rootView,
      @NonNull PropertyTypePicker propertyTypeSelector) {
    this.rootView = rootView;
    this.propertyTypeSelector = propertyTypeSelector;
  }

  @Override
  @NonNull
  public PropertyTypePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the picker itself rather than the parent;
    // attaching with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_property_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyTypeBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException with the message rootView
    // before any cast; a non-null view of another type instead throws ClassCastException at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PropertyTypePicker propertyTypeSelector = (PropertyTypePicker) rootView;

    return new ItemPropertyTypeBinding((PropertyTypePicker) rootView, propertyTypeSelector);
  }
}
