/*
 * Binds the material switch of a FilterShowSuburbSummaryViewHolder to its swtShowSummary field
 * from the item view and releases it in unbind, which throws on a repeat call.
 */
package com.prisaria.sohoapp.feature.properties.filter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prisaria.sohoapp.R;

public final class FilterShowSuburbSummaryViewHolder_ViewBinding implements Unbinder {
  private FilterShowSuburbSummaryViewHolder target;

  public FilterShowSuburbSummaryViewHolder_ViewBinding(FilterShowSuburbSummaryViewHolder target,
      View source) {
    this.target = target;

    // Requires a SwitchMaterial with id swt_show_summary in the layout; a missing id or any other
    // view type throws here.
    target.swtShowSummary = Utils.findRequiredViewAsType(source, R.id.swt_show_summary, "field 'swtShowSummary'", SwitchMaterial.class);
  }

  @Override
  public void unbind() {
    FilterShowSuburbSummaryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swtShowSummary = null;
  }
}
