/*
 * Wraps the item_spinner_text_left_align layout, a single TextView with no child fields, reached
 * through getRoot. inflate produces the view and bind checks it for null and wraps it.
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

public final class ItemSpinnerTextLeftAlignBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSpinnerTextLeftAlignBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerTextLeftAlignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the view gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerTextLeftAlignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the TextView; the parent, when given, supplies
    // layout params until addView runs.
    View root = inflater.inflate(R.layout.item_spinner_text_left_align, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerTextLeftAlignBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView.
    return new ItemSpinnerTextLeftAlignBinding((TextView) rootView);
  }
}
