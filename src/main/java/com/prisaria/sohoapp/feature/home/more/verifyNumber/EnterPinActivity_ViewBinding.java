/*
 * Binds EnterPinActivity's toolbar and title and sends debounced taps on ib_back to onBackClick.
 * unbind() nulls the two fields, removes the back listener and throws if the binding was already
 * cleared.
 */
package com.prisaria.sohoapp.feature.home.more.verifyNumber;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class EnterPinActivity_ViewBinding implements Unbinder {
  private EnterPinActivity target;

  private View view7f0a02fa;

  /**
   * Looks views up from the window's decor view, so it must run after setContentView.
   */
  public EnterPinActivity_ViewBinding(EnterPinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterPinActivity_ViewBinding(final EnterPinActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onBackClick'");
    // Stored so that unbind() can detach the listener holding the activity.
    view7f0a02fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the activity's onBackClick, which does nothing until a presentable is set.
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    EnterPinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvToolbarTitle = null;

    view7f0a02fa.setOnClickListener(null);
    view7f0a02fa = null;
  }
}
