/*
 * Stores the post event container found in a life event item's view on the holder and nulls it
 * again on unbind, which throws when repeated.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.PostEventContainer;

public final class LifeEventItemViewHolder_ViewBinding implements Unbinder {
  private LifeEventItemViewHolder target;

  public LifeEventItemViewHolder_ViewBinding(LifeEventItemViewHolder target, View source) {
    this.target = target;

    // The lookup requires post_event_container to be a PostEventContainer in the item layout.
    target.postEventContainer = Utils.findRequiredViewAsType(source, R.id.post_event_container, "field 'postEventContainer'", PostEventContainer.class);
  }

  @Override
  public void unbind() {
    LifeEventItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postEventContainer = null;
  }
}
