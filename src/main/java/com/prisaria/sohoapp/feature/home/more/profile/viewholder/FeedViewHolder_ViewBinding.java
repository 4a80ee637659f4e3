/*
 * Finds the feed recycler view in a holder's item view and stores it as rvFeed; unbind nulls it
 * and throws if already called once.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class FeedViewHolder_ViewBinding implements Unbinder {
  private FeedViewHolder target;

  public FeedViewHolder_ViewBinding(FeedViewHolder target, View source) {
    this.target = target;

    // A missing rv_feed id throws here rather than leaving rvFeed null.
    target.rvFeed = Utils.findRequiredViewAsType(source, R.id.rv_feed, "field 'rvFeed'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFeed = null;
  }
}
