/*
 * Inflates or binds the search preferences layout and requires exactly one child, the
 * FragmentContainerView with id nav_host_fragment, failing with a NullPointerException naming that
 * id when it is absent.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ActivityPropertySearchPreferencesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView navHostFragment;

    private ActivityPropertySearchPreferencesBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPropertySearchPreferencesBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed only so layout parameters can be built; attaching is done with addView,
     * which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ActivityPropertySearchPreferencesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_property_search_preferences, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPropertySearchPreferencesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only lookup, so a failure here always reports nav_host_fragment; it is searched
            // among the root's descendants and never matched against the root itself.
            id = R.id.nav_host_fragment;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after the lookup succeeded, so a wrong
            // root type surfaces as a ClassCastException.
            return new ActivityPropertySearchPreferencesBinding((ConstraintLayout) rootView,
                    navHostFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
