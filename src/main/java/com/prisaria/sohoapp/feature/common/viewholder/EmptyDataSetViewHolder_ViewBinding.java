/*
 * Puts the empty-list row's start-conversation button into the holder's field and clears it on
 * unbind. The lookup throws if the id is missing or the view is not a Button.
 */
package com.prisaria.sohoapp.feature.common.viewholder;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class EmptyDataSetViewHolder_ViewBinding implements Unbinder {
    private EmptyDataSetViewHolder target;

    public EmptyDataSetViewHolder_ViewBinding(EmptyDataSetViewHolder target, View source) {
        this.target = target;
        target.btnStartConversation = Utils.findRequiredViewAsType(source, R.id.btn_start_conversation, "field 'btnStartConversation'", Button.class);
    }

    @Override
    public void unbind() {
        EmptyDataSetViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field makes any later unbind call fail the null check above.
        this.target = null;

        target.btnStartConversation = null;
    }
}
