/*
 * Looks up twelve views of a history row in the given layout and stores them in HistoryViewHolder
 * fields when constructed. unbind later nulls those same twelve fields along with the holder
 * reference. The layout passed as source must contain every listed id, and unbind works only once
 * per binding.
 */
package com.prisaria.sohoapp.feature.home.marketplace.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.AmenitiesViewV5;
import com.prisaria.sohoapp.views.RoundedCornerImageView;

public class HistoryViewHolder_ViewBinding implements Unbinder {
  private HistoryViewHolder target;

  public HistoryViewHolder_ViewBinding(HistoryViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from source, or the view found is not of the
    // given class, the call throws, and the quoted field name is used in the error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPropertyType = Utils.findRequiredViewAsType(source, R.id.tv_property_type, "field 'tvPropertyType'", TextView.class);
    target.ivProperty = Utils.findRequiredViewAsType(source, R.id.iv_property, "field 'ivProperty'", RoundedCornerImageView.class);
    target.tvListingCategory = Utils.findRequiredViewAsType(source, R.id.tv_listing_category, "field 'tvListingCategory'", TextView.class);
    target.avAmenities = Utils.findRequiredViewAsType(source, R.id.av_amenities, "field 'avAmenities'", AmenitiesViewV5.class);
    target.tvInteraction = Utils.findRequiredViewAsType(source, R.id.tv_interaction, "field 'tvInteraction'", TextView.class);
    target.cardInteraction = Utils.findRequiredViewAsType(source, R.id.card_interaction, "field 'cardInteraction'", MaterialCardView.class);
    target.txtDayAgo = Utils.findRequiredViewAsType(source, R.id.txt_day_ago, "field 'txtDayAgo'", TextView.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.txtScore = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'txtScore'", TextView.class);
    // Bound with no class check, so the field receives whatever view carries this id as a plain
    // View.
    target.vInteractionIndicator = Utils.findRequiredView(source, R.id.v_interaction_indicator, "field 'vInteractionIndicator'");
  }

  @Override
  public void unbind() {
    HistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above instead of nulling
    // fields again.
    this.target = null;

    // From here on the holder's view fields are null, so holder code that dereferences them after
    // unbind throws a NullPointerException.
    target.tvTitle = null;
    target.tvAddress = null;
    target.tvPropertyType = null;
    target.ivProperty = null;
    target.tvListingCategory = null;
    target.avAmenities = null;
    target.tvInteraction = null;
    target.cardInteraction = null;
    target.txtDayAgo = null;
    target.llScore = null;
    target.txtScore = null;
    target.vInteractionIndicator = null;
  }
}
