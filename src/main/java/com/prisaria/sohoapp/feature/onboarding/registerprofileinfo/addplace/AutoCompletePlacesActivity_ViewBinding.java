/*
 * Connects an AutoCompletePlacesActivity to its layout. The constructor finds six views by id,
 * stores them in the activity's fields, and adds debounced click listeners that pass taps on the
 * change-country and done text views to the activity's handlers. It keeps its own references to
 * those two views so that unbind() can remove their listeners after clearing the activity's
 * fields. unbind() may run only once per instance.
 */
package com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.addplace;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.SuburbAutoCompleteView;

import org.apmem.tools.layouts.FlowLayout;

public final class AutoCompletePlacesActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(). A null value marks the binding as already released.
   */
  private AutoCompletePlacesActivity target;

  /**
   * Kept only so unbind() can remove this view's click listener after the activity's own field has
   * been nulled.
   */
  private View tapToChangeCountryView;

  private View doneView;

  public AutoCompletePlacesActivity_ViewBinding(AutoCompletePlacesActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public AutoCompletePlacesActivity_ViewBinding(final AutoCompletePlacesActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the quoted field, if source lacks
    // the id or the view there is not of the given class.
    target.rvPredictions = Utils.findRequiredViewAsType(source, R.id.rv_predictions, "field 'rvPredictions'", RecyclerView.class);
    target.savInterestedPlace = Utils.findRequiredViewAsType(source, R.id.sav_interested_place, "field 'savInterestedPlace'", SuburbAutoCompleteView.class);
    target.nslPredictions = Utils.findRequiredViewAsType(source, R.id.nsl_predictions, "field 'nslPredictions'", NestedScrollView.class);
    target.flInterestedAreaContainer = Utils.findRequiredViewAsType(source, R.id.fl_interested_area_container, "field 'flInterestedAreaContainer'", FlowLayout.class);
    View view;
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_tap_to_change_country, "field 'tvTapToChangeCountry' and method 'onTapToChangeClick'");
    target.tvTapToChangeCountry = Utils.castView(view, R.id.tv_tap_to_change_country, "field 'tvTapToChangeCountry'", TextView.class);
    tapToChangeCountryView = view;
    // The anonymous listener captures the final target, so the view keeps the activity reachable
    // until unbind() detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTapToChangeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onDoneClick'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClick();
      }
    });
  }

  @Override
  public void unbind() {
    AutoCompletePlacesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPredictions = null;
    target.savInterestedPlace = null;
    target.nslPredictions = null;
    target.flInterestedAreaContainer = null;
    target.tvTapToChangeCountry = null;
    target.tvDone = null;

    // Removing the listeners drops the views' hold on the activity captured inside them.
    tapToChangeCountryView.setOnClickListener(null);
    tapToChangeCountryView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
