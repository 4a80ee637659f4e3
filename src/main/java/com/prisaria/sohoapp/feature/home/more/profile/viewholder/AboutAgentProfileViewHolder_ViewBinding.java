/*
 * Fills an about-agent holder with four labelled text views and the agent logo image found in its
 * item view, and nulls all five on unbind. Each lookup is required, so the layout must contain
 * every one of these ids with the matching view type.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.LabelledTextView;
import com.prisaria.sohoapp.views.ProgressImageView;

public final class AboutAgentProfileViewHolder_ViewBinding implements Unbinder {
  private AboutAgentProfileViewHolder target;

  public AboutAgentProfileViewHolder_ViewBinding(AboutAgentProfileViewHolder target, View source) {
    this.target = target;

    // Lookups run in order, so a failure on one id leaves the holder with the earlier fields set
    // and the later ones unset.
    target.ltAgentPosition = Utils.findRequiredViewAsType(source, R.id.lt_agent_position, "field 'ltAgentPosition'", LabelledTextView.class);
    target.ltAgencyName = Utils.findRequiredViewAsType(source, R.id.lt_agency_name, "field 'ltAgencyName'", LabelledTextView.class);
    target.ltAgencyWebUrl = Utils.findRequiredViewAsType(source, R.id.lt_agency_web_url, "field 'ltAgencyWebUrl'", LabelledTextView.class);
    target.ltAgentLicenceNumber = Utils.findRequiredViewAsType(source, R.id.lt_agent_licence_number, "field 'ltAgentLicenceNumber'", LabelledTextView.class);
    target.pivAgentLogo = Utils.findRequiredViewAsType(source, R.id.piv_agent_logo, "field 'pivAgentLogo'", ProgressImageView.class);
  }

  @Override
  public void unbind() {
    AboutAgentProfileViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so a second unbind throws.
    this.target = null;

    target.ltAgentPosition = null;
    target.ltAgencyName = null;
    target.ltAgencyWebUrl = null;
    target.ltAgentLicenceNumber = null;
    target.pivAgentLogo = null;
  }
}
