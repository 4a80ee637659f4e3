/*
 * Binds the area-name text and remove button of an interested-area row into
 * InterestedAreaViewHolder fields when constructed. unbind clears both fields, and only one unbind
 * call per binding succeeds.
 */
package com.prisaria.sohoapp.feature.home.marketplace.matches;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class InterestedAreaViewHolder_ViewBinding implements Unbinder {
  private InterestedAreaViewHolder target;

  public InterestedAreaViewHolder_ViewBinding(InterestedAreaViewHolder target, View source) {
    this.target = target;

    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    target.ibRemove = Utils.findRequiredViewAsType(source, R.id.ib_remove, "field 'ibRemove'", ImageButton.class);
  }

  @Override
  public void unbind() {
    InterestedAreaViewHolder target = this.target;
    // A second unbind finds target already null and fails here, so a repeated cleanup is reported
    // rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAreaName = null;
    target.ibRemove = null;
  }
}
