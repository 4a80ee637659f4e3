/*
 * Wraps the radio_group_picker layout, whose root is the RadioGroup itself. bind checks the root
 * for null, casts it, and stores it twice: as rootView behind getRoot, and as llChoices.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;

public final class RadioGroupPickerBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * Not a child view: bind assigns the root itself here, so llChoices and getRoot() are the same
   * RadioGroup.
   */
  @NonNull
  public final RadioGroup llChoices;

  private RadioGroupPickerBinding(@NonNull RadioGroup rootView, @NonNull RadioGroup llChoices) {
    this.rootView = rootView;
    this.llChoices = llChoices;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioGroupPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioGroupPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radio_group_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioGroupPickerBinding bind(@NonNull View rootView) {
    // With no id lookup to report, a null root fails with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RadioGroup.
    RadioGroup llChoices = (RadioGroup) rootView;

    return new RadioGroupPickerBinding((RadioGroup) rootView, llChoices);
  }
}
