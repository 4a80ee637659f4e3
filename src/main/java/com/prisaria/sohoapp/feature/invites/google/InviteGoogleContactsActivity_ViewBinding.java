/*
 * Connects the Google connections invite screen to its activity. It looks up the toolbar,
 * connections list, empty-state layout, invite button and loading bar under a root view and writes
 * them into the activity. The same button view is stored both as a field and, privately, for its
 * debounced onClickInvite listener. unbind reverses all of this once; calling it again throws
 * IllegalStateException.
 */
package com.prisaria.sohoapp.feature.invites.google;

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

public final class InviteGoogleContactsActivity_ViewBinding implements Unbinder {
  private InviteGoogleContactsActivity target;

  /**
   * The button view saved so that unbind can remove its listener without going back through the
   * activity field.
   */
  private View view7f0a0107;

  public InviteGoogleContactsActivity_ViewBinding(InviteGoogleContactsActivity target) {
    // Passes the decor view as the search root, so the content view must already exist.
    this(target, target.getWindow().getDecorView());
  }

  public InviteGoogleContactsActivity_ViewBinding(final InviteGoogleContactsActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Every required lookup here throws IllegalStateException naming the field if the id is
    // missing from the layout or the view has another type.
    target.rvConnections = Utils.findRequiredViewAsType(source, R.id.rv_connections, "field 'rvConnections'", RecyclerView.class);
    target.llEmptyDataset = Utils.findRequiredViewAsType(source, R.id.ll_empty_dataset, "field 'llEmptyDataset'", LinearLayout.class);
    // A single lookup feeds both the btnInvite field and the click binding; its description lists
    // both uses.
    view = Utils.findRequiredView(source, R.id.btn_invite, "field 'btnInvite' and method 'onClickInvite'");
    target.btnInvite = Utils.castView(view, R.id.btn_invite, "field 'btnInvite'", Button.class);
    view7f0a0107 = view;
    // The debounced listener lets only the first of several quick taps reach onClickInvite.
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
    InviteGoogleContactsActivity target = this.target;
    // target being null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvConnections = null;
    target.llEmptyDataset = null;
    target.btnInvite = null;
    target.pbLoadingContacts = null;

    // Clears the listener, which keeps a reference to the activity, so the button no longer points
    // at it.
    view7f0a0107.setOnClickListener(null);
    view7f0a0107 = null;
  }
}
