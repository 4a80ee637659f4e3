/*
 * Binds the item_filter_sort_by layout, whose root must be a LinearLayout, to typed fields: the
 * inflate overloads create the view tree and pass it to bind, which looks up the single required
 * TextInputLayout before building the holder. Both paths end in the private constructor, so no
 * holder exists unless that child was found.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.prisaria.sohoapp.R;

public final class ItemFilterSortByBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout orderSelector;

  private ItemFilterSortByBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout orderSelector) {
    this.rootView = rootView;
    this.orderSelector = orderSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSortByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSortByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout attributes resolve into parent's layout params;
    // attaching is left to the next lines, so with attachToParent true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_filter_sort_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSortByBinding bind(@NonNull View rootView) {
    TextInputLayout orderSelector = ViewBindings.findChildViewById(rootView, R.id.order_selector);
    // A null here means no order_selector descendant exists, and the error names it by resource
    // name rather than its raw integer id.
    if (orderSelector == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.order_selector);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemFilterSortByBinding((LinearLayout) rootView, orderSelector);
  }
}
