/*
 * Binds the dialog_shortlist_sort_by_title layout, whose only view is a TextView returned by
 * getRoot; there are no child fields. inflate creates the view without attaching, optionally adds
 * it to the parent, and calls bind, which null-checks the root and casts it.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;

public final class DialogShortlistSortByTitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private DialogShortlistSortByTitleBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShortlistSortByTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShortlistSortByTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_shortlist_sort_by_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShortlistSortByTitleBinding bind(@NonNull View rootView) {
        // The @NonNull annotation does not stop null at run time. This check turns a null argument
        // into a NullPointerException naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DialogShortlistSortByTitleBinding((TextView) rootView);
    }
}
