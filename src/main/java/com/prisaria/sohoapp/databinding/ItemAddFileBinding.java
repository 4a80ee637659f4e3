/*
 * Binds the add-file item, whose root is a SquareFrameLayout with no children exposed, so the
 * binding carries only the root.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.SquareFrameLayout;

public final class ItemAddFileBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  /**
   * No child fields exist, so the root is the only view this binding gives access to.
   */
  private ItemAddFileBinding(@NonNull SquareFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_add_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddFileBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed; the cast alone fails if the root is not a SquareFrameLayout.
    return new ItemAddFileBinding((SquareFrameLayout) rootView);
  }
}
