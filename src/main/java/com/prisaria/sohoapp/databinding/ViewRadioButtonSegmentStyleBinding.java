/*
 * Wraps the view_radio_button_segment_style layout, whose root is a single RadioButton with no
 * bound children. The inflate overloads hand the inflated view to bind, which wraps it after a
 * null check.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;

public final class ViewRadioButtonSegmentStyleBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ViewRadioButtonSegmentStyleBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRadioButtonSegmentStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRadioButtonSegmentStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_radio_button_segment_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRadioButtonSegmentStyleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child lookups; the binding holds only the root, so a non-RadioButton root
    // throws ClassCastException here.
    return new ViewRadioButtonSegmentStyleBinding((RadioButton) rootView);
  }
}
