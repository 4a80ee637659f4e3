/*
 * Wires an EndListingActivity to its layout: the constructor looks up the toolbar, the content
 * frame and two buttons in the given root view, stores them in the activity's fields, and sends
 * each button's clicks to the activity's handler. The one-argument constructor searches the
 * window's decor view, so it only finds the views once the activity has set its content view. The
 * two view fields keep the clicked buttons so that unbind can detach their listeners after the
 * activity's own fields are nulled.
 */
package com.prisaria.sohoapp.feature.manage.endlisting;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class EndListingActivity_ViewBinding implements Unbinder {
  private EndListingActivity target;

  private View view7f0a00f9;

  private View view7f0a0143;

  public EndListingActivity_ViewBinding(EndListingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing view, or one of the wrong class, throws here, and the quoted description names the
   * field and handler involved.
   */
  public EndListingActivity_ViewBinding(final EndListingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onBackClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    view7f0a00f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_primary, "field 'btnCta' and method 'onCtaClicked'");
    target.btnCta = Utils.castView(view, R.id.btn_primary, "field 'btnCta'", Button.class);
    view7f0a0143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCtaClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EndListingActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.flContent = null;
    target.btnBack = null;
    target.btnCta = null;

    view7f0a00f9.setOnClickListener(null);
    view7f0a00f9 = null;
    view7f0a0143.setOnClickListener(null);
    view7f0a0143 = null;
  }
}
