/*
 * Binds the like label of a suggestion reaction panel view holder and clears it on unbind. The
 * text view is found by id in the item root during construction, and a missing view throws there.
 * A second unbind throws as well.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class SuggestionReactPanelViewHolder_ViewBinding implements Unbinder {
  private SuggestionReactPanelViewHolder target;

  public SuggestionReactPanelViewHolder_ViewBinding(SuggestionReactPanelViewHolder target,
      View source) {
    this.target = target;

    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
  }

  @Override
  public void unbind() {
    SuggestionReactPanelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLike = null;
  }
}
