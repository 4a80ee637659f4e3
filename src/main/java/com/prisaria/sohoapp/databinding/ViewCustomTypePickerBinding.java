/*
 * Wraps the type picker layout, whose root TableLayout is itself the type table, so there are no
 * child views to look up. inflate builds the layout and hands its root to bind, which checks and
 * casts it.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;

public final class ViewCustomTypePickerBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TableLayout tbType;

  /**
   * Both arguments are the same object, since bind passes the root for each.
   */
  private ViewCustomTypePickerBinding(@NonNull TableLayout rootView,
      @NonNull TableLayout tbType) {
    this.rootView = rootView;
    this.tbType = tbType;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomTypePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.view_custom_type_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomTypePickerBinding bind(@NonNull View rootView) {
    // Null is rejected here because the root is the only view this binding holds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TableLayout.
    TableLayout tbType = (TableLayout) rootView;

    return new ViewCustomTypePickerBinding((TableLayout) rootView, tbType);
  }
}
