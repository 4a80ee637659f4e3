/*
 * Wraps the item_empty_state_recent_search_header layout, whose root is itself a single TextView,
 * so the binding exposes no child fields and getRoot returns that TextView. The inflate overloads
 * load the layout and pass the root to bind.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;

public final class ItemEmptyStateRecentSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemEmptyStateRecentSearchHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyStateRecentSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyStateRecentSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_state_recent_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyStateRecentSearchHeaderBinding bind(@NonNull View rootView) {
    // This layout has no children to look up, so the null check is the only validation performed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting requires the layout's root to be a TextView; any other root type throws
    // ClassCastException.
    return new ItemEmptyStateRecentSearchHeaderBinding((TextView) rootView);
  }
}
