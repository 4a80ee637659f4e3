/*
 * Binds the title, subtitle and icon views of a place prediction row into the view holder's fields
 * by resource id, and clears them on unbind. The constructor looks each id up under the given
 * source view and fails if a view is missing or has the wrong type. Unbind works only once,
 * because it empties target before clearing the fields.
 */
package com.prisaria.sohoapp.search.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class PlacePredictionViewHolder_ViewBinding implements Unbinder {
  private PlacePredictionViewHolder target;

  public PlacePredictionViewHolder_ViewBinding(PlacePredictionViewHolder target, View source) {
    this.target = target;

    // The quoted field name only appears in the error raised when the id is absent or the view is
    // not a TextView.
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvSubResult = Utils.findRequiredViewAsType(source, R.id.tv_sub_result, "field 'tvSubResult'", TextView.class);
    target.ivResultIcon = Utils.findRequiredViewAsType(source, R.id.iv_result_icon, "field 'ivResultIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlacePredictionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResult = null;
    target.tvSubResult = null;
    target.ivResultIcon = null;
  }
}
