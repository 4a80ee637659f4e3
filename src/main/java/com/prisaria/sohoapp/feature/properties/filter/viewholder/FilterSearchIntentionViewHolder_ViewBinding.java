/*
 * Binds the buy and rent radio buttons and their RadioGroup of a FilterSearchIntentionViewHolder,
 * finding each view by id on construction and nulling all three on unbind. All three lookups must
 * succeed or the constructor throws, leaving the holder partly filled.
 */
package com.prisaria.sohoapp.feature.properties.filter.viewholder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class FilterSearchIntentionViewHolder_ViewBinding implements Unbinder {
  private FilterSearchIntentionViewHolder target;

  public FilterSearchIntentionViewHolder_ViewBinding(FilterSearchIntentionViewHolder target,
      View source) {
    this.target = target;

    target.rbBuy = Utils.findRequiredViewAsType(source, R.id.rbBuy, "field 'rbBuy'", RadioButton.class);
    target.rbRent = Utils.findRequiredViewAsType(source, R.id.rbRent, "field 'rbRent'", RadioButton.class);
    target.rbIntention = Utils.findRequiredViewAsType(source, R.id.rbIntention, "field 'rbIntention'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    FilterSearchIntentionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three fields are cleared so none of the views stays reachable through the holder.
    target.rbBuy = null;
    target.rbRent = null;
    target.rbIntention = null;
  }
}
