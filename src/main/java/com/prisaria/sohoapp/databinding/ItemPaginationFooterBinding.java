/*
 * Wraps the item_pagination_footer layout as a holder around its LinearLayout root only; the
 * layout has no child fields to look up.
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

public final class ItemPaginationFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemPaginationFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaginationFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the footer detached, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaginationFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pagination_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaginationFooterBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into an immediate NullPointerException naming
    // rootView, rather than a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemPaginationFooterBinding((LinearLayout) rootView);
  }
}
