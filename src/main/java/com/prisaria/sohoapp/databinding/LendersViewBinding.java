/*
 * Gives typed access to three views of the lenders_view layout. The inflate overloads create the
 * layout and hand its root to bind. bind searches for each view's ID in turn. It throws a
 * NullPointerException naming the first ID not found; otherwise it constructs the holder. getRoot
 * returns the top LinearLayout.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class LendersViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progLenders;

    @NonNull
    public final RecyclerView recyclerLenders;

    @NonNull
    public final TextView txtLenderTitle;

    /**
     * Called only by bind after all three lookups returned non-null.
     */
    private LendersViewBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progLenders,
            @NonNull RecyclerView recyclerLenders, @NonNull TextView txtLenderTitle) {
        this.rootView = rootView;
        this.progLenders = progLenders;
        this.recyclerLenders = recyclerLenders;
        this.txtLenderTitle = txtLenderTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LendersViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LendersViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that bind receives this layout's root rather than the
        // parent. The parent, when given, still shapes the root's layout params.
        View root = inflater.inflate(R.layout.lenders_view, parent, false);
        // Requesting attachment with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LendersViewBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that it holds the failing ID when the block is exited by
        // break.
        int id;
        missingId: {
            id = R.id.prog_lenders;
            ProgressBar progLenders = ViewBindings.findChildViewById(rootView, id);
            if (progLenders == null) {
                break missingId;
            }

            id = R.id.recycler_lenders;
            RecyclerView recyclerLenders = ViewBindings.findChildViewById(rootView, id);
            if (recyclerLenders == null) {
                break missingId;
            }

            id = R.id.txt_lender_title;
            TextView txtLenderTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtLenderTitle == null) {
                break missingId;
            }

            // Requires the layout's root to be a LinearLayout, or the cast throws
            // ClassCastException.
            return new LendersViewBinding((LinearLayout) rootView, progLenders, recyclerLenders, txtLenderTitle);
        }
        // Example: if prog_lenders and recycler_lenders are found but txt_lender_title is not, id
        // is left at R.id.txt_lender_title and the message ends with id/txt_lender_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
