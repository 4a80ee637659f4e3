/*
 * Wires the title, the amount radio group and the other-amount spinner of an
 * AmenitiesNumberPickerView to its fields by id, and unwires them again. The constructor looks up
 * each view under the source root and fails fast if one is missing or of the wrong type; unbind()
 * may run only once per binding.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class AmenitiesNumberPickerView_ViewBinding implements Unbinder {
  private AmenitiesNumberPickerView target;

  /**
   * Uses the view itself as the root to search.
   */
  public AmenitiesNumberPickerView_ViewBinding(AmenitiesNumberPickerView target) {
    this(target, target);
  }

  public AmenitiesNumberPickerView_ViewBinding(AmenitiesNumberPickerView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rgAmount = Utils.findRequiredViewAsType(source, R.id.rg_amount, "field 'rgAmount'", RadioGroup.class);
    target.spOtherAmount = Utils.findRequiredViewAsType(source, R.id.sp_other_amount, "field 'spOtherAmount'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    AmenitiesNumberPickerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rgAmount = null;
    target.spOtherAmount = null;
  }
}
