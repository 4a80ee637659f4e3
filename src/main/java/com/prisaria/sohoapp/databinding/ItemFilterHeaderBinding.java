/*
 * Wraps the item_filter_header layout: a LinearLayout root holding one TextView, header_text_view,
 * exposed as headerTextView. The inflate overloads funnel into bind, which finds that child once
 * and throws if the layout lacks it.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ItemFilterHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView headerTextView;

    private ItemFilterHeaderBinding(@NonNull LinearLayout rootView,
                                    @NonNull TextView headerTextView) {
        this.rootView = rootView;
        this.headerTextView = headerTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself. The root is added to parent afterwards only
        // when attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_filter_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterHeaderBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // There is only one lookup, so a break always reports header_text_view as the missing id.
        missingId:
        {
            id = R.id.header_text_view;
            TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
            if (headerTextView == null) {
                break missingId;
            }

            // A root other than a LinearLayout throws ClassCastException here, after the child was
            // found.
            return new ItemFilterHeaderBinding((LinearLayout) rootView, headerTextView);
        }
        // Converts the numeric id to its package:id/entry name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
