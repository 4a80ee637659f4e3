/*
 * Wraps the item_filter_rent_price_range layout, made of one PriceRangeSlider that serves as the
 * root and as the sbPriceRange field. bind null-checks and casts the root, and both inflate
 * overloads pass through it.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.PriceRangeSlider;

public final class ItemFilterRentPriceRangeBinding implements ViewBinding {
    @NonNull
    private final PriceRangeSlider rootView;

    @NonNull
    public final PriceRangeSlider sbPriceRange;

    private ItemFilterRentPriceRangeBinding(@NonNull PriceRangeSlider rootView,
                                            @NonNull PriceRangeSlider sbPriceRange) {
        this.rootView = rootView;
        this.sbPriceRange = sbPriceRange;
    }

    @Override
    @NonNull
    public PriceRangeSlider getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterRentPriceRangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterRentPriceRangeBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done here rather than by the inflater, so attachToParent true with a null
        // parent throws from addView.
        View root = inflater.inflate(R.layout.item_filter_rent_price_range, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterRentPriceRangeBinding bind(@NonNull View rootView) {
        // Rejects a null root, with the parameter name as the message, before casting.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The slider is the root itself, so no lookup occurs; another root type throws
        // ClassCastException.
        PriceRangeSlider sbPriceRange = (PriceRangeSlider) rootView;

        return new ItemFilterRentPriceRangeBinding((PriceRangeSlider) rootView, sbPriceRange);
    }
}
