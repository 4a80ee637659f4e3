/*
 * Connects GroupMemberActionDialog to a source view. The constructor stores the member-name text
 * view on the dialog and routes taps on two views to onMakeGroupAdminClicked and
 * onBlockUserClicked. unbind undoes both steps and can run only once.
 */
package com.prisaria.sohoapp.feature.home.more.profile.connection;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class GroupMemberActionDialog_ViewBinding implements Unbinder {
  private GroupMemberActionDialog target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View view7f0a0785;

  private View view7f0a072c;

  /**
   * Every lookup is required, so source must contain all three ids or construction throws.
   */
  public GroupMemberActionDialog_ViewBinding(GroupMemberActionDialog target, View source) {
    this.target = target;

    View view;
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_make_group_admin, "method 'onMakeGroupAdminClicked'");
    view7f0a0785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMakeGroupAdminClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_block_user, "method 'onBlockUserClicked'");
    view7f0a072c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlockUserClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GroupMemberActionDialog target = this.target;
    // A second unbind fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMemberName = null;

    // Removing each listener drops the dialog reference its anonymous class holds.
    view7f0a0785.setOnClickListener(null);
    view7f0a0785 = null;
    view7f0a072c.setOnClickListener(null);
    view7f0a072c = null;
  }
}
