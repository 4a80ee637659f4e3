/*
 * Binds the item_reset_filter layout, whose root is itself a Button. The inflate overloads lead
 * into bind, which does no child lookup: the same Button object serves as both the root and
 * btnResetFilter.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;

public final class ItemResetFilterBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  /**
   * The same object that getRoot returns.
   */
  @NonNull
  public final Button btnResetFilter;

  private ItemResetFilterBinding(@NonNull Button rootView, @NonNull Button btnResetFilter) {
    this.rootView = rootView;
    this.btnResetFilter = btnResetFilter;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reset_filter, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResetFilterBinding bind(@NonNull View rootView) {
    // Fails early with a short message when no view is passed, since nothing below would give a
    // clearer error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the button, so a cast replaces a lookup by ID. It throws ClassCastException for
    // any other view type.
    Button btnResetFilter = (Button) rootView;

    return new ItemResetFilterBinding((Button) rootView, btnResetFilter);
  }
}
