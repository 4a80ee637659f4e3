/*
 * Binds the label and content text views of a LabelledTextView by id and unbinds them once. The
 * binding keeps its target until unbind() clears it, and a second call throws.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class LabelledTextView_ViewBinding implements Unbinder {
  private LabelledTextView target;

  public LabelledTextView_ViewBinding(LabelledTextView target) {
    this(target, target);
  }

  public LabelledTextView_ViewBinding(LabelledTextView target, View source) {
    this.target = target;

    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    LabelledTextView target = this.target;
    // Throws rather than nulling fields on a target already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
    target.tvContent = null;
  }
}
