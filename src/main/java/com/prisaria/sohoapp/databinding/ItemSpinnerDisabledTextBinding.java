/*
 * Wraps the item_spinner_disabled_text layout, whose root is a TextView with no child fields, so
 * getRoot is the way to reach it. inflate creates the view and bind wraps it after a null check.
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

public final class ItemSpinnerDisabledTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSpinnerDisabledTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerDisabledTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerDisabledTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the TextView itself; a given parent contributes layout params,
    // and the attach, if asked, is a plain addView.
    View root = inflater.inflate(R.layout.item_spinner_disabled_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerDisabledTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null view fails here with a named NullPointerException rather than at the cast.
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a TextView.
    return new ItemSpinnerDisabledTextBinding((TextView) rootView);
  }
}
