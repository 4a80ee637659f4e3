/*
 * Binds the item_sale_settings_radio_group layout: a RadioGroup root holding two RadioButtons
 * reached as leftOption and rightOption. The inflate overloads create the tree and pass it to
 * bind. bind looks up the left button, then the right, and throws naming the first one that is
 * missing. The constructor is private, so an instance exists only once both buttons were found.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ItemSaleSettingsRadioGroupBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * Found by the ID leftOption, a direct name match rather than the snake_case IDs used elsewhere.
   */
  @NonNull
  public final RadioButton leftOption;

  @NonNull
  public final RadioButton rightOption;

  private ItemSaleSettingsRadioGroupBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton leftOption, @NonNull RadioButton rightOption) {
    this.rootView = rootView;
    this.leftOption = leftOption;
    this.rightOption = rightOption;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleSettingsRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleSettingsRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. inflate returns the RadioGroup itself, and attaching
    // with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sale_settings_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleSettingsRadioGroupBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error message.
    int id;
    // The order of the two lookups decides which ID is reported if both buttons are missing:
    // leftOption, because it is checked first.
    missingId: {
      id = R.id.leftOption;
      RadioButton leftOption = ViewBindings.findChildViewById(rootView, id);
      if (leftOption == null) {
        break missingId;
      }

      id = R.id.rightOption;
      RadioButton rightOption = ViewBindings.findChildViewById(rootView, id);
      if (rightOption == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RadioGroup.
      return new ItemSaleSettingsRadioGroupBinding((RadioGroup) rootView, leftOption, rightOption);
    }
    // Resolves the missing integer ID to its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
