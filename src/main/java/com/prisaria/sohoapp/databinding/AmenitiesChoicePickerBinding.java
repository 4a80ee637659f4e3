/*
 * Binds the amenities choice picker, whose root LinearLayout is itself exposed as llChoices. bind
 * performs no child lookup: it casts the given view and stores it twice, so getRoot and llChoices
 * return the same object. Both inflate overloads route through bind.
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

public final class AmenitiesChoicePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChoices;

  private AmenitiesChoicePickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChoices) {
    this.rootView = rootView;
    this.llChoices = llChoices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmenitiesChoicePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmenitiesChoicePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.amenities_choice_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmenitiesChoicePickerBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, this explicit check is what reports a null view, under the
    // name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    LinearLayout llChoices = (LinearLayout) rootView;

    return new AmenitiesChoicePickerBinding((LinearLayout) rootView, llChoices);
  }
}
