/*
 * Binds an AgentInfoViewHolder to an item view. The constructor fills five of the holder's fields
 * from views found by id under source. unbind() sets them back to null and throws if it is called
 * a second time.
 */
package com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.viewholder;

import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.FormEditText;
import com.prisaria.sohoapp.views.ProgressImageView;

public final class AgentInfoViewHolder_ViewBinding implements Unbinder {
  private AgentInfoViewHolder target;

  public AgentInfoViewHolder_ViewBinding(AgentInfoViewHolder target, View source) {
    this.target = target;

    target.pivAgentLogo = Utils.findRequiredViewAsType(source, R.id.piv_agent_logo, "field 'pivAgentLogo'", ProgressImageView.class);
    target.etAgentLicenceNumber = Utils.findRequiredViewAsType(source, R.id.et_agent_license, "field 'etAgentLicenceNumber'", FormEditText.class);
    target.etAgentPosition = Utils.findRequiredViewAsType(source, R.id.et_agent_position, "field 'etAgentPosition'", FormEditText.class);
    // etAgency is typed as AutoCompleteTextView, not FormEditText, and is found under actv_agency.
    // A view of another class there makes the lookup throw.
    target.etAgency = Utils.findRequiredViewAsType(source, R.id.actv_agency, "field 'etAgency'", AutoCompleteTextView.class);
    target.etWebsite = Utils.findRequiredViewAsType(source, R.id.et_website, "field 'etWebsite'", FormEditText.class);
  }

  @Override
  public void unbind() {
    AgentInfoViewHolder target = this.target;
    // A second unbind() finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pivAgentLogo = null;
    target.etAgentLicenceNumber = null;
    target.etAgentPosition = null;
    target.etAgency = null;
    target.etWebsite = null;
  }
}
