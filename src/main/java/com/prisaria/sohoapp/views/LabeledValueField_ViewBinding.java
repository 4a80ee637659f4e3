/*
 * Binds a LabeledValueField's title text and editable value to its fields from the ids title and
 * value, and clears them on unbind.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class LabeledValueField_ViewBinding implements Unbinder {
  private LabeledValueField target;

  public LabeledValueField_ViewBinding(LabeledValueField target) {
    this(target, target);
  }

  public LabeledValueField_ViewBinding(LabeledValueField target, View source) {
    this.target = target;

    // Only this line ties txtTitle to R.id.title; renaming either side must keep it in step.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'txtTitle'", TextView.class);
    target.etValue = Utils.findRequiredViewAsType(source, R.id.value, "field 'etValue'", EditText.class);
  }

  @Override
  public void unbind() {
    LabeledValueField target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.etValue = null;
  }
}
