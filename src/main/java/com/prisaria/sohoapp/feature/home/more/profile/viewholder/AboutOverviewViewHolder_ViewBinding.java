/*
 * Binds an about-overview holder's intro and date joined labelled texts plus the area interested
 * container and its flow layout, then clears all four on unbind.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.LabelledTextView;

import org.apmem.tools.layouts.FlowLayout;

public final class AboutOverviewViewHolder_ViewBinding implements Unbinder {
  private AboutOverviewViewHolder target;

  public AboutOverviewViewHolder_ViewBinding(AboutOverviewViewHolder target, View source) {
    this.target = target;

    target.ltIntro = Utils.findRequiredViewAsType(source, R.id.lt_intro, "field 'ltIntro'", LabelledTextView.class);
    target.ltDateJoined = Utils.findRequiredViewAsType(source, R.id.lt_date_joined, "field 'ltDateJoined'", LabelledTextView.class);
    // The LinearLayout and the FlowLayout are separate views with ids ll_area_interested and
    // fl_interested_area, and both must exist in the item layout.
    target.llAreaInterested = Utils.findRequiredViewAsType(source, R.id.ll_area_interested, "field 'llAreaInterested'", LinearLayout.class);
    target.flAreaInterested = Utils.findRequiredViewAsType(source, R.id.fl_interested_area, "field 'flAreaInterested'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    AboutOverviewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail with IllegalStateException.
    this.target = null;

    target.ltIntro = null;
    target.ltDateJoined = null;
    target.llAreaInterested = null;
    target.flAreaInterested = null;
  }
}
