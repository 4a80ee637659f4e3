/*
 * Connects the btn_adjust_map_area view of EmptyResultFragment to onAdjustFiltersClick with a
 * debounced listener, and detaches it on unbind.
 */
package com.prisaria.sohoapp.feature.home.marketplace.map;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class EmptyResultFragment_ViewBinding implements Unbinder {
  private EmptyResultFragment target;

  private View adjustMapAreaView;

  public EmptyResultFragment_ViewBinding(final EmptyResultFragment target, View source) {
    this.target = target;

    View view;
    // The quoted method name serves only as error text if the id is missing; the actual call is
    // made in the listener below.
    view = Utils.findRequiredView(source, R.id.btn_adjust_map_area, "method 'onAdjustFiltersClick'");
    adjustMapAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdjustFiltersClick();
      }
    });
  }

  @Override
  public void unbind() {
    EmptyResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listener captures the fragment, so clearing it stops the view from reaching the
    // fragment.
    adjustMapAreaView.setOnClickListener(null);
    adjustMapAreaView = null;
  }
}
