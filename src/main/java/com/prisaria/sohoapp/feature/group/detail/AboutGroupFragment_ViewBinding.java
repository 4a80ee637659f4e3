/*
 * Puts the group description text view into the about fragment's field and clears it on unbind.
 * The lookup throws if the id is missing or the view is not a TextView.
 */
package com.prisaria.sohoapp.feature.group.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class AboutGroupFragment_ViewBinding implements Unbinder {
    private AboutGroupFragment target;

    public AboutGroupFragment_ViewBinding(AboutGroupFragment target, View source) {
        this.target = target;
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        AboutGroupFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this, any further unbind throws.
        this.target = null;

        target.tvDescription = null;
    }
}
