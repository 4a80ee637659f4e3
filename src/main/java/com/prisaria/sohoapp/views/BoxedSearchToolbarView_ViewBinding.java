/*
 * Finds the search toolbar's input field, buttons, filter indicator, country flag and location
 * views by id and assigns each to a matching field of the BoxedSearchToolbarView. No listeners are
 * attached here, so click and text handling must be wired by the toolbar after this constructor
 * returns. unbind nulls the same ten fields and leaves the binding spent.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class BoxedSearchToolbarView_ViewBinding implements Unbinder {
  private BoxedSearchToolbarView target;

  public BoxedSearchToolbarView_ViewBinding(BoxedSearchToolbarView target) {
    // Uses the toolbar as its own search root, so its layout must already be inflated.
    this(target, target);
  }

  public BoxedSearchToolbarView_ViewBinding(BoxedSearchToolbarView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, quoting the field
    // description; an earlier failure leaves later fields unset.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.ibFilter = Utils.findRequiredViewAsType(source, R.id.ib_filter, "field 'ibFilter'", ImageButton.class);
    target.rlFilterControl = Utils.findRequiredViewAsType(source, R.id.rl_filter_control, "field 'rlFilterControl'", RelativeLayout.class);
    // The id here is ibtn_clear, not ib_clear; only this line ties the field to it.
    target.ibClear = Utils.findRequiredViewAsType(source, R.id.ibtn_clear, "field 'ibClear'", ImageButton.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.filterActiveIndicator = Utils.findRequiredViewAsType(source, R.id.filter_active_indicator, "field 'filterActiveIndicator'", TextView.class);
    target.cfiFilterCountry = Utils.findRequiredViewAsType(source, R.id.cfi_filter_country, "field 'cfiFilterCountry'", CountryFlagIconView.class);
    target.tvSearchLocation = Utils.findRequiredViewAsType(source, R.id.tv_search_location, "field 'tvSearchLocation'", TextView.class);
    target.llTextContainer = Utils.findRequiredViewAsType(source, R.id.ll_text_container, "field 'llTextContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BoxedSearchToolbarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ibBack = null;
    target.ibFilter = null;
    target.rlFilterControl = null;
    target.ibClear = null;
    target.btnCancel = null;
    target.filterActiveIndicator = null;
    target.cfiFilterCountry = null;
    target.tvSearchLocation = null;
    target.llTextContainer = null;
  }
}
