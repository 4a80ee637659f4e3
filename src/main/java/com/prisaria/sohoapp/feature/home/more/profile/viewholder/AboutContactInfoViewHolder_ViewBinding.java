/*
 * Looks up the email and mobile labelled text views in an about-contact holder's item view and
 * assigns them to the holder; unbind nulls both and throws if the binding was already cleared.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.LabelledTextView;

public final class AboutContactInfoViewHolder_ViewBinding implements Unbinder {
  private AboutContactInfoViewHolder target;

  public AboutContactInfoViewHolder_ViewBinding(AboutContactInfoViewHolder target, View source) {
    this.target = target;

    target.ltEmail = Utils.findRequiredViewAsType(source, R.id.lt_email, "field 'ltEmail'", LabelledTextView.class);
    // Both ids are required; a missing one throws instead of leaving the field null.
    target.ltMobile = Utils.findRequiredViewAsType(source, R.id.lt_mobile, "field 'ltMobile'", LabelledTextView.class);
  }

  @Override
  public void unbind() {
    AboutContactInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltEmail = null;
    target.ltMobile = null;
  }
}
