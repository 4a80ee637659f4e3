/*
 * Attaches the five views of one call-option row to the holder's fields and detaches them again.
 * The constructor looks up each id in the row view and casts it to the field's type, and it fails
 * when an id is missing or has another type. unbind clears the same fields and may run only once
 * per binding, since it sets target to null and a second call throws.
 */
package com.prisaria.sohoapp.feature.listing;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.prisaria.sohoapp.R;

public final class CallModalAdapter$OptionViewHolder_ViewBinding implements Unbinder {
    private CallModalAdapter.OptionViewHolder target;

    public CallModalAdapter$OptionViewHolder_ViewBinding(CallModalAdapter.OptionViewHolder target, View source) {
        this.target = target;
        target.txtAgentName = Utils.findRequiredViewAsType(source, R.id.txt_agent_name, "field 'txtAgentName'", TextView.class);
        target.txtAgentMobile = Utils.findRequiredViewAsType(source, R.id.txt_agent_mobile, "field 'txtAgentMobile'", TextView.class);
        target.btnCall = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btnCall'", MaterialButton.class);
        target.imgAgent = Utils.findRequiredViewAsType(source, R.id.img_agent, "field 'imgAgent'", ShapeableImageView.class);
        target.txtInitial = Utils.findRequiredViewAsType(source, R.id.txt_initial, "field 'txtInitial'", TextView.class);
    }

    /**
     * Contract for removing instance references from fields bound by `@Bind` and
     * callbacks bound by `#@OnClick`, `#@OnLongClick`, and so on.
     */
    @Override
    public void unbind() {
        CallModalAdapter.OptionViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Set to null before the fields are cleared, so a repeat call stops at the check above.
        this.target = null;

        target.txtAgentName = null;
        target.txtAgentMobile = null;
        target.btnCall = null;
        target.imgAgent = null;
        target.txtInitial = null;
    }
}
