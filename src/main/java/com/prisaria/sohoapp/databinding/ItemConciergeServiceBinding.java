/*
 * Binds a list item whose LinearLayout root contains a MaterialCardView, two ImageViews and a
 * TextView, exposed as cvService, ivIsChecked, ivService and tvService. inflate builds the layout
 * and hands the root to bind. bind resolves the four children by id in a fixed order and
 * constructs the binding only if each is present. A missing child ends in a NullPointerException
 * carrying that child's resource name.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prisaria.sohoapp.R;

public final class ItemConciergeServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialCardView cvService;

    @NonNull
    public final ImageView ivIsChecked;

    @NonNull
    public final ImageView ivService;

    @NonNull
    public final TextView tvService;

    private ItemConciergeServiceBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialCardView cvService, @NonNull ImageView ivIsChecked,
            @NonNull ImageView ivService, @NonNull TextView tvService) {
        this.rootView = rootView;
        this.cvService = cvService;
        this.ivIsChecked = ivIsChecked;
        this.ivService = ivService;
        this.tvService = tvService;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConciergeServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the returned view is the inflated root rather than
        // parent, while parent still supplies layout params. Attaching is done below only when
        // requested, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_concierge_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConciergeServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConciergeServiceBinding bind(@NonNull View rootView) {

        int id;
        // Each failed lookup stores its id and breaks out of this labelled block. Because success
        // returns inside the block, the code after it runs only when a view is missing.
        missingId: {
            MaterialCardView cvService = ViewBindings.findChildViewById(rootView, R.id.cvService);
            if (cvService == null) {
                id = R.id.cvService;
                break missingId;
            }

            // Lookups run in declaration order, so only the first missing id is reported. For
            // example, if cvService is found but ivIsChecked is not, id becomes R.id.ivIsChecked
            // and the later two views are never looked up.
            ImageView ivIsChecked = ViewBindings.findChildViewById(rootView, R.id.ivIsChecked);
            if (ivIsChecked == null) {
                id = R.id.ivIsChecked;
                break missingId;
            }

            ImageView ivService = ViewBindings.findChildViewById(rootView, R.id.ivService);
            if (ivService == null) {
                id = R.id.ivService;
                break missingId;
            }

            TextView tvService = ViewBindings.findChildViewById(rootView, R.id.tvService);
            if (tvService == null) {
                id = R.id.tvService;
                break missingId;
            }

            return new ItemConciergeServiceBinding((LinearLayout) rootView, cvService, ivIsChecked,
                    ivService, tvService);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
