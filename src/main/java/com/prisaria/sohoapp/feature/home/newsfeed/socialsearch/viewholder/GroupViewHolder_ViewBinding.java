/*
 * Binds a social-search group view holder to a ProgressImageView, name and member-count labels,
 * and an action view, and releases them on unbind. Each view is resolved by id from the item root
 * in the constructor, and the first missing or mistyped one throws. Unbind nulls all four fields
 * after clearing the stored target, so calling it twice throws.
 */
package com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.ProgressImageView;

public final class GroupViewHolder_ViewBinding implements Unbinder {
  private GroupViewHolder target;

  public GroupViewHolder_ViewBinding(GroupViewHolder target, View source) {
    this.target = target;

    target.pivGroup = Utils.findRequiredViewAsType(source, R.id.piv_group, "field 'pivGroup'", ProgressImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'tvMemberCount'", TextView.class);
    // btnAction is requested as a TextView, so a Button at btn_action also passes, because Button
    // extends TextView.
    target.btnAction = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'btnAction'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pivGroup = null;
    target.tvGroupName = null;
    target.tvMemberCount = null;
    target.btnAction = null;
  }
}
