/*
 * Wraps the item_filter_property_type_header layout: a LinearLayout root with two TextViews,
 * tv_change_country and tv_header. Both inflate overloads reach bind. bind looks each child up
 * once, in that order, and either builds the holder or throws naming the first absent id.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ItemFilterPropertyTypeHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvChangeCountry;

    @NonNull
    public final TextView tvHeader;

    private ItemFilterPropertyTypeHeaderBinding(@NonNull LinearLayout rootView,
                                                @NonNull TextView tvChangeCountry, @NonNull TextView tvHeader) {
        this.rootView = rootView;
        this.tvChangeCountry = tvChangeCountry;
        this.tvHeader = tvHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterPropertyTypeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterPropertyTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; parent still provides layout params. The root is
        // added only on request, which then needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_filter_property_type_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterPropertyTypeHeaderBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is updated before each lookup, so a break carries the id that failed.
        // tv_change_country is checked before tv_header.
        missingId:
        {
            id = R.id.tv_change_country;
            TextView tvChangeCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeCountry == null) {
                break missingId;
            }

            id = R.id.tv_header;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or a ClassCastException follows the successful
            // lookups.
            return new ItemFilterPropertyTypeHeaderBinding((LinearLayout) rootView,
                    tvChangeCountry, tvHeader);
        }
        // For example, with tv_change_country present and tv_header absent, id is R.id.tv_header
        // and the message ends in id/tv_header.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
