/*
 * Extends the base user binding to a SocialSuggestionUserViewHolder. The superclass constructor
 * binds first, then this class binds thirteen more fields from the same source. unbind() reverses
 * that order, clearing its own fields before calling super.unbind(), so each level releases what
 * it bound. Every lookup is required, and a second unbind() throws.
 */
package com.prisaria.sohoapp.feature.onboarding.setupnewsfeed.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.BaseUserViewHolder_ViewBinding;

public final class SocialSuggestionUserViewHolder_ViewBinding extends BaseUserViewHolder_ViewBinding {
  /**
   * Held separately from the superclass state, so this level's null check guards only the fields
   * assigned below.
   */
  private SocialSuggestionUserViewHolder target;

  public SocialSuggestionUserViewHolder_ViewBinding(SocialSuggestionUserViewHolder target,
      View source) {
    // Runs first, so a failing lookup in the superclass throws before any field of this class is
    // set.
    super(target, source);

    this.target = target;

    target.btnMessage = Utils.findRequiredViewAsType(source, R.id.btn_message, "field 'btnMessage'", Button.class);
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btnCall'", Button.class);
    target.tvAgency = Utils.findRequiredViewAsType(source, R.id.tv_agency, "field 'tvAgency'", TextView.class);
    target.tvAgentLicenseNumber = Utils.findRequiredViewAsType(source, R.id.tv_agent_license_number, "field 'tvAgentLicenseNumber'", TextView.class);
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tv_mobile_number, "field 'tvMobileNumber'", TextView.class);
    target.pivAgencyLogo = Utils.findRequiredViewAsType(source, R.id.piv_agency_logo, "field 'pivAgencyLogo'", ImageView.class);
    // layoutAgency must be a ConstraintLayout here, whereas the agency-brand holder binds a
    // LinearLayout to layout_agency.
    target.layoutAgency = Utils.findRequiredViewAsType(source, R.id.layout_agency, "field 'layoutAgency'", ConstraintLayout.class);
    target.imgAgent = Utils.findRequiredViewAsType(source, R.id.img_agent, "field 'imgAgent'", ShapeableImageView.class);
    // layoutShadow is bound to layout_multi_agent_shadow, not layout_shadow.
    target.layoutShadow = Utils.findRequiredViewAsType(source, R.id.layout_multi_agent_shadow, "field 'layoutShadow'", LinearLayout.class);
    target.agentRatingTxt = Utils.findRequiredViewAsType(source, R.id.txt_agent_rating, "field 'agentRatingTxt'", TextView.class);
    target.imgStar = Utils.findRequiredViewAsType(source, R.id.img_star, "field 'imgStar'", ImageView.class);
    target.layoutsAgents = Utils.findRequiredViewAsType(source, R.id.layouts_agents, "field 'layoutsAgents'", LinearLayout.class);
    target.layoutsAgentsInner = Utils.findRequiredViewAsType(source, R.id.layout_agent_inner, "field 'layoutsAgentsInner'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SocialSuggestionUserViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMessage = null;
    target.btnCall = null;
    target.tvAgency = null;
    target.tvAgentLicenseNumber = null;
    target.tvMobileNumber = null;
    target.pivAgencyLogo = null;
    target.layoutAgency = null;
    target.imgAgent = null;
    target.layoutShadow = null;
    target.agentRatingTxt = null;
    target.imgStar = null;
    target.layoutsAgents = null;
    target.layoutsAgentsInner = null;

    // Called last, after this class's fields are cleared. On a repeated call the guard above
    // throws before reaching it.
    super.unbind();
  }
}
