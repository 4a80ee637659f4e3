/*
 * Wraps the item_filter_intention layout, a RadioGroup root holding the rbBuy and rbRent
 * RadioButtons. bind finds both buttons and exposes the root twice, through getRoot and as the
 * rbIntention field, so both refer to one RadioGroup.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ItemFilterIntentionBinding implements ViewBinding {
    @NonNull
    private final RadioGroup rootView;

    @NonNull
    public final RadioButton rbBuy;

    @NonNull
    public final RadioGroup rbIntention;

    @NonNull
    public final RadioButton rbRent;

    private ItemFilterIntentionBinding(@NonNull RadioGroup rootView, @NonNull RadioButton rbBuy,
                                       @NonNull RadioGroup rbIntention, @NonNull RadioButton rbRent) {
        this.rootView = rootView;
        this.rbBuy = rbBuy;
        this.rbIntention = rbIntention;
        this.rbRent = rbRent;
    }

    @Override
    @NonNull
    public RadioGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterIntentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterIntentionBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached by hand after inflation when requested; a null parent with
        // attachToParent true throws in addView.
        View root = inflater.inflate(R.layout.item_filter_intention, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterIntentionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id holds the lookup under way. Buttons are searched in order, rbBuy then rbRent, so if
        // both are missing rbBuy is named.
        missingId:
        {
            id = R.id.rbBuy;
            RadioButton rbBuy = ViewBindings.findChildViewById(rootView, id);
            if (rbBuy == null) {
                break missingId;
            }

            // The group is the root, not a child, so it needs no lookup and id is not changed. A
            // non-RadioGroup root throws ClassCastException here, before rbRent is searched.
            RadioGroup rbIntention = (RadioGroup) rootView;

            id = R.id.rbRent;
            RadioButton rbRent = ViewBindings.findChildViewById(rootView, id);
            if (rbRent == null) {
                break missingId;
            }

            return new ItemFilterIntentionBinding((RadioGroup) rootView, rbBuy, rbIntention, rbRent);
        }
        // For example, a layout lacking rbRent reaches here with id set to R.id.rbRent, giving a
        // message ending in id/rbRent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
