/*
 * Wraps the item_filter_car_park layout, a lone AmenitiesChoicePicker exposed both by getRoot and
 * as carparksPicker. Creation always passes through bind, which checks for null and casts instead
 * of looking up children.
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

public final class ItemFilterCarParkBinding implements ViewBinding {
    @NonNull
    private final AmenitiesChoicePicker rootView;

    @NonNull
    public final AmenitiesChoicePicker carparksPicker;

    private ItemFilterCarParkBinding(@NonNull AmenitiesChoicePicker rootView,
                                     @NonNull AmenitiesChoicePicker carparksPicker) {
        this.rootView = rootView;
        this.carparksPicker = carparksPicker;
    }

    @Override
    @NonNull
    public AmenitiesChoicePicker getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterCarParkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterCarParkBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied here instead of in inflate, so a true value with a null parent
        // throws from addView.
        View root = inflater.inflate(R.layout.item_filter_car_park, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterCarParkBinding bind(@NonNull View rootView) {
        // Rejects null up front with the message rootView, rather than failing later in the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The picker is the root, so no findChildViewById call is made; other root types throw
        // ClassCastException.
        AmenitiesChoicePicker carparksPicker = (AmenitiesChoicePicker) rootView;

        return new ItemFilterCarParkBinding((AmenitiesChoicePicker) rootView, carparksPicker);
    }
}
