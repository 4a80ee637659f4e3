/*
 * Binds the change-country text view of a FilterPropertyTypeHeaderViewHolder when constructed and
 * nulls it on unbind, so the holder stops referencing that view.
 */
package com.prisaria.sohoapp.feature.properties.filter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class FilterPropertyTypeHeaderViewHolder_ViewBinding implements Unbinder {
  private FilterPropertyTypeHeaderViewHolder target;

  public FilterPropertyTypeHeaderViewHolder_ViewBinding(FilterPropertyTypeHeaderViewHolder target,
      View source) {
    this.target = target;

    target.tvChangeCountry = Utils.findRequiredViewAsType(source, R.id.tv_change_country, "field 'tvChangeCountry'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterPropertyTypeHeaderViewHolder target = this.target;
    // Clearing target before the field reset means any later unbind fails at the check above
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChangeCountry = null;
  }
}
