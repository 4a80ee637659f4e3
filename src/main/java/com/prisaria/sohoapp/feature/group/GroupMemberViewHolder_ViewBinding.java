/*
 * Extends the base user-row binding with the group member row's more button and admin label. The
 * base constructor and base unbind handle the shared user fields.
 */
package com.prisaria.sohoapp.feature.group;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.BaseUserViewHolder_ViewBinding;

public final class GroupMemberViewHolder_ViewBinding extends BaseUserViewHolder_ViewBinding {
    private GroupMemberViewHolder target;

    public GroupMemberViewHolder_ViewBinding(GroupMemberViewHolder target, View source) {
        // The base binding fills its fields first, then this class adds its two.
        super(target, source);

        this.target = target;

        target.ibMore = Utils.findRequiredViewAsType(source, R.id.ib_more, "field 'ibMore'", ImageButton.class);
        target.tvAdmin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'tvAdmin'", TextView.class);
    }

    @Override
    public void unbind() {
        GroupMemberViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibMore = null;
        target.tvAdmin = null;

        // Own fields are cleared before the base unbind runs. A repeat call throws at the check
        // above before reaching the base.
        super.unbind();
    }
}
