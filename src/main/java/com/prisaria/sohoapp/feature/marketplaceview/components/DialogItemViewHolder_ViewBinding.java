/*
 * Stores the row's tv_text TextView on a DialogItemViewHolder, the same lookup the header row
 * uses; a missing or wrongly typed view fails at construction, and unbind clears it and throws if
 * already cleared.
 */
package com.prisaria.sohoapp.feature.marketplaceview.components;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class DialogItemViewHolder_ViewBinding implements Unbinder {
  private DialogItemViewHolder target;

  public DialogItemViewHolder_ViewBinding(DialogItemViewHolder target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
