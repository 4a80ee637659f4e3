/*
 * Binds the view_amenities_number_picker layout: a title, a RadioGroup of amounts and an
 * AppCompatSpinner for other amounts, all under a LinearLayout. inflate produces the tree and
 * calls bind. bind finds each child by ID in turn. The holder is only built when all three were
 * found, and otherwise the first missing ID is thrown. Callers then work on the typed fields.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ViewAmenitiesNumberPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgAmount;

  /**
   * Declared as the appcompat spinner class, so the layout entry for sp_other_amount must be that
   * class or a subclass, or the lookup's implicit cast fails.
   */
  @NonNull
  public final AppCompatSpinner spOtherAmount;

  @NonNull
  public final TextView tvTitle;

  private ViewAmenitiesNumberPickerBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup rgAmount, @NonNull AppCompatSpinner spOtherAmount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rgAmount = rgAmount;
    this.spOtherAmount = spOtherAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmenitiesNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmenitiesNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches. The addView below does
    // that only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_amenities_number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmenitiesNumberPickerBinding bind(@NonNull View rootView) {
    int id;
    // Order is rg_amount, sp_other_amount, tv_title. A layout missing both the spinner and the
    // title reports only sp_other_amount, because the break happens on the second lookup.
    missingId: {
      id = R.id.rg_amount;
      RadioGroup rgAmount = ViewBindings.findChildViewById(rootView, id);
      if (rgAmount == null) {
        break missingId;
      }

      id = R.id.sp_other_amount;
      AppCompatSpinner spOtherAmount = ViewBindings.findChildViewById(rootView, id);
      if (spOtherAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check, and it throws ClassCastException for any other
      // root type.
      return new ViewAmenitiesNumberPickerBinding((LinearLayout) rootView, rgAmount, spOtherAmount,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
