/*
 * Wraps the item_filter_keyword_search layout: a LinearLayout root containing the EditText
 * et_keyword_search, exposed as etKeywordSearch. Both inflate overloads lead to bind, which finds
 * the EditText once and builds the holder, or throws if it is absent.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ItemFilterKeywordSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etKeywordSearch;

    private ItemFilterKeywordSearchBinding(@NonNull LinearLayout rootView,
                                           @NonNull EditText etKeywordSearch) {
        this.rootView = rootView;
        this.etKeywordSearch = etKeywordSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterKeywordSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are not turned into LayoutParams, and the
        // caller must attach the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterKeywordSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params. Attaching happens below, and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_filter_keyword_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterKeywordSearchBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // There is one lookup only, so a break always names et_keyword_search.
        missingId:
        {
            id = R.id.et_keyword_search;
            EditText etKeywordSearch = ViewBindings.findChildViewById(rootView, id);
            if (etKeywordSearch == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root is not a LinearLayout.
            return new ItemFilterKeywordSearchBinding((LinearLayout) rootView, etKeywordSearch);
        }
        // Resolves the id to its full package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
