/*
 * Hooks a trending-topic view holder up to its topic and post-count text views and releases both
 * on unbind. Lookups run in order against the given root, so a missing tv_topic throws before
 * tv_post_count is tried. After unbind, the holder no longer references either view.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class TrendingTopicViewHolder_ViewBinding implements Unbinder {
  private TrendingTopicViewHolder target;

  public TrendingTopicViewHolder_ViewBinding(TrendingTopicViewHolder target, View source) {
    this.target = target;

    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    target.tvPostCount = Utils.findRequiredViewAsType(source, R.id.tv_post_count, "field 'tvPostCount'", TextView.class);
  }

  @Override
  public void unbind() {
    TrendingTopicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopic = null;
    target.tvPostCount = null;
  }
}
