/*
 * Binds the single-choice amenities picker, whose root RadioGroup is also exposed as
 * rgAmenitiesCount. bind checks for null, casts the view once for the field and once for the root,
 * and passes both to the private constructor. As a result, getRoot and rgAmenitiesCount are the
 * same object, and both inflate overloads end in bind.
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

public final class AmenitiesSingleChoicePickerBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioGroup rgAmenitiesCount;

  private AmenitiesSingleChoicePickerBinding(@NonNull RadioGroup rootView,
      @NonNull RadioGroup rgAmenitiesCount) {
    this.rootView = rootView;
    this.rgAmenitiesCount = rgAmenitiesCount;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static AmenitiesSingleChoicePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmenitiesSingleChoicePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.amenities_single_choice_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmenitiesSingleChoicePickerBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so this check supplies the null error, naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a RadioGroup fails here with ClassCastException, so the layout's root
    // type must stay RadioGroup.
    RadioGroup rgAmenitiesCount = (RadioGroup) rootView;

    return new AmenitiesSingleChoicePickerBinding((RadioGroup) rootView, rgAmenitiesCount);
  }
}
