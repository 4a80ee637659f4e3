/*
 * Binds the verify button inside a listings list item to the view holder's btnVerify field, and
 * clears that field again on unbind; a second unbind throws.
 */
package com.prisaria.sohoapp.feature.manage.listings;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class ManageListingVerifyViewHolder_ViewBinding implements Unbinder {
  private ManageListingVerifyViewHolder target;

  /**
   * There is no one-argument form here, so the caller must pass the item's root view as source.
   */
  public ManageListingVerifyViewHolder_ViewBinding(ManageListingVerifyViewHolder target,
      View source) {
    this.target = target;

    target.btnVerify = Utils.findRequiredViewAsType(source, R.id.btn_verify, "field 'btnVerify'", Button.class);
  }

  @Override
  public void unbind() {
    ManageListingVerifyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnVerify = null;
  }
}
