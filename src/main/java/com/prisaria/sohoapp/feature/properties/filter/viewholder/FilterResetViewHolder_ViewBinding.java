/*
 * Binds the reset Button of a FilterResetViewHolder on construction and clears it on unbind; no
 * click handling is attached here.
 */
package com.prisaria.sohoapp.feature.properties.filter.viewholder;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class FilterResetViewHolder_ViewBinding implements Unbinder {
  private FilterResetViewHolder target;

  public FilterResetViewHolder_ViewBinding(FilterResetViewHolder target, View source) {
    this.target = target;

    target.btnResetFilter = Utils.findRequiredViewAsType(source, R.id.btnResetFilter, "field 'btnResetFilter'", Button.class);
  }

  @Override
  public void unbind() {
    FilterResetViewHolder target = this.target;
    // Without this check a second unbind would fail with a NullPointerException instead of a clear
    // message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnResetFilter = null;
  }
}
