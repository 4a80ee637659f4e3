/*
 * Adds the selection mark to the base user row binding. The super constructor binds the shared row
 * views first, and then iv_selected is bound into ivSelected. unbind clears this field before
 * letting the base binding clear its own, and throws if called a second time.
 */
package com.prisaria.sohoapp.feature.group.invitemember;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.BaseUserViewHolder_ViewBinding;

public final class InviteFollowerViewHolder_ViewBinding extends BaseUserViewHolder_ViewBinding {
  private InviteFollowerViewHolder target;

  public InviteFollowerViewHolder_ViewBinding(InviteFollowerViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    InviteFollowerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelected = null;

    super.unbind();
  }
}
