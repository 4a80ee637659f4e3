/*
 * Binds the invite screen's search field, swipe refresh, toolbar, title, follower list and primary
 * button into an InviteMemberActivity. It sends clicks on the primary button to onInviteClick and
 * clicks on the back button to onBackClick. Every view is required, so a missing id or a view of
 * the wrong class makes the constructor throw, with the field or method named in the message.
 * unbind nulls the fields, detaches both listeners and throws on a second call.
 */
package com.prisaria.sohoapp.feature.group.invitemember;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.SearchEditText;

public final class InviteMemberActivity_ViewBinding implements Unbinder {
  private InviteMemberActivity target;

  /**
   * The primary button, kept so that unbind can detach its listener.
   */
  private View view7f0a0143;

  /**
   * The back button, kept for the same reason.
   */
  private View view7f0a00f9;

  public InviteMemberActivity_ViewBinding(InviteMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteMemberActivity_ViewBinding(final InviteMemberActivity target, View source) {
    this.target = target;

    View view;
    target.setSearchProfile = Utils.findRequiredViewAsType(source, R.id.set_search_profile, "field 'setSearchProfile'", SearchEditText.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.rvFollowers = Utils.findRequiredViewAsType(source, R.id.rv_followers, "field 'rvFollowers'", RecyclerView.class);
    // One view serves as both the btnPrimary field and the click source, so it is looked up once
    // and then cast to Button.
    view = Utils.findRequiredView(source, R.id.btn_primary, "field 'btnPrimary' and method 'onInviteClick'");
    target.btnPrimary = Utils.castView(view, R.id.btn_primary, "field 'btnPrimary'", Button.class);
    view7f0a0143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteClick();
      }
    });
    // The local view is reused for the second lookup; the first button is already held in
    // view7f0a0143.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    view7f0a00f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    InviteMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setSearchProfile = null;
    target.swipeRefresh = null;
    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.rvFollowers = null;
    target.btnPrimary = null;

    view7f0a0143.setOnClickListener(null);
    view7f0a0143 = null;
    view7f0a00f9.setOnClickListener(null);
    view7f0a00f9 = null;
  }
}
