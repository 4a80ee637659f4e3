/*
 * Wraps the number picker layout, whose root LinearLayout is itself the picker container, so there
 * are no child views to look up. inflate builds the layout and passes its root to bind, which only
 * checks the root and casts it.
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

public final class ViewCustomNumberPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPickerContainer;

  /**
   * rootView and llPickerContainer end up as the same object, since bind passes the root for both.
   */
  private ViewCustomNumberPickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPickerContainer) {
    this.rootView = rootView;
    this.llPickerContainer = llPickerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned without container layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_custom_number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomNumberPickerBinding bind(@NonNull View rootView) {
    // The root is the only view this binding needs, so null is the one case rejected up front,
    // with an exception named after the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    LinearLayout llPickerContainer = (LinearLayout) rootView;

    return new ViewCustomNumberPickerBinding((LinearLayout) rootView, llPickerContainer);
  }
}
