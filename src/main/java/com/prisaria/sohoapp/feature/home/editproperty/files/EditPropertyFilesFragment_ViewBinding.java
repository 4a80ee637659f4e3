/*
 * Puts the property files list into the fragment's field and clears it on unbind. The lookup
 * throws if the id is missing or the view is not a RecyclerView.
 */
package com.prisaria.sohoapp.feature.home.editproperty.files;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class EditPropertyFilesFragment_ViewBinding implements Unbinder {
    private EditPropertyFilesFragment target;

    public EditPropertyFilesFragment_ViewBinding(EditPropertyFilesFragment target, View source) {
        this.target = target;

        target.filesRV = Utils.findRequiredViewAsType(source, R.id.files, "field 'filesRV'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EditPropertyFilesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw rather than clear the field again.
        this.target = null;

        target.filesRV = null;
    }
}
