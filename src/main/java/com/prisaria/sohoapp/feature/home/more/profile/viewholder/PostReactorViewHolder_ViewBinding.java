/*
 * Binds the reactor's avatar, name and role-detail views on PostReactorViewHolder. It uses the
 * same tv_name and tv_role_detail ids as the base user row, but its own avatar id, upav_reactor.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.UserProfileAvatarView;

public final class PostReactorViewHolder_ViewBinding implements Unbinder {
  private PostReactorViewHolder target;

  public PostReactorViewHolder_ViewBinding(PostReactorViewHolder target, View source) {
    this.target = target;

    target.upavReactor = Utils.findRequiredViewAsType(source, R.id.upav_reactor, "field 'upavReactor'", UserProfileAvatarView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoleDetail = Utils.findRequiredViewAsType(source, R.id.tv_role_detail, "field 'tvRoleDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the fields still be cleared after this.target is set
    // to null, which marks the binding as spent.
    PostReactorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upavReactor = null;
    target.tvName = null;
    target.tvRoleDetail = null;
  }
}
