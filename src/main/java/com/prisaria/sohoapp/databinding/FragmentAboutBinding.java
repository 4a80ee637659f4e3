/*
 * Binds the fragment_about layout, a NestedScrollView root containing a RecyclerView exposed as
 * rvAbout. The inflate overloads produce the scroll view and delegate to bind. bind finds the
 * RecyclerView by rv_about and builds the binding, or throws naming the missing ID.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class FragmentAboutBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView rvAbout;

    private FragmentAboutBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView rvAbout) {
        this.rootView = rootView;
        this.rvAbout = rvAbout;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens only through addView below, so with attachToParent true the parent
        // must be non-null. The returned binding's root is the child just added, not the parent.
        View root = inflater.inflate(R.layout.fragment_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAboutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_about;
            RecyclerView rvAbout = ViewBindings.findChildViewById(rootView, id);
            if (rvAbout == null) {
                break missingId;
            }

            // The root must be a NestedScrollView or this cast throws ClassCastException.
            return new FragmentAboutBinding((NestedScrollView) rootView, rvAbout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
