/*
 * Binds the text view of HashTagViewHolder from its item view and clears it on unbind(). Unbinding
 * twice throws, because target is nulled the first time.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class HashTagViewHolder_ViewBinding implements Unbinder {
  private HashTagViewHolder target;

  public HashTagViewHolder_ViewBinding(HashTagViewHolder target, View source) {
    this.target = target;

    // Throws when the holder is built if the layout has no tv_text.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    HashTagViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
