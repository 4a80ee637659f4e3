/*
 * Attaches a button, a TextView, an AutoCompleteTextView and a TextInputLayout to a
 * ListingBookConciergeViewHolder, then releases them on unbind. Binding assigns the holder's
 * fields directly from this class, so those fields cannot be private.
 */
package com.prisaria.sohoapp.feature.listing.viewholder;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.prisaria.sohoapp.R;

public final class ListingBookConciergeViewHolder_ViewBinding implements Unbinder {
  private ListingBookConciergeViewHolder target;

  public ListingBookConciergeViewHolder_ViewBinding(ListingBookConciergeViewHolder target,
      View source) {
    this.target = target;

    target.btnBookConcierge = Utils.findRequiredViewAsType(source, R.id.btnBookConcierge, "field 'btnBookConcierge'", Button.class);
    target.tvCallUs = Utils.findRequiredViewAsType(source, R.id.tvCallUs, "field 'tvCallUs'", TextView.class);
    // tvMovingDate is typed as AutoCompleteTextView, so the view at R.id.tv_moving_date must be
    // one. A plain TextView there would fail the type check and throw.
    target.tvMovingDate = Utils.findRequiredViewAsType(source, R.id.tv_moving_date, "field 'tvMovingDate'", AutoCompleteTextView.class);
    target.monthSelector = Utils.findRequiredViewAsType(source, R.id.month_selector, "field 'monthSelector'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    ListingBookConciergeViewHolder target = this.target;
    // Throws when called twice, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBookConcierge = null;
    target.tvCallUs = null;
    target.tvMovingDate = null;
    target.monthSelector = null;
  }
}
