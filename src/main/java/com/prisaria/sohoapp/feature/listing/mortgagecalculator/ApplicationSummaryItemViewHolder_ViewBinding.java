/*
 * Looks up the label and value TextViews for an ApplicationSummaryItemViewHolder by id. On unbind
 * it clears both fields, so the holder no longer points at those views.
 */
package com.prisaria.sohoapp.feature.listing.mortgagecalculator;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class ApplicationSummaryItemViewHolder_ViewBinding implements Unbinder {
  private ApplicationSummaryItemViewHolder target;

  public ApplicationSummaryItemViewHolder_ViewBinding(ApplicationSummaryItemViewHolder target,
      View source) {
    this.target = target;

    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplicationSummaryItemViewHolder target = this.target;
    // The first unbind nulls target below, so calling it a second time throws here instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
    target.tvValue = null;
  }
}
