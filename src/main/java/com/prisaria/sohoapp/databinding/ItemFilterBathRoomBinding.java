/*
 * Wraps the item_filter_bath_room layout, whose single view is an AmenitiesChoicePicker. That
 * picker serves both as the root and as the bathroomsPicker field. The inflate overloads and bind
 * follow the same path as the other item bindings, except that bind does no child lookup.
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

public final class ItemFilterBathRoomBinding implements ViewBinding {
    @NonNull
    private final AmenitiesChoicePicker rootView;

    @NonNull
    public final AmenitiesChoicePicker bathroomsPicker;

    private ItemFilterBathRoomBinding(@NonNull AmenitiesChoicePicker rootView,
                                      @NonNull AmenitiesChoicePicker bathroomsPicker) {
        this.rootView = rootView;
        this.bathroomsPicker = bathroomsPicker;
    }

    @Override
    @NonNull
    public AmenitiesChoicePicker getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterBathRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterBathRoomBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation, so attachToParent true with a null parent
        // fails in addView.
        View root = inflater.inflate(R.layout.item_filter_bath_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterBathRoomBinding bind(@NonNull View rootView) {
        // The annotation is not enforced at runtime, so a null root is rejected explicitly, with
        // the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No id lookup is needed because the picker is the root itself; any other root type throws
        // ClassCastException.
        AmenitiesChoicePicker bathroomsPicker = (AmenitiesChoicePicker) rootView;

        return new ItemFilterBathRoomBinding((AmenitiesChoicePicker) rootView, bathroomsPicker);
    }
}
