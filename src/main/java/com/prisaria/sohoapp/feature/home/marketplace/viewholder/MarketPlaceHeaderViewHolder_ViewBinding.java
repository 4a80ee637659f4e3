/*
 * Binds the single header text view of a marketplace list header into MarketPlaceHeaderViewHolder
 * and releases it when unbind is called.
 */
package com.prisaria.sohoapp.feature.home.marketplace.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class MarketPlaceHeaderViewHolder_ViewBinding implements Unbinder {
  private MarketPlaceHeaderViewHolder target;

  public MarketPlaceHeaderViewHolder_ViewBinding(MarketPlaceHeaderViewHolder target, View source) {
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketPlaceHeaderViewHolder target = this.target;
    // Throws on a second unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
  }
}
