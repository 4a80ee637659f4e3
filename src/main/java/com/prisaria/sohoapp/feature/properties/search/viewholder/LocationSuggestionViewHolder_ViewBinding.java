/*
 * Binds the result and sub-result text views and two image views of a
 * LocationSuggestionViewHolder, each looked up by id in the item view at construction. Unbind
 * nulls the same four fields after the single-use guard, so every field set in the constructor is
 * cleared.
 */
package com.prisaria.sohoapp.feature.properties.search.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class LocationSuggestionViewHolder_ViewBinding implements Unbinder {
  private LocationSuggestionViewHolder target;

  public LocationSuggestionViewHolder_ViewBinding(LocationSuggestionViewHolder target, View source) {
    this.target = target;

    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvSubResult = Utils.findRequiredViewAsType(source, R.id.tv_sub_result, "field 'tvSubResult'", TextView.class);
    target.ivResultIcon = Utils.findRequiredViewAsType(source, R.id.iv_result_icon, "field 'ivResultIcon'", ImageView.class);
    // Unlike the search result binding, this layout must also contain iv_tick as an ImageView, or
    // construction throws.
    target.ivTick = Utils.findRequiredViewAsType(source, R.id.iv_tick, "field 'ivTick'", ImageView.class);
  }

  @Override
  public void unbind() {
    LocationSuggestionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResult = null;
    target.tvSubResult = null;
    target.ivResultIcon = null;
    target.ivTick = null;
  }
}
