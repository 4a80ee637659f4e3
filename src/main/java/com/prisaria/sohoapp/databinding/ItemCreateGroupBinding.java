/*
 * Binds a layout that consists of a single Button and nothing else, so the binding exposes only
 * that button through getRoot. bind checks the root for null and casts it, throwing
 * ClassCastException if it is not a Button.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;

public final class ItemCreateGroupBinding implements ViewBinding {
    @NonNull
    private final Button rootView;

    private ItemCreateGroupBinding(@NonNull Button rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so layout params come from parent. The button is added to
        // parent below only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_create_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreateGroupBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemCreateGroupBinding((Button) rootView);
    }
}
