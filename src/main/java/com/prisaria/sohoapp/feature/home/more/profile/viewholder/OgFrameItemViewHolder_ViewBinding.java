/*
 * Assigns the OgInfoFrame view from an item holder's view to its ogInfoFrame field and clears that
 * field on unbind, which works only once.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.OgInfoFrame;

public final class OgFrameItemViewHolder_ViewBinding implements Unbinder {
  private OgFrameItemViewHolder target;

  public OgFrameItemViewHolder_ViewBinding(OgFrameItemViewHolder target, View source) {
    this.target = target;

    // A missing og_info_frame id or a view of another type throws, naming the field.
    target.ogInfoFrame = Utils.findRequiredViewAsType(source, R.id.og_info_frame, "field 'ogInfoFrame'", OgInfoFrame.class);
  }

  @Override
  public void unbind() {
    OgFrameItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ogInfoFrame = null;
  }
}
