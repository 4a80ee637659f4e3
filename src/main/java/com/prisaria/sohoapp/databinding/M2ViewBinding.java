/*
 * Binds the m2_view layout, whose root LinearLayout has no child views referenced here. For that
 * reason bind only checks the root for null and casts it, and getRoot is the holder's only
 * accessor.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;

public final class M2ViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private M2ViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static M2ViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static M2ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the layout's own root is what gets bound. A true flag then
        // adds it with addView, which fails on a null parent.
        View root = inflater.inflate(R.layout.m2_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static M2ViewBinding bind(@NonNull View rootView) {
        // Makes a null root fail at once with the message rootView, since the annotation alone is
        // not checked at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new M2ViewBinding((LinearLayout) rootView);
    }
}
