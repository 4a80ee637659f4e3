/*
 * Looks up the title and count text views in a row's root view and stores them on a
 * ManageListingTitleViewHolder; a missing view or one that is not a TextView fails here, and
 * unbind nulls both fields and throws if already cleared.
 */
package com.prisaria.sohoapp.feature.manage.listings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class ManageListingTitleViewHolder_ViewBinding implements Unbinder {
  private ManageListingTitleViewHolder target;

  public ManageListingTitleViewHolder_ViewBinding(ManageListingTitleViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ManageListingTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCount = null;
  }
}
