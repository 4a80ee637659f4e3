/*
 * Binds the report content layout, holding a CollapsableRadioGroup, an EditText, a comment row, a
 * title and an included footer. inflate builds the tree from R.layout.activity_report_content and
 * calls bind, which finds each required child by id and throws a NullPointerException naming the
 * first missing one. The footer is an included layout: it is found as a plain View and wrapped in
 * an UnoApplicationFlowFooterBinding, so its inner views are reached through the footer field.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.CollapsableRadioGroup;

public final class ActivityReportContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CollapsableRadioGroup crgReason;

    @NonNull
    public final EditText etMessage;

    /**
     * Stores the nested binding for the included footer rather than the View found for it.
     */
    @NonNull
    public final UnoApplicationFlowFooterBinding footer;

    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final TextView tvTitle;

    private ActivityReportContentBinding(@NonNull RelativeLayout rootView,
            @NonNull CollapsableRadioGroup crgReason, @NonNull EditText etMessage,
            @NonNull UnoApplicationFlowFooterBinding footer, @NonNull LinearLayout llComment,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.crgReason = crgReason;
        this.etMessage = etMessage;
        this.footer = footer;
        this.llComment = llComment;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and attaches by hand; attachToParent true needs a non-null
     * parent or addView throws before bind runs.
     */
    @NonNull
    public static ActivityReportContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_report_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.crgReason;
            CollapsableRadioGroup crgReason = ViewBindings.findChildViewById(rootView, id);
            if (crgReason == null) {
                break missingId;
            }

            id = R.id.etMessage;
            EditText etMessage = ViewBindings.findChildViewById(rootView, id);
            if (etMessage == null) {
                break missingId;
            }

            id = R.id.footer;
            // The footer View is checked for null here, then passed to the nested bind; if that
            // bind throws, the exception leaves this method directly and the message below is
            // never built.
            View footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            UnoApplicationFlowFooterBinding binding_footer = UnoApplicationFlowFooterBinding.bind(footer);

            // id moves on from R.id.footer before this lookup, so a missing llComment is reported
            // under its own name.
            id = R.id.llComment;
            LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
            if (llComment == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityReportContentBinding((RelativeLayout) rootView, crgReason, etMessage,
                    binding_footer, llComment, tvTitle);
        }
        // Reached only through a break, when id names the failed lookup, e.g. R.id.tvTitle if only
        // the title is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
