/*
 * Binds the single TableLayout of a PropertyTypePicker to its tbType field, throwing if the layout
 * lacks it or it is another class, and nulls the field on unbind.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class PropertyTypePicker_ViewBinding implements Unbinder {
  private PropertyTypePicker target;

  public PropertyTypePicker_ViewBinding(PropertyTypePicker target) {
    this(target, target);
  }

  public PropertyTypePicker_ViewBinding(PropertyTypePicker target, View source) {
    this.target = target;

    target.tbType = Utils.findRequiredViewAsType(source, R.id.tb_type, "field 'tbType'", TableLayout.class);
  }

  @Override
  public void unbind() {
    PropertyTypePicker target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbType = null;
  }
}
