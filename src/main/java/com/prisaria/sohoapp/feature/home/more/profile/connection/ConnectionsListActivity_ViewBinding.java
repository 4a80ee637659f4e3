/*
 * Fills ConnectionsListActivity's toolbar title, list, refresh layout and search field from the
 * given view, each required to exist with its type, and wires the back button to onBackClick.
 * unbind clears those fields and the click listener, and may run only once.
 */
package com.prisaria.sohoapp.feature.home.more.profile.connection;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.SearchEditText;

public final class ConnectionsListActivity_ViewBinding implements Unbinder {
  private ConnectionsListActivity target;

  /**
   * Kept so that unbind can remove the back button's listener.
   */
  private View view7f0a02a4;

  public ConnectionsListActivity_ViewBinding(ConnectionsListActivity target) {
    // With no view given, the lookup runs in the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ConnectionsListActivity_ViewBinding(final ConnectionsListActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.rvFollowers = Utils.findRequiredViewAsType(source, R.id.rv_followers, "field 'rvFollowers'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.setSearchProfile = Utils.findRequiredViewAsType(source, R.id.set_search_profile, "field 'setSearchProfile'", SearchEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back_btn, "method 'onBackClick'");
    view7f0a02a4 = view;
    // DebouncingOnClickListener filters out near-simultaneous repeat taps before calling
    // onBackClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    ConnectionsListActivity target = this.target;
    // A second unbind throws, since the first one drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.rvFollowers = null;
    target.swipeRefresh = null;
    target.setSearchProfile = null;

    // Removing the listener drops its reference to the activity.
    view7f0a02a4.setOnClickListener(null);
    view7f0a02a4 = null;
  }
}
