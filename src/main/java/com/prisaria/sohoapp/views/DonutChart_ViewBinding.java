/*
 * Stores the two progress bars of a DonutChart, found in its layout, in its fields and clears them
 * on unbind.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class DonutChart_ViewBinding implements Unbinder {
  private DonutChart target;

  public DonutChart_ViewBinding(DonutChart target) {
    // The chart is its own search root.
    this(target, target);
  }

  public DonutChart_ViewBinding(DonutChart target, View source) {
    this.target = target;

    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    // Both lookups must succeed; if the first throws, this field stays unset.
    target.pbStatic = Utils.findRequiredViewAsType(source, R.id.pb_static, "field 'pbStatic'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DonutChart target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbProgress = null;
    target.pbStatic = null;
  }
}
