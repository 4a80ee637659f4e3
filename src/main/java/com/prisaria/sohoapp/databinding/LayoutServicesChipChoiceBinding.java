/*
 * Wraps the layout_services_chip_choice layout, whose root is itself a Material Chip, so there are
 * no child lookups. inflate creates the chip and bind only validates and casts it.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.prisaria.sohoapp.R;

public final class LayoutServicesChipChoiceBinding implements ViewBinding {
    @NonNull
    private final Chip rootView;

    private LayoutServicesChipChoiceBinding(@NonNull Chip rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutServicesChipChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutServicesChipChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_services_chip_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutServicesChipChoiceBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so this explicit check makes a null root fail
        // immediately with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Assumes the layout's root element is a Chip. Any other view type throws
        // ClassCastException here.
        return new LayoutServicesChipChoiceBinding((Chip) rootView);
    }
}
