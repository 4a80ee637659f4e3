/*
 * Binds the empty_match_search_btn_rent_label layout into an existing container. Only an inflate
 * that takes a parent is offered, and getRoot returns that parent.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;

public final class EmptyMatchSearchBtnRentLabelBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private EmptyMatchSearchBtnRentLabelBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyMatchSearchBtnRentLabelBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflation attaches the layout's views directly to parent, and passing parent to bind
        // makes that ViewGroup the root. bind accepts any View without casting or lookups.
        inflater.inflate(R.layout.empty_match_search_btn_rent_label, parent);
        return bind(parent);
    }

    @NonNull
    public static EmptyMatchSearchBtnRentLabelBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new EmptyMatchSearchBtnRentLabelBinding(rootView);
    }
}
