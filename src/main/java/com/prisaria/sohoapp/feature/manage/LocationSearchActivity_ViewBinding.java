/*
 * Binds the views of a LocationSearchActivity and routes its two button clicks to the activity's
 * onClickCountry and onClickCurrentLocation. The one-argument constructor binds against the
 * window's decor view. The two-argument one looks up each view, casts the buttons, and keeps them
 * in viewChangeCountry and viewCurrentLocation. unbind uses those kept views to remove the
 * listeners after the activity's fields are cleared.
 */
package com.prisaria.sohoapp.feature.manage;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.SearchToolbarView;

public final class LocationSearchActivity_ViewBinding implements Unbinder {
  private LocationSearchActivity target;

  private View viewChangeCountry;

  private View viewCurrentLocation;

  public LocationSearchActivity_ViewBinding(LocationSearchActivity target) {
    // The activity's content must already be set. Otherwise the lookups in the other constructor
    // find no views and throw.
    this(target, target.getWindow().getDecorView());
  }

  public LocationSearchActivity_ViewBinding(final LocationSearchActivity target, View source) {
    this.target = target;

    View view;
    target.rvLocations = Utils.findRequiredViewAsType(source, R.id.rv_locations, "field 'rvLocations'", RecyclerView.class);
    // The button is first looked up as a plain View, so the same view can be cast into the field
    // and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.btn_change_country, "field 'btnChangeCountry' and method 'onClickCountry'");
    target.btnChangeCountry = Utils.castView(view, R.id.btn_change_country, "field 'btnChangeCountry'", Button.class);
    viewChangeCountry = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next pass. A quick
    // double tap therefore calls onClickCountry only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCountry(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SearchToolbarView.class);
    view = Utils.findRequiredView(source, R.id.btn_current_location, "field 'btnCurrentLocation' and method 'onClickCurrentLocation'");
    target.btnCurrentLocation = Utils.castView(view, R.id.btn_current_location, "field 'btnCurrentLocation'", Button.class);
    viewCurrentLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCurrentLocation(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LocationSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLocations = null;
    target.btnChangeCountry = null;
    target.toolbar = null;
    target.btnCurrentLocation = null;

    // The listeners are removed through the held views, because the activity's fields are already
    // null at this point.
    viewChangeCountry.setOnClickListener(null);
    viewChangeCountry = null;
    viewCurrentLocation.setOnClickListener(null);
    viewCurrentLocation = null;
  }
}
