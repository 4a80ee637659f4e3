/*
 * Binds the summary TextView of AggregatedSummaryViewHolder from its item view and releases it
 * again: the constructor does the lookup, and unbind() clears the field.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class AggregatedSummaryViewHolder_ViewBinding implements Unbinder {
  private AggregatedSummaryViewHolder target;

  public AggregatedSummaryViewHolder_ViewBinding(AggregatedSummaryViewHolder target, View source) {
    this.target = target;

    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
  }

  @Override
  public void unbind() {
    AggregatedSummaryViewHolder target = this.target;
    // A second unbind() throws instead of passing quietly, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSummary = null;
  }
}
