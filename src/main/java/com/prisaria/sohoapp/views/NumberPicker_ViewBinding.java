/*
 * Binds the single container layout of a NumberPicker to its llPickerContainer field and nulls it
 * on unbind.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class NumberPicker_ViewBinding implements Unbinder {
  private NumberPicker target;

  public NumberPicker_ViewBinding(NumberPicker target) {
    // The picker searches its own children for the container.
    this(target, target);
  }

  public NumberPicker_ViewBinding(NumberPicker target, View source) {
    this.target = target;

    target.llPickerContainer = Utils.findRequiredViewAsType(source, R.id.ll_picker_container, "field 'llPickerContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NumberPicker target = this.target;
    // A second unbind throws before touching the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPickerContainer = null;
  }
}
