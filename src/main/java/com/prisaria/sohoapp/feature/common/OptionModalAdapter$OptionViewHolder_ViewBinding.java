/*
 * Wires an OptionViewHolder's textView to the TextView with id text_view inside the row's view,
 * then drops that link on unbind. Calling unbind twice throws.
 */
package com.prisaria.sohoapp.feature.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class OptionModalAdapter$OptionViewHolder_ViewBinding implements Unbinder {

    private OptionModalAdapter.OptionViewHolder target;

    public OptionModalAdapter$OptionViewHolder_ViewBinding(OptionModalAdapter.OptionViewHolder target, View source) {
        this.target = target;

        // Butter Knife throws if the row lacks a text_view view or it is not a TextView, naming
        // this field in the error.
        target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {

        OptionModalAdapter.OptionViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any repeated unbind hit the exception above.
        this.target = null;

        target.textView = null;
    }

}
