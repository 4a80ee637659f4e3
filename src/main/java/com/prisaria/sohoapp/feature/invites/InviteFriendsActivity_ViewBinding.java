/*
 * Connects the invite screen's toolbar and five tappable rows to the activity. The constructor
 * finds each view under a root view, stores the toolbar in the activity, and gives every row a
 * debounced click listener that calls the matching activity handler. The five private view fields
 * keep those rows so that unbind can later detach their listeners. unbind may run only once after
 * construction; a second call throws.
 */
package com.prisaria.sohoapp.feature.invites;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class InviteFriendsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private InviteFriendsActivity target;

  private View view7f0a01f9;

  private View view7f0a01f8;

  private View view7f0a01fb;

  private View view7f0a01f6;

  private View view7f0a01fa;

  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
    // Searches the whole window content, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is absent or the view found is not a
    // Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.dbrv_invite_from_google, "method 'onInviteFromGoogleClicked'");
    view7f0a01f9 = view;
    // The debouncing listener ignores clicks that follow the first in quick succession, so a fast
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteFromGoogleClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dbrv_invite_from_contacts, "method 'onInviteFromContactsClicked'");
    view7f0a01f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteFromContactsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dbrv_share_on_facebook, "method 'onShareOnFacebookClicked'");
    view7f0a01fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareOnFacebookClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dbrv_email_link, "method 'onEmailLinkClicked'");
    view7f0a01f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailLinkClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dbrv_share_link, "method 'onShareLinkClicked'");
    view7f0a01fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareLinkClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteFriendsActivity target = this.target;
    // Because target is nulled before anything else, any later call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Detaching the listeners matters because each anonymous listener holds the activity, and the
    // views may outlive it.
    view7f0a01f9.setOnClickListener(null);
    view7f0a01f9 = null;
    view7f0a01f8.setOnClickListener(null);
    view7f0a01f8 = null;
    view7f0a01fb.setOnClickListener(null);
    view7f0a01fb = null;
    view7f0a01f6.setOnClickListener(null);
    view7f0a01f6 = null;
    view7f0a01fa.setOnClickListener(null);
    view7f0a01fa = null;
  }
}
