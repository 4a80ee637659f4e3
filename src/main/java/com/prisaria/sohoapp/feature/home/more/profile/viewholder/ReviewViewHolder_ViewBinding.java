/*
 * Binds the positive and negative buttons and the message text of ReviewViewHolder. The buttons
 * are looked up as Button, so a layout with another view type under btn_positive or btn_negative
 * fails when the holder is built.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class ReviewViewHolder_ViewBinding implements Unbinder {
  private ReviewViewHolder target;

  public ReviewViewHolder_ViewBinding(ReviewViewHolder target, View source) {
    this.target = target;

    target.btnPositive = Utils.findRequiredViewAsType(source, R.id.btn_positive, "field 'btnPositive'", Button.class);
    target.btnNegative = Utils.findRequiredViewAsType(source, R.id.btn_negative, "field 'btnNegative'", Button.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field, so the holder stops referencing the row's views after unbinding.
    target.btnPositive = null;
    target.btnNegative = null;
    target.tvMessage = null;
  }
}
