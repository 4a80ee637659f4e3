/*
 * Binds the item_search_header layout, whose whole content is one TextView. The inflate overloads
 * lead into bind, which casts that view and stores it as both the root and tvHeader. Neither field
 * comes from a lookup by ID.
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

public final class ItemSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object that getRoot returns.
   */
  @NonNull
  public final TextView tvHeader;

  private ItemSearchHeaderBinding(@NonNull TextView rootView, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The TextView itself is returned, and attaching with
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHeaderBinding bind(@NonNull View rootView) {
    // Rejects a null view up front with a short message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A cast replaces an ID lookup, since the header is the root. It throws ClassCastException for
    // a non-TextView.
    TextView tvHeader = (TextView) rootView;

    return new ItemSearchHeaderBinding((TextView) rootView, tvHeader);
  }
}
