/*
 * Looks up the confirmation text, the property type text and the listing item view in a fragment's
 * root view and stores them on the fragment; no listeners are set, so unbind only nulls the three
 * fields, and it throws if called twice.
 */
package com.prisaria.sohoapp.feature.manage.endlisting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class EndListingConfirmationFragment_ViewBinding implements Unbinder {
  private EndListingConfirmationFragment target;

  public EndListingConfirmationFragment_ViewBinding(EndListingConfirmationFragment target, View source) {
    this.target = target;

    target.tvConfirmationDescription = Utils.findRequiredViewAsType(source, R.id.tv_confirmation_description, "field 'tvConfirmationDescription'", TextView.class);
    target.tvPropertyType = Utils.findRequiredViewAsType(source, R.id.tv_property_type, "field 'tvPropertyType'", TextView.class);
    // Kept as a plain View with no cast, so any view class at manage_listing_item is accepted.
    target.manageListingItem = Utils.findRequiredView(source, R.id.manage_listing_item, "field 'manageListingItem'");
  }

  @Override
  public void unbind() {
    EndListingConfirmationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirmationDescription = null;
    target.tvPropertyType = null;
    target.manageListingItem = null;
  }
}
