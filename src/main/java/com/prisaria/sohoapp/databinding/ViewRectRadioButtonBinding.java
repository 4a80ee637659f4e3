/*
 * Wraps the view_rect_radio_button layout, whose root is a lone RadioButton, so the binding
 * exposes nothing but getRoot(). The inflate overloads inflate the layout and pass it to bind,
 * which null-checks and casts it.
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

public final class ViewRectRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ViewRectRadioButtonBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRectRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRectRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is separate from inflation: the parent gives layout parameters here, and addView
    // attaches only when asked, requiring a non-null parent in that case.
    View root = inflater.inflate(R.layout.view_rect_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRectRadioButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the view's type; a root of any other class throws
    // ClassCastException.
    return new ViewRectRadioButtonBinding((RadioButton) rootView);
  }
}
