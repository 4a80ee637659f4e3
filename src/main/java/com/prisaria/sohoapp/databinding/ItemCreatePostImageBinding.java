/*
 * Binds an image tile whose CardView root holds an ImageButton, ibRemove, and a ProgressImageView,
 * pivPostImage. inflate creates the tile and passes its root to bind, which looks up ib_remove and
 * then piv_post_image and returns the binding only when both exist.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.ProgressImageView;

public final class ItemCreatePostImageBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageButton ibRemove;

    @NonNull
    public final ProgressImageView pivPostImage;

    private ItemCreatePostImageBinding(@NonNull CardView rootView, @NonNull ImageButton ibRemove,
            @NonNull ProgressImageView pivPostImage) {
        this.rootView = rootView;
        this.ibRemove = ibRemove;
        this.pivPostImage = pivPostImage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreatePostImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so the CardView receives parent's layout
        // params and is the value handed to bind.
        View root = inflater.inflate(R.layout.item_create_post_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreatePostImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreatePostImageBinding bind(@NonNull View rootView) {

        int id;
        // A failed lookup stores its id and breaks out of the block, and the return inside means
        // the throw below runs only when a view is absent. For example, a tile that has ib_remove
        // but lacks piv_post_image is reported as missing piv_post_image.
        missingId: {
            ImageButton ibRemove = ViewBindings.findChildViewById(rootView, R.id.ib_remove);
            if (ibRemove == null) {
                id = R.id.ib_remove;
                break missingId;
            }

            ProgressImageView pivPostImage = ViewBindings.findChildViewById(rootView, R.id.piv_post_image);
            if (pivPostImage == null) {
                id = R.id.piv_post_image;
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a CardView.
            return new ItemCreatePostImageBinding((CardView) rootView, ibRemove, pivPostImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
