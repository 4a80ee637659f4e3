/*
 * Binds NewInspectionTimeActivity to its layout: the constructor looks up the toolbar and three
 * description TextViews and stores them in the activity's fields. It then attaches debounced click
 * listeners to the date, start-time, end-time and save views, each forwarding to the matching
 * activity method. The binder keeps its own references to those four clickable views so that
 * unbind can detach their listeners. unbind may run only once, and afterwards the activity's bound
 * fields are null.
 */
package com.prisaria.sohoapp.feature.home.editproperty.publish.publicstatus.inspection;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class NewInspectionTimeActivity_ViewBinding implements Unbinder {
  private NewInspectionTimeActivity target;

  private View dateView;

  private View startTimeView;

  private View endTimeView;

  private View saveView;

  public NewInspectionTimeActivity_ViewBinding(NewInspectionTimeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public NewInspectionTimeActivity_ViewBinding(final NewInspectionTimeActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted field name appears in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dateDesc = Utils.findRequiredViewAsType(source, R.id.dateDesc, "field 'dateDesc'", TextView.class);
    target.startTimeDesc = Utils.findRequiredViewAsType(source, R.id.startTimeDesc, "field 'startTimeDesc'", TextView.class);
    target.endTimeDesc = Utils.findRequiredViewAsType(source, R.id.endTimeDesc, "field 'endTimeDesc'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.date, "method 'onDateClicked$app_productionRelease'");
    dateView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap on the date view
    // leads to a single handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClicked$app_productionRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.startTime, "method 'onStartTimeClicked$app_productionRelease'");
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartTimeClicked$app_productionRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.endTime, "method 'onEndTimeClicked$app_productionRelease'");
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndTimeClicked$app_productionRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onSaveClicked$app_productionRelease'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked$app_productionRelease();
      }
    });
  }

  @Override
  public void unbind() {
    NewInspectionTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.dateDesc = null;
    target.startTimeDesc = null;
    target.endTimeDesc = null;

    // Each anonymous listener holds the activity, so removing it from the view drops that link
    // before the binder's own reference is cleared.
    dateView.setOnClickListener(null);
    dateView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
