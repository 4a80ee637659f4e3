/*
 * Binds a banner ad holder's container view and clears it again. The constructor finds
 * rlAdContainer in the source view and fails at once if it is missing or is not a RelativeLayout.
 * unbind nulls the field and can run only once.
 */
package com.prisaria.sohoapp.ads;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class BannerAdViewHolder_ViewBinding implements Unbinder {
  private BannerAdViewHolder target;

  public BannerAdViewHolder_ViewBinding(BannerAdViewHolder target, View source) {
    this.target = target;

    target.rlAdContainer = Utils.findRequiredViewAsType(source, R.id.rlAdContainer, "field 'rlAdContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BannerAdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAdContainer = null;
  }
}
