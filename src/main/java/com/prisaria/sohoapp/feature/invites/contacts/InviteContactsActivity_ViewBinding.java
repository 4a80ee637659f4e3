/*
 * Connects the contacts invite screen's views to its activity. The constructor finds the toolbar,
 * contact list, empty-state layout, invite button and progress bar under a root view and assigns
 * them to the activity's fields. It also sends debounced button clicks to onClickInvite. unbind
 * clears those fields and the button listener, and throws if called twice.
 */
package com.prisaria.sohoapp.feature.invites.contacts;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class InviteContactsActivity_ViewBinding implements Unbinder {
  private InviteContactsActivity target;

  /**
   * Held only so that unbind can remove the invite button's click listener.
   */
  private View view7f0a0107;

  public InviteContactsActivity_ViewBinding(InviteContactsActivity target) {
    // Uses the window's decor view as the root, so this must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public InviteContactsActivity_ViewBinding(final InviteContactsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvContacts = Utils.findRequiredViewAsType(source, R.id.rv_contacts, "field 'rvContacts'", RecyclerView.class);
    target.llEmptyDataset = Utils.findRequiredViewAsType(source, R.id.ll_empty_dataset, "field 'llEmptyDataset'", LinearLayout.class);
    // One lookup serves both the field and the click handler, and the description names both uses
    // for the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_invite, "field 'btnInvite' and method 'onClickInvite'");
    // castView throws IllegalStateException if the view under btn_invite is not a Button.
    target.btnInvite = Utils.castView(view, R.id.btn_invite, "field 'btnInvite'", Button.class);
    view7f0a0107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInvite(p0);
      }
    });
    target.pbLoadingContacts = Utils.findRequiredViewAsType(source, R.id.pb_loading_contacts, "field 'pbLoadingContacts'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    InviteContactsActivity target = this.target;
    // Rejects a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvContacts = null;
    target.llEmptyDataset = null;
    target.btnInvite = null;
    target.pbLoadingContacts = null;

    // Removes the listener, which captures the activity, before the reference is dropped.
    view7f0a0107.setOnClickListener(null);
    view7f0a0107 = null;
  }
}
