/*
 * Binds the profile info registration layout, returning its RelativeLayout root together with its
 * buttons, footer row, lists and text view as typed fields. inflate builds the tree from
 * R.layout.activity_register_profile_info, optionally adds it to a parent, and then calls bind;
 * bind may also be called on a tree built elsewhere. Every lookup must succeed before the private
 * constructor runs, so a returned instance has no null fields.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ActivityRegisterProfileInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final ImageButton ibBack;

    @NonNull
    public final LinearLayout llFooter;

    @NonNull
    public final RecyclerView rvQuestions;

    /**
     * Has the same type as rvQuestions, so swapping the two would still compile; only the id used
     * in bind decides which view each field holds.
     */
    @NonNull
    public final RecyclerView rvRoles;

    @NonNull
    public final TextView textView3;

    private ActivityRegisterProfileInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnNext, @NonNull ImageButton ibBack, @NonNull LinearLayout llFooter,
            @NonNull RecyclerView rvQuestions, @NonNull RecyclerView rvRoles,
            @NonNull TextView textView3) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.ibBack = ibBack;
        this.llFooter = llFooter;
        this.rvQuestions = rvQuestions;
        this.rvRoles = rvRoles;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then attaches with addView when asked; passing attachToParent
     * true with a null parent throws a NullPointerException there.
     */
    @NonNull
    public static ActivityRegisterProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_register_profile_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterProfileInfoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order btn_next, ib_back, ll_footer, rv_questions, rv_roles,
        // textView3; if rv_questions and textView3 are both absent, the break after rv_questions
        // leaves id at R.id.rv_questions and textView3 is never checked.
        missingId: {
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.ib_back;
            ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.ll_footer;
            LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
            if (llFooter == null) {
                break missingId;
            }

            id = R.id.rv_questions;
            RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
            if (rvQuestions == null) {
                break missingId;
            }

            id = R.id.rv_roles;
            RecyclerView rvRoles = ViewBindings.findChildViewById(rootView, id);
            if (rvRoles == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed; a root of another type throws
            // ClassCastException here instead of the missing-id error.
            return new ActivityRegisterProfileInfoBinding((RelativeLayout) rootView, btnNext, ibBack,
                    llFooter, rvQuestions, rvRoles, textView3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
