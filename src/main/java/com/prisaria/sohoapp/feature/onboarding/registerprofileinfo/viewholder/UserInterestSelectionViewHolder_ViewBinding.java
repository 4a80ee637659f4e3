/*
 * Finds the CheckableTextViewGroup with id ck_intentions under source and stores it in the
 * holder's ckIntentions field. unbind() clears it again.
 */
package com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.CheckableTextViewGroup;

public final class UserInterestSelectionViewHolder_ViewBinding implements Unbinder {
  private UserInterestSelectionViewHolder target;

  public UserInterestSelectionViewHolder_ViewBinding(UserInterestSelectionViewHolder target,
      View source) {
    this.target = target;

    // If the view is missing or of another class, this throws IllegalStateException naming
    // ckIntentions.
    target.ckIntentions = Utils.findRequiredViewAsType(source, R.id.ck_intentions, "field 'ckIntentions'", CheckableTextViewGroup.class);
  }

  @Override
  public void unbind() {
    UserInterestSelectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ckIntentions = null;
  }
}
