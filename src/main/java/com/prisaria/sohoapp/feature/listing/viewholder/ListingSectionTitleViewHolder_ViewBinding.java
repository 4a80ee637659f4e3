/*
 * Binds the single title TextView of a ListingSectionTitleViewHolder and clears it again on
 * unbind.
 */
package com.prisaria.sohoapp.feature.listing.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class ListingSectionTitleViewHolder_ViewBinding implements Unbinder {
  private ListingSectionTitleViewHolder target;

  public ListingSectionTitleViewHolder_ViewBinding(ListingSectionTitleViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ListingSectionTitleViewHolder target = this.target;
    // Guards against a repeated unbind. The first call nulls target, so a second one throws rather
    // than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
