/*
 * Binds the fragment_about_group layout, a FrameLayout root wrapping one TextView exposed as
 * tvDescription. Callers either inflate, which creates the view and optionally adds it to a
 * parent, or pass an existing view to bind. Both paths end in a lookup of tv_description.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class FragmentAboutGroupBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvDescription;

    private FragmentAboutGroupBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvDescription) {
        this.rootView = rootView;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAboutGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAboutGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_about_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAboutGroupBinding bind(@NonNull View rootView) {
        // id holds the ID being looked up so the failure path after the block can name it; here
        // only tv_description can be missing.
        int id;
        missingId: {
            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            return new FragmentAboutGroupBinding((FrameLayout) rootView, tvDescription);
        }
        // getResourceName returns the full resource name for the integer ID, which becomes the end
        // of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
