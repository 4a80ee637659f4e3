/*
 * Binds the title and the nested topics RecyclerView of TrendingTopicsViewHolder from its item
 * view. unbind() drops both references and throws if it is called a second time.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class TrendingTopicsViewHolder_ViewBinding implements Unbinder {
  private TrendingTopicsViewHolder target;

  public TrendingTopicsViewHolder_ViewBinding(TrendingTopicsViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // rv_topics must be a RecyclerView in the layout; any other view class under that id makes the
    // lookup throw.
    target.rvTopics = Utils.findRequiredViewAsType(source, R.id.rv_topics, "field 'rvTopics'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrendingTopicsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvTopics = null;
  }
}
