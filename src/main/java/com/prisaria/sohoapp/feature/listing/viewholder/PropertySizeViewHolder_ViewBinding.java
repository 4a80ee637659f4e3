/*
 * Binds two LinearLayouts and two TextViews of a PropertySizeViewHolder, each from its own id
 * under the source view, then releases all four on unbind.
 */
package com.prisaria.sohoapp.feature.listing.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class PropertySizeViewHolder_ViewBinding implements Unbinder {
  private PropertySizeViewHolder target;

  public PropertySizeViewHolder_ViewBinding(PropertySizeViewHolder target, View source) {
    this.target = target;

    // Both are bound as LinearLayout, so changing either to another ViewGroup type in the layout
    // would make this lookup throw at construction.
    target.viewLand = Utils.findRequiredViewAsType(source, R.id.view_land_size, "field 'viewLand'", LinearLayout.class);
    target.viewFloor = Utils.findRequiredViewAsType(source, R.id.view_floor_size, "field 'viewFloor'", LinearLayout.class);
    target.txtFloor = Utils.findRequiredViewAsType(source, R.id.txt_floor_size, "field 'txtFloor'", TextView.class);
    target.txtLand = Utils.findRequiredViewAsType(source, R.id.txt_land_size, "field 'txtLand'", TextView.class);
  }

  @Override
  public void unbind() {
    PropertySizeViewHolder target = this.target;
    // Repeat unbind calls throw here, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLand = null;
    target.viewFloor = null;
    target.txtFloor = null;
    target.txtLand = null;
  }
}
