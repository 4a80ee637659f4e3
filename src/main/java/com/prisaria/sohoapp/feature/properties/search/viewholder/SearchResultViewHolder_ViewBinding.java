/*
 * Binds the result and sub-result text views and the result icon of a SearchResultViewHolder from
 * its item view, then clears all three in unbind. It uses the same ids as the location suggestion
 * binding but has no tick image.
 */
package com.prisaria.sohoapp.feature.properties.search.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class SearchResultViewHolder_ViewBinding implements Unbinder {
  private SearchResultViewHolder target;

  public SearchResultViewHolder_ViewBinding(SearchResultViewHolder target, View source) {
    this.target = target;

    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvSubResult = Utils.findRequiredViewAsType(source, R.id.tv_sub_result, "field 'tvSubResult'", TextView.class);
    target.ivResultIcon = Utils.findRequiredViewAsType(source, R.id.iv_result_icon, "field 'ivResultIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchResultViewHolder target = this.target;
    // A repeat unbind is rejected here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResult = null;
    target.tvSubResult = null;
    target.ivResultIcon = null;
  }
}
