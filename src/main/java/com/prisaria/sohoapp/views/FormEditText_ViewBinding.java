/*
 * Binds the label and input views of a FormEditText by id and clears them in unbind(), which
 * throws if called a second time.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class FormEditText_ViewBinding implements Unbinder {
  private FormEditText target;

  public FormEditText_ViewBinding(FormEditText target) {
    this(target, target);
  }

  public FormEditText_ViewBinding(FormEditText target, View source) {
    this.target = target;

    // Lookups run in field order; if the second one throws, the label field stays assigned.
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
  }

  @Override
  public void unbind() {
    FormEditText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
    target.etInput = null;
  }
}
