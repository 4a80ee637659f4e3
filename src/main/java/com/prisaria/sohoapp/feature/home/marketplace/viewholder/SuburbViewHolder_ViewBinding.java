/*
 * Binds the single suburb card view of a row into SuburbViewHolder on construction and nulls that
 * field on the one allowed unbind call.
 */
package com.prisaria.sohoapp.feature.home.marketplace.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.SuburbCard;

public final class SuburbViewHolder_ViewBinding implements Unbinder {
  private SuburbViewHolder target;

  public SuburbViewHolder_ViewBinding(SuburbViewHolder target, View source) {
    this.target = target;

    target.suburbCardView = Utils.findRequiredViewAsType(source, R.id.suburb_card_view, "field 'suburbCardView'", SuburbCard.class);
  }

  @Override
  public void unbind() {
    SuburbViewHolder target = this.target;
    // Throws on a repeated unbind, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.suburbCardView = null;
  }
}
