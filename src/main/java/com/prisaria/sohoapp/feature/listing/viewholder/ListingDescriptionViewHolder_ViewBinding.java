/*
 * Binds an ExpandableTextView and a TextView into a ListingDescriptionViewHolder and releases both
 * on unbind.
 */
package com.prisaria.sohoapp.feature.listing.viewholder;

import android.view.View;
import android.widget.TextView;

import at.blogc.android.views.ExpandableTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class ListingDescriptionViewHolder_ViewBinding implements Unbinder {
  private ListingDescriptionViewHolder target;

  public ListingDescriptionViewHolder_ViewBinding(ListingDescriptionViewHolder target,
      View source) {
    this.target = target;

    target.expandableTextView = Utils.findRequiredViewAsType(source, R.id.expandableTextView, "field 'expandableTextView'", ExpandableTextView.class);
    // The field is named btnToggle but is typed TextView and taken from R.id.txtToggle. The id,
    // not the field name, decides which view is found.
    target.btnToggle = Utils.findRequiredViewAsType(source, R.id.txtToggle, "field 'btnToggle'", TextView.class);
  }

  @Override
  public void unbind() {
    ListingDescriptionViewHolder target = this.target;
    // A null target means unbind already ran, so this throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableTextView = null;
    target.btnToggle = null;
  }
}
