/*
 * Binds the minimum and maximum price autocomplete inputs of a BudgetRangePicker to its fields and
 * clears them on unbind.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class BudgetRangePicker_ViewBinding implements Unbinder {
  private BudgetRangePicker target;

  public BudgetRangePicker_ViewBinding(BudgetRangePicker target) {
    // The picker is the search root, so both ids must sit among its own descendants.
    this(target, target);
  }

  public BudgetRangePicker_ViewBinding(BudgetRangePicker target, View source) {
    this.target = target;

    target.actMinPrice = Utils.findRequiredViewAsType(source, R.id.auto_complete_min_price, "field 'actMinPrice'", AutoCompleteTextView.class);
    target.actMaxPrice = Utils.findRequiredViewAsType(source, R.id.auto_complete_max_price, "field 'actMaxPrice'", AutoCompleteTextView.class);
  }

  @Override
  public void unbind() {
    BudgetRangePicker target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actMinPrice = null;
    target.actMaxPrice = null;
  }
}
