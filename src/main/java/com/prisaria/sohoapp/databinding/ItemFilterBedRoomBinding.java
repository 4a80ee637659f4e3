/*
 * Wraps the item_filter_bed_room layout, whose only view is an AmenitiesChoicePicker that is both
 * the root and the bedroomsPicker field. bind simply casts the root rather than searching for
 * children, and both inflate overloads go through it.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.AmenitiesChoicePicker;

public final class ItemFilterBedRoomBinding implements ViewBinding {
    @NonNull
    private final AmenitiesChoicePicker rootView;

    @NonNull
    public final AmenitiesChoicePicker bedroomsPicker;

    private ItemFilterBedRoomBinding(@NonNull AmenitiesChoicePicker rootView,
                                     @NonNull AmenitiesChoicePicker bedroomsPicker) {
        this.rootView = rootView;
        this.bedroomsPicker = bedroomsPicker;
    }

    @Override
    @NonNull
    public AmenitiesChoicePicker getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterBedRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterBedRoomBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets its layout params apply even when the view is not attached. addView
        // is called only on request, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_filter_bed_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterBedRoomBinding bind(@NonNull View rootView) {
        // This explicit null check is needed because the annotation alone does not stop a null
        // reaching the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        AmenitiesChoicePicker bedroomsPicker = (AmenitiesChoicePicker) rootView;

        // rootView and bedroomsPicker end up as the same object. A root of another type fails the
        // cast with ClassCastException.
        return new ItemFilterBedRoomBinding((AmenitiesChoicePicker) rootView, bedroomsPicker);
    }
}
