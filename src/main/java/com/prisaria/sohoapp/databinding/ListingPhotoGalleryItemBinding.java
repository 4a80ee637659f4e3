/*
 * Binds the listing_photo_gallery_item layout, whose RelativeLayout root contains a single
 * RecyclerView that this holder exposes. inflate creates the layout and calls bind. bind finds the
 * RecyclerView by ID and throws a NullPointerException naming the ID if it is absent.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ListingPhotoGalleryItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerPhotoGallery;

    /**
     * Reached only from bind, after the RecyclerView lookup succeeded.
     */
    private ListingPhotoGalleryItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerPhotoGallery) {
        this.rootView = rootView;
        this.recyclerPhotoGallery = recyclerPhotoGallery;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListingPhotoGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListingPhotoGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches during inflation, so the returned view is always this layout's root. An
        // attach request is honoured by addView below and throws if the parent is null.
        View root = inflater.inflate(R.layout.listing_photo_gallery_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListingPhotoGalleryItemBinding bind(@NonNull View rootView) {
        // With one lookup, the error path can only report recycler_photo_gallery. The ID is still
        // held in id so that getResourceName can name it.
        int id;
        missingId: {
            id = R.id.recycler_photo_gallery;
            RecyclerView recyclerPhotoGallery = ViewBindings.findChildViewById(rootView, id);
            if (recyclerPhotoGallery == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout's top element is a
            // RelativeLayout.
            return new ListingPhotoGalleryItemBinding((RelativeLayout) rootView, recyclerPhotoGallery);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
