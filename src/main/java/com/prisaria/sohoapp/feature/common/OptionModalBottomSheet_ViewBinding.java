/*
 * Finds the bottom sheet's title text view and option list in the inflated view and stores them in
 * its fields, then clears both fields on unbind. Each lookup throws if the id is missing or the
 * view has another type.
 */
package com.prisaria.sohoapp.feature.common;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class OptionModalBottomSheet_ViewBinding implements Unbinder {
    private OptionModalBottomSheet target;

    public OptionModalBottomSheet_ViewBinding(OptionModalBottomSheet target, View source) {
        this.target = target;
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'textViewTitle'", TextView.class);
        target.recyclerViewOptions = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'recyclerViewOptions'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OptionModalBottomSheet target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewTitle = null;
        target.recyclerViewOptions = null;
    }
}
