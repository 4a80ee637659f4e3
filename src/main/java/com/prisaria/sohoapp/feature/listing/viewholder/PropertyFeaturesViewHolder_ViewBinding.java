/*
 * Binds the container LinearLayout and the read-more TextView of a PropertyFeaturesViewHolder, and
 * clears both on unbind.
 */
package com.prisaria.sohoapp.feature.listing.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class PropertyFeaturesViewHolder_ViewBinding implements Unbinder {
  private PropertyFeaturesViewHolder target;

  public PropertyFeaturesViewHolder_ViewBinding(PropertyFeaturesViewHolder target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    // Only the field is bound here. No click listener is attached to tvReadMore, unlike the
    // bindings that also take a method.
    target.tvReadMore = Utils.findRequiredViewAsType(source, R.id.tvReadMore, "field 'tvReadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    PropertyFeaturesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tvReadMore = null;
  }
}
