/*
 * Binds the fragment_call_modal_bottom_sheet layout, a LinearLayout root holding a RecyclerView
 * exposed as rvOptions. Both inflate overloads end in bind. bind locates rv_options under the root
 * and either constructs the binding or throws a NullPointerException naming the absent ID.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class FragmentCallModalBottomSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvOptions;

    private FragmentCallModalBottomSheetBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvOptions) {
        this.rootView = rootView;
        this.rvOptions = rvOptions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCallModalBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCallModalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so that addView is the only attach step; with
        // attachToParent true, a null parent fails there.
        View root = inflater.inflate(R.layout.fragment_call_modal_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCallModalBottomSheetBinding bind(@NonNull View rootView) {
        // The labelled block gives a single exit for failure: break skips the return, and the code
        // after the block reports id.
        int id;
        missingId: {
            id = R.id.rv_options;
            RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
            if (rvOptions == null) {
                break missingId;
            }

            // Casting to LinearLayout requires the layout's root to be one.
            return new FragmentCallModalBottomSheetBinding((LinearLayout) rootView, rvOptions);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
