/*
 * Wraps the circular_profile_view layout as a RelativeLayout root with a
 * CircularProfilePlaceHolder child and a ProgressImageView child, so callers reach those views
 * through fields instead of repeated lookups. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, then hand it to bind. bind finds each child by ID
 * and builds the instance. It can also be called directly on a view that is already inflated.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.CircularProfilePlaceHolder;
import com.prisaria.sohoapp.views.ProgressImageView;

public final class CircularProfileViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircularProfilePlaceHolder circularProfilePlaceHolder;

    @NonNull
    public final ProgressImageView pivProfilePhoto;

    private CircularProfileViewBinding(@NonNull RelativeLayout rootView,
            @NonNull CircularProfilePlaceHolder circularProfilePlaceHolder,
            @NonNull ProgressImageView pivProfilePhoto) {
        this.rootView = rootView;
        this.circularProfilePlaceHolder = circularProfilePlaceHolder;
        this.pivProfilePhoto = pivProfilePhoto;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CircularProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CircularProfileViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so the parent only supplies layout params, and addView
        // below does the attaching. A null parent is only valid when attachToParent is false,
        // because addView is then called on it.
        View root = inflater.inflate(R.layout.circular_profile_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CircularProfileViewBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that when a lookup fails and the block is left, it still
        // holds the missing ID. For example, if the placeholder is found but the photo view is
        // absent, the message names piv_profile_photo.
        int id;
        missingId: {
            id = R.id.circular_profile_place_holder;
            CircularProfilePlaceHolder circularProfilePlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (circularProfilePlaceHolder == null) {
                break missingId;
            }

            id = R.id.piv_profile_photo;
            ProgressImageView pivProfilePhoto = ViewBindings.findChildViewById(rootView, id);
            if (pivProfilePhoto == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a RelativeLayout; any other type throws
            // ClassCastException.
            return new CircularProfileViewBinding((RelativeLayout) rootView, circularProfilePlaceHolder,
                    pivProfilePhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
