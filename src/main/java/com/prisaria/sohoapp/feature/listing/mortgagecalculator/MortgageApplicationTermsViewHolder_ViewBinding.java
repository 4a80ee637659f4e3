/*
 * Finds the terms TextView under a source view and assigns it to a
 * MortgageApplicationTermsViewHolder. Through the Unbinder contract, that link can be cleared once
 * later.
 */
package com.prisaria.sohoapp.feature.listing.mortgagecalculator;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class MortgageApplicationTermsViewHolder_ViewBinding implements Unbinder {
  private MortgageApplicationTermsViewHolder target;

  public MortgageApplicationTermsViewHolder_ViewBinding(MortgageApplicationTermsViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife looks up R.id.tvTerms under source and casts it to TextView. It throws if the id
    // is absent or the view has another type, and the error message names the field.
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tvTerms, "field 'tvTerms'", TextView.class);
  }

  @Override
  public void unbind() {
    MortgageApplicationTermsViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTerms = null;
  }
}
