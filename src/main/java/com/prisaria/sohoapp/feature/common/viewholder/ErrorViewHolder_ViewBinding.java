/*
 * Fills the error row holder's message text and action button from its item view and nulls both on
 * unbind. No click handler is attached here.
 */
package com.prisaria.sohoapp.feature.common.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class ErrorViewHolder_ViewBinding implements Unbinder {
    private ErrorViewHolder target;

    public ErrorViewHolder_ViewBinding(ErrorViewHolder target, View source) {
        this.target = target;
        // Lookups search only below the holder's own item view, so each row binds to its own
        // message and button.
        target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'tvErrorMessage'", TextView.class);
        target.btnAction = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'btnAction'", Button.class);
    }

    @Override
    public void unbind() {
        ErrorViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw instead of running twice.
        this.target = null;

        target.tvErrorMessage = null;
        target.btnAction = null;
    }
}
