/*
 * Binds the header TextView of a search list header into the view holder and clears it on unbind.
 */
package com.prisaria.sohoapp.search.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class SearchHeaderViewHolder_ViewBinding implements Unbinder {
  private SearchHeaderViewHolder target;

  public SearchHeaderViewHolder_ViewBinding(SearchHeaderViewHolder target, View source) {
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchHeaderViewHolder target = this.target;
    // Because target is nulled right after this check, a second unbind throws here instead of
    // clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
  }
}
