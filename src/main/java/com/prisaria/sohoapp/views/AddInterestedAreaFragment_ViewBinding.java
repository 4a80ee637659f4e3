/*
 * Wires the fragment's views into its fields by resource id and routes clicks on the cancel button
 * and the change-country text to the fragment's handlers. The source view must contain every
 * listed id, or the constructor fails. Unbind reverses the constructor: it clears the seven
 * fields, removes both click listeners and throws if called a second time.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class AddInterestedAreaFragment_ViewBinding implements Unbinder {
  private AddInterestedAreaFragment target;

  /**
   * Kept so unbind can detach the listener from the same view the constructor attached it to.
   */
  private View btnCancelView;

  private View tvChangeCountryView;

  public AddInterestedAreaFragment_ViewBinding(final AddInterestedAreaFragment target, View source) {
    this.target = target;

    target.nslSuggestions = Utils.findRequiredViewAsType(source, R.id.nsl_suggestions, "field 'nslSuggestions'", NestedScrollView.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.sav_interested_area, "field 'etLocation'", SearchEditText.class);
    View view;
    // The description names both the field and the click method, so a missing view reports every
    // binding that depends on it.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onCancelBtnClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    // The listener captures the final target, so clicks reach the fragment until unbind removes
    // the listener. Debouncing drops clicks that arrive too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_country, "field 'tvChangeCountry' and method 'onTapToChangeClick'");
    target.tvChangeCountry = Utils.castView(view, R.id.tv_change_country, "field 'tvChangeCountry'", TextView.class);
    tvChangeCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTapToChangeClick();
      }
    });
    target.rvSuggestions = Utils.findRequiredViewAsType(source, R.id.rv_area_suggestions, "field 'rvSuggestions'", RecyclerView.class);
    target.rvSelectedAreas = Utils.findRequiredViewAsType(source, R.id.rv_selected_areas, "field 'rvSelectedAreas'", RecyclerView.class);
    target.pbLoadingCountry = Utils.findRequiredViewAsType(source, R.id.pb_loading_country, "field 'pbLoadingCountry'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AddInterestedAreaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nslSuggestions = null;
    target.etLocation = null;
    target.btnCancel = null;
    target.tvChangeCountry = null;
    target.rvSuggestions = null;
    target.rvSelectedAreas = null;
    target.pbLoadingCountry = null;

    // Removing the listeners stops the views from calling into a fragment whose bindings are
    // already cleared.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    tvChangeCountryView.setOnClickListener(null);
    tvChangeCountryView = null;
  }
}
