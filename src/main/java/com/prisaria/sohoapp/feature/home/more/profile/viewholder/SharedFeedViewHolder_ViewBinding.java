/*
 * Binds the shared-feed view holder's nested RecyclerView, found by id in the item root, and
 * releases it on unbind. The constructor must run before the holder reads rvSharedFeed, and a
 * second unbind throws.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class SharedFeedViewHolder_ViewBinding implements Unbinder {
  private SharedFeedViewHolder target;

  public SharedFeedViewHolder_ViewBinding(SharedFeedViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view there that is not a RecyclerView, makes this lookup throw.
    target.rvSharedFeed = Utils.findRequiredViewAsType(source, R.id.rv_shared_feed, "field 'rvSharedFeed'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SharedFeedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSharedFeed = null;
  }
}
