/*
 * Wraps the item_filter_property_type layout, a single MaterialCheckBox that is reachable only
 * through getRoot, since no other fields exist. The inflate overloads go through bind, which
 * null-checks and casts the root.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.prisaria.sohoapp.R;

public final class ItemFilterPropertyTypeBinding implements ViewBinding {
    @NonNull
    private final MaterialCheckBox rootView;

    private ItemFilterPropertyTypeBinding(@NonNull MaterialCheckBox rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public MaterialCheckBox getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterPropertyTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterPropertyTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. The checkbox is attached afterwards when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_filter_property_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterPropertyTypeBinding bind(@NonNull View rootView) {
        // Null is rejected explicitly because the annotation is not checked at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a MaterialCheckBox throws ClassCastException.
        return new ItemFilterPropertyTypeBinding((MaterialCheckBox) rootView);
    }
}
