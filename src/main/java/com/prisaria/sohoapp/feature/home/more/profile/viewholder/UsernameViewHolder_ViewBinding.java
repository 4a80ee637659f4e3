/*
 * Binds the name and subtitle TextViews of UsernameViewHolder. It shares the tv_name id with the
 * user-row bindings but binds no avatar or role view.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class UsernameViewHolder_ViewBinding implements Unbinder {
  private UsernameViewHolder target;

  public UsernameViewHolder_ViewBinding(UsernameViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Taking target into a local before nulling this.target makes any later unbind() throw, while
    // still letting this call clear both fields.
    UsernameViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSubTitle = null;
  }
}
