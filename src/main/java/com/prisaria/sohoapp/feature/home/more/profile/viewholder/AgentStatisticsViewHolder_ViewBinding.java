/*
 * Binds the three statistic text views of an agent statistics holder, for active listings, total
 * sold and value sold, and sets them back to null on unbind.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class AgentStatisticsViewHolder_ViewBinding implements Unbinder {
  private AgentStatisticsViewHolder target;

  public AgentStatisticsViewHolder_ViewBinding(AgentStatisticsViewHolder target, View source) {
    this.target = target;

    target.tvActiveListings = Utils.findRequiredViewAsType(source, R.id.tv_active_listings, "field 'tvActiveListings'", TextView.class);
    target.tvTotalSold = Utils.findRequiredViewAsType(source, R.id.tv_total_sold, "field 'tvTotalSold'", TextView.class);
    // Each view must be a TextView; a different widget under one of these ids makes the cast in
    // the lookup throw.
    target.tvValueSold = Utils.findRequiredViewAsType(source, R.id.tv_value_sold, "field 'tvValueSold'", TextView.class);
  }

  @Override
  public void unbind() {
    AgentStatisticsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActiveListings = null;
    target.tvTotalSold = null;
    target.tvValueSold = null;
  }
}
