/*
 * Connects the send link button of the share post dialog to its onSendLinkClick handler through a
 * debouncing click listener, keeping the button so unbind can remove the listener.
 */
package com.prisaria.sohoapp.feature.home.more.profile.timeline.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class SharePostOptionDialog_ViewBinding implements Unbinder {
  private SharePostOptionDialog target;

  private View btnSendLink;

  public SharePostOptionDialog_ViewBinding(final SharePostOptionDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_send_link, "method 'onSendLinkClick'");
    btnSendLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendLinkClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Only the button needs clearing here, since the dialog has no bound fields; calling unbind
    // twice throws.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnSendLink.setOnClickListener(null);
    btnSendLink = null;
  }
}
