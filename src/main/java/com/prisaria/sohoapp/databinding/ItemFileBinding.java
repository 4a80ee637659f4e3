/*
 * Holds an inflated item_file layout, a SquareFrameLayout root, with typed references to its
 * iv_delete ImageView and iv_photo ProgressImageView. Both inflate overloads end in bind, which
 * looks up the children once and builds the holder. getRoot returns that same root view.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.ProgressImageView;
import com.prisaria.sohoapp.views.SquareFrameLayout;

public final class ItemFileBinding implements ViewBinding {
    @NonNull
    private final SquareFrameLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ProgressImageView ivPhoto;

    private ItemFileBinding(@NonNull SquareFrameLayout rootView, @NonNull ImageView ivDelete,
                            @NonNull ProgressImageView ivPhoto) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivPhoto = ivPhoto;
    }

    @Override
    @NonNull
    public SquareFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; parent only supplies layout params. The
        // view is added afterwards when attachToParent is true, and that case needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFileBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id tracks the lookup in progress, so a break names the first missing view. Views are
        // checked in field order, iv_delete before iv_photo.
        missingId:
        {
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            ProgressImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            // A root that is not a SquareFrameLayout throws ClassCastException here, after both
            // child lookups have succeeded.
            return new ItemFileBinding((SquareFrameLayout) rootView, ivDelete, ivPhoto);
        }
        // The name has the form package:id/entry, so a missing photo view yields a message ending
        // in id/iv_photo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
