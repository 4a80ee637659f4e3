/*
 * Wraps the item_feed_header layout, which binds no child views by id, so the binding exposes only
 * its LinearLayout root. The inflate overloads load and optionally attach the layout and then call
 * bind, which checks for null and casts.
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

public final class ItemFeedHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemFeedHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feed_header, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout's own view for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type fails this cast with ClassCastException.
    return new ItemFeedHeaderBinding((LinearLayout) rootView);
  }
}
