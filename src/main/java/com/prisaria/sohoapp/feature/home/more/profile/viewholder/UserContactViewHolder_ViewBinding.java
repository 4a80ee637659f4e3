/*
 * Binds the call button of UserContactViewHolder and clears it on unbind(). This binding attaches
 * no click listener to btnCall.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class UserContactViewHolder_ViewBinding implements Unbinder {
  private UserContactViewHolder target;

  public UserContactViewHolder_ViewBinding(UserContactViewHolder target, View source) {
    this.target = target;

    target.btnCall = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btnCall'", Button.class);
  }

  @Override
  public void unbind() {
    UserContactViewHolder target = this.target;
    // Throws on a second unbind(), because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCall = null;
  }
}
