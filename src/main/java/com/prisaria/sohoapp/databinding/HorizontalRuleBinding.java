/*
 * Wraps a layout whose root is a plain View with no looked-up children, so the binding carries
 * only that root.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;

public final class HorizontalRuleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Private; instances come only from bind.
   */
  private HorizontalRuleBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizontal_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalRuleBinding bind(@NonNull View rootView) {
    // Explicit null check, because with no child lookups nothing else in bind would touch rootView
    // and reject a null before it is stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HorizontalRuleBinding(rootView);
  }
}
