/*
 * Hooks the send link button of the share URL dialog to onSendLinkClick with a debouncing listener
 * and holds the button in btnSendLink so unbind can detach it afterwards.
 */
package com.prisaria.sohoapp.feature.home.more.profile.timeline.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class ShareUrlOptionDialog_ViewBinding implements Unbinder {
  private ShareUrlOptionDialog target;

  private View btnSendLink;

  public ShareUrlOptionDialog_ViewBinding(final ShareUrlOptionDialog target, View source) {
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
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Unbind checks target first, so a repeat call throws before touching btnSendLink, which would
    // already be null.
    btnSendLink.setOnClickListener(null);
    btnSendLink = null;
  }
}
