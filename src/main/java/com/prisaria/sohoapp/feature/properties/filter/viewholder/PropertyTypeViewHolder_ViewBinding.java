/*
 * Binds the PropertyTypePicker of a PropertyTypeViewHolder from the item view and releases it on
 * unbind; a second unbind throws.
 */
package com.prisaria.sohoapp.feature.properties.filter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.PropertyTypePicker;

public final class PropertyTypeViewHolder_ViewBinding implements Unbinder {
  private PropertyTypeViewHolder target;

  public PropertyTypeViewHolder_ViewBinding(PropertyTypeViewHolder target, View source) {
    this.target = target;

    // The layout id is property_type_selector while the field is propertyTypePicker; the lookup
    // fails if that id is absent or holds another view type.
    target.propertyTypePicker = Utils.findRequiredViewAsType(source, R.id.property_type_selector, "field 'propertyTypePicker'", PropertyTypePicker.class);
  }

  @Override
  public void unbind() {
    PropertyTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.propertyTypePicker = null;
  }
}
