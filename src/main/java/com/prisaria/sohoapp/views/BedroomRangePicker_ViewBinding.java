/*
 * Finds a BedroomRangePicker's title and its two bedroom spinners, stores them in its fields and
 * routes each spinner's selection to onMinBedroomSelected or onMaxBedroomSelected with the chosen
 * position. unbind reverses both the fields and the listeners, and works only once.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class BedroomRangePicker_ViewBinding implements Unbinder {
  private BedroomRangePicker target;

  /**
   * Holds the minimum-bedroom spinner so unbind can still reach it to remove the listener after
   * the target's field has been nulled.
   */
  private View view7f0a0654;

  private View view7f0a0653;

  public BedroomRangePicker_ViewBinding(BedroomRangePicker target) {
    // Searches the picker's own hierarchy, so its layout must be inflated before this binding is
    // built.
    this(target, target);
  }

  public BedroomRangePicker_ViewBinding(final BedroomRangePicker target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sp_min_bedroom, "field 'spMinBedRoom' and method 'onMinBedroomSelected'");
    target.spMinBedRoom = Utils.castView(view, R.id.sp_min_bedroom, "field 'spMinBedRoom'", AppCompatSpinner.class);
    view7f0a0654 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the spinner and the position reach the picker; the row view and row id are dropped,
        // and clearing the selection notifies nothing.
        target.onMinBedroomSelected(Utils.castParam(p0, "onItemSelected", 0, "onMinBedroomSelected", 0, AppCompatSpinner.class), p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_max_bedroom, "field 'spMaxBedRoom' and method 'onMaxBedroomSelected'");
    target.spMaxBedRoom = Utils.castView(view, R.id.sp_max_bedroom, "field 'spMaxBedRoom'", AppCompatSpinner.class);
    view7f0a0653 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onMaxBedroomSelected(Utils.castParam(p0, "onItemSelected", 0, "onMaxBedroomSelected", 0, AppCompatSpinner.class), p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
  }

  @Override
  public void unbind() {
    BedroomRangePicker target = this.target;
    // Nulling target first makes a repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.spMinBedRoom = null;
    target.spMaxBedRoom = null;

    ((AdapterView<?>) view7f0a0654).setOnItemSelectedListener(null);
    view7f0a0654 = null;
    ((AdapterView<?>) view7f0a0653).setOnItemSelectedListener(null);
    view7f0a0653 = null;
  }
}
