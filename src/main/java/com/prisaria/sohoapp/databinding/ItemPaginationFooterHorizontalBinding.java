/*
 * Provides the same root-only holder for the item_pagination_footer_horizontal layout, whose
 * LinearLayout root is the only reference kept.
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

public final class ItemPaginationFooterHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemPaginationFooterHorizontalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaginationFooterHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, so the
    // caller must size the view on adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaginationFooterHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since it receives the addView call.
    View root = inflater.inflate(R.layout.item_pagination_footer_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaginationFooterHorizontalBinding bind(@NonNull View rootView) {
    // The annotation alone does not reject null at runtime, so this check stops a null root before
    // the cast, which would accept it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPaginationFooterHorizontalBinding((LinearLayout) rootView);
  }
}
