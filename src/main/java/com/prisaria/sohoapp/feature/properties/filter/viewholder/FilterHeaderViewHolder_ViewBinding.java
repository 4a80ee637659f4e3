/*
 * Binds the header text view of a FilterHeaderViewHolder from its item view in the constructor and
 * nulls it again in unbind, which may be called only once.
 */
package com.prisaria.sohoapp.feature.properties.filter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class FilterHeaderViewHolder_ViewBinding implements Unbinder {
  private FilterHeaderViewHolder target;

  public FilterHeaderViewHolder_ViewBinding(FilterHeaderViewHolder target, View source) {
    this.target = target;

    // Throws at construction if the item view has no tv_header or it is not a TextView, naming the
    // field in the message.
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
  }
}
