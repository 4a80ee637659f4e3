/*
 * Binds the dialog_item_shortlist_sort_by_option layout, which consists of a single TextView, so
 * tvSortByOption and getRoot return the same view. The inflate overloads create the view and
 * delegate to bind, which does no ID lookup and only checks for null and casts.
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

public final class DialogItemShortlistSortByOptionBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvSortByOption;

    private DialogItemShortlistSortByOptionBinding(@NonNull TextView rootView,
            @NonNull TextView tvSortByOption) {
        this.rootView = rootView;
        this.tvSortByOption = tvSortByOption;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogItemShortlistSortByOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogItemShortlistSortByOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_item_shortlist_sort_by_option, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogItemShortlistSortByOptionBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed because the whole layout is this TextView. A root of another
        // type fails the cast with ClassCastException.
        TextView tvSortByOption = (TextView) rootView;

        return new DialogItemShortlistSortByOptionBinding((TextView) rootView, tvSortByOption);
    }
}
