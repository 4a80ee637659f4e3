/*
 * Looks up the options RecyclerView under the given root, stores it in the bottom sheet, and
 * clears it in unbind, which throws if it is called a second time.
 */
package com.prisaria.sohoapp.feature.listing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class CallModalBottomSheet_ViewBinding implements Unbinder {
  private CallModalBottomSheet target;

  /**
   * No window-based constructor exists, so the caller must supply the sheet's own inflated root
   * view.
   */
  public CallModalBottomSheet_ViewBinding(CallModalBottomSheet target, View source) {
    this.target = target;

    target.recyclerViewOptions = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'recyclerViewOptions'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CallModalBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewOptions = null;
  }
}
