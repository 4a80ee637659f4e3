/*
 * Fills ten view fields of an AgencyBrandViewHolder from the item view passed as source and clears
 * them in unbind(). Every lookup is required, so the item layout must contain each listed id with
 * a view of the stated class, or construction throws IllegalStateException. No listeners are
 * attached; the binding holds the target only so that unbind() can reach it.
 */
package com.prisaria.sohoapp.feature.onboarding.setupnewsfeed.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.UserProfileAvatarView;

public final class AgencyBrandViewHolder_ViewBinding implements Unbinder {
  private AgencyBrandViewHolder target;

  public AgencyBrandViewHolder_ViewBinding(AgencyBrandViewHolder target, View source) {
    this.target = target;

    // tvAgency is read from the tv_name id rather than an agency-specific one.
    target.tvAgency = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvAgency'", TextView.class);
    target.pivAgencyLogo = Utils.findRequiredViewAsType(source, R.id.piv_agency_logo, "field 'pivAgencyLogo'", ImageView.class);
    target.txtAgentRating = Utils.findRequiredViewAsType(source, R.id.txt_agent_rating, "field 'txtAgentRating'", TextView.class);
    // imgAgent must be a ShapeableImageView, while the logo and star views only need to be
    // ImageView.
    target.imgAgent = Utils.findRequiredViewAsType(source, R.id.img_agent, "field 'imgAgent'", ShapeableImageView.class);
    target.pvUser = Utils.findRequiredViewAsType(source, R.id.pv_user, "field 'pvUser'", UserProfileAvatarView.class);
    target.imgStar = Utils.findRequiredViewAsType(source, R.id.img_star, "field 'imgStar'", ImageView.class);
    target.layoutAgency = Utils.findRequiredViewAsType(source, R.id.layout_agency, "field 'layoutAgency'", LinearLayout.class);
    target.layoutShadow = Utils.findRequiredViewAsType(source, R.id.layout_shadow, "field 'layoutShadow'", LinearLayout.class);
    target.layoutShadowLine = Utils.findRequiredViewAsType(source, R.id.layout_shadow_line, "field 'layoutShadowLine'", LinearLayout.class);
    target.layoutRating = Utils.findRequiredViewAsType(source, R.id.layout_rating, "field 'layoutRating'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AgencyBrandViewHolder target = this.target;
    // Guards against a second unbind(). target is nulled right after, so the check fires on any
    // repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAgency = null;
    target.pivAgencyLogo = null;
    target.txtAgentRating = null;
    target.imgAgent = null;
    target.pvUser = null;
    target.imgStar = null;
    target.layoutAgency = null;
    target.layoutShadow = null;
    target.layoutShadowLine = null;
    target.layoutRating = null;
  }
}
