/*
 * Connects a DownloadPropertyViewHolder's yield label and its two report buttons to views found
 * under a source view, and later drops those references. The constructor must run against the
 * inflated layout before the holder reads these fields. unbind clears them and can run only once.
 */
package com.prisaria.sohoapp.feature.listing.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class DownloadPropertyViewHolder_ViewBinding implements Unbinder {
  private DownloadPropertyViewHolder target;

  public DownloadPropertyViewHolder_ViewBinding(DownloadPropertyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails fast with an exception if its id is missing or holds a different widget
    // type.
    target.tvEstimatedYield = Utils.findRequiredViewAsType(source, R.id.tvEstimatedYield, "field 'tvEstimatedYield'", TextView.class);
    target.btnDownloadReport = Utils.findRequiredViewAsType(source, R.id.btnDownloadReport, "field 'btnDownloadReport'", Button.class);
    target.btnViewReport = Utils.findRequiredViewAsType(source, R.id.btnViewReport, "field 'btnViewReport'", Button.class);
  }

  @Override
  public void unbind() {
    DownloadPropertyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first means any further unbind call hits the check above.
    this.target = null;

    target.tvEstimatedYield = null;
    target.btnDownloadReport = null;
    target.btnViewReport = null;
  }
}
