/*
 * Binds a file row whose RelativeLayout root holds an ImageButton, btnDelete, and a TextView,
 * tvName. inflate builds the row and passes it to bind, which finds btn_delete and then tv_name.
 * bind returns the binding, or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ItemEditListingFileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnDelete;

    @NonNull
    public final TextView tvName;

    private ItemEditListingFileBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton btnDelete, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEditListingFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so the row keeps parent's layout params and
        // is itself returned to bind.
        View root = inflater.inflate(R.layout.item_edit_listing_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditListingFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEditListingFileBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            ImageButton btnDelete = ViewBindings.findChildViewById(rootView, R.id.btn_delete);
            if (btnDelete == null) {
                id = R.id.btn_delete;
                break missingId;
            }

            // Only reached when btn_delete exists. A row missing both views is reported as missing
            // btn_delete, because that lookup runs first.
            TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
            if (tvName == null) {
                id = R.id.tv_name;
                break missingId;
            }

            return new ItemEditListingFileBinding((RelativeLayout) rootView, btnDelete, tvName);
        }
        // getResourceName gives the id's package:type/entry name, so the message ends in
        // id/tv_name when the text view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
