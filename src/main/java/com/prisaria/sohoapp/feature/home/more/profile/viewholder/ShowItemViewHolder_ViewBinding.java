/*
 * Attaches the load-more text view of a show-item view holder and detaches it on unbind. The view
 * is looked up by id in the item root when the binding is built. A second call to unbind throws
 * instead of silently succeeding.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class ShowItemViewHolder_ViewBinding implements Unbinder {
  private ShowItemViewHolder target;

  public ShowItemViewHolder_ViewBinding(ShowItemViewHolder target, View source) {
    this.target = target;

    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadMore = null;
  }
}
