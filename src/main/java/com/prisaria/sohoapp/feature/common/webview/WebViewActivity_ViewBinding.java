/*
 * Binds the web view screen's web view, toolbar, title and progress bar into a WebViewActivity's
 * fields and sends clicks on the back icon to its onBackClick; unbind clears all of them again.
 * Without a root view, the constructor searches the activity window's decor view. A missing view,
 * or one of the wrong class, makes the constructor throw. A second unbind throws an
 * IllegalStateException because target is already null.
 */
package com.prisaria.sohoapp.feature.common.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * Holds the back icon found under R.id.iv_back, so that unbind can remove its click listener.
   */
  private View view7f0a0205;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    view7f0a0205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.progressBar = null;

    // Once this runs, clicks on the back icon no longer reach the activity.
    view7f0a0205.setOnClickListener(null);
    view7f0a0205 = null;
  }
}
