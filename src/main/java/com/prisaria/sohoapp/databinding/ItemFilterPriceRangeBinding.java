/*
 * Wraps the item_filter_price_range layout, which consists of one PriceRangePicker used both as
 * the root and as the priceRangePicker field. bind only null-checks and casts the root, and the
 * inflate overloads route through it.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.PriceRangePicker;

public final class ItemFilterPriceRangeBinding implements ViewBinding {
    @NonNull
    private final PriceRangePicker rootView;

    @NonNull
    public final PriceRangePicker priceRangePicker;

    private ItemFilterPriceRangeBinding(@NonNull PriceRangePicker rootView,
                                        @NonNull PriceRangePicker priceRangePicker) {
        this.rootView = rootView;
        this.priceRangePicker = priceRangePicker;
    }

    @Override
    @NonNull
    public PriceRangePicker getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterPriceRangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterPriceRangeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view. addView is called afterwards only if asked, and a
        // null parent then throws.
        View root = inflater.inflate(R.layout.item_filter_price_range, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterPriceRangeBinding bind(@NonNull View rootView) {
        // A null root is rejected explicitly, with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no child search because the root is the picker; a root of another type throws
        // ClassCastException.
        PriceRangePicker priceRangePicker = (PriceRangePicker) rootView;

        return new ItemFilterPriceRangeBinding((PriceRangePicker) rootView, priceRangePicker);
    }
}
