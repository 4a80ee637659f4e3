/*
 * Binds the fragment_check_email_link layout, a ConstraintLayout root with two MaterialButtons,
 * two LinearLayout containers and four TextViews, one field each. inflate creates the root,
 * optionally adds it to a parent and calls bind. bind looks up all eight children by ID and
 * constructs the binding only after every lookup succeeds. Any missing child stops binding with a
 * NullPointerException naming the first ID not found, so the layout and this class must agree on
 * every ID and view type.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prisaria.sohoapp.R;

public final class FragmentCheckEmailLinkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnOpenEmail;

    @NonNull
    public final MaterialButton btnUsePassword;

    @NonNull
    public final LinearLayout containerLogin;

    @NonNull
    public final LinearLayout containerSignUp;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvCreatePassword;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvInstruction;

    private FragmentCheckEmailLinkBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnOpenEmail, @NonNull MaterialButton btnUsePassword,
            @NonNull LinearLayout containerLogin, @NonNull LinearLayout containerSignUp,
            @NonNull TextView tvBack, @NonNull TextView tvCreatePassword, @NonNull TextView tvHeader,
            @NonNull TextView tvInstruction) {
        this.rootView = rootView;
        this.btnOpenEmail = btnOpenEmail;
        this.btnUsePassword = btnUsePassword;
        this.containerLogin = containerLogin;
        this.containerSignUp = containerSignUp;
        this.tvBack = tvBack;
        this.tvCreatePassword = tvCreatePassword;
        this.tvHeader = tvHeader;
        this.tvInstruction = tvInstruction;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCheckEmailLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCheckEmailLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps bind working on the ConstraintLayout itself. Attaching
        // is done by addView, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_check_email_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCheckEmailLinkBinding bind(@NonNull View rootView) {
        // Lookups follow a fixed order: buttons, then containers, then text views. Each assigns id
        // before searching, so a break leaves the failing ID behind. For example, if tv_back is
        // missing, the three lookups after it never run, and the message names tv_back even if
        // tv_header is also missing.
        int id;
        missingId: {
            id = R.id.btn_open_email;
            MaterialButton btnOpenEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenEmail == null) {
                break missingId;
            }

            id = R.id.btn_use_password;
            MaterialButton btnUsePassword = ViewBindings.findChildViewById(rootView, id);
            if (btnUsePassword == null) {
                break missingId;
            }

            id = R.id.container_login;
            // A view found under this ID but of another class fails at this assignment with
            // ClassCastException rather than returning null.
            LinearLayout containerLogin = ViewBindings.findChildViewById(rootView, id);
            if (containerLogin == null) {
                break missingId;
            }

            id = R.id.container_sign_up;
            LinearLayout containerSignUp = ViewBindings.findChildViewById(rootView, id);
            if (containerSignUp == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_create_password;
            TextView tvCreatePassword = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatePassword == null) {
                break missingId;
            }

            id = R.id.tv_header;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.tv_instruction;
            TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
            if (tvInstruction == null) {
                break missingId;
            }

            // All eight children are non-null here, which meets the constructor's @NonNull
            // parameters; the root cast needs a ConstraintLayout.
            return new FragmentCheckEmailLinkBinding((ConstraintLayout) rootView, btnOpenEmail, btnUsePassword,
                    containerLogin, containerSignUp, tvBack, tvCreatePassword, tvHeader, tvInstruction);
        }
        // Reached only through break; getResourceName turns id into a readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
