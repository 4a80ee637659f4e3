/*
 * Binds the fragment_book_call layout, a RelativeLayout root with a done button, a footer card, a
 * partner logo ImageView and a WebView, and exposes each as a field. inflate creates the root and
 * hands it to bind. bind resolves the four children in a fixed order and constructs the binding
 * only when all are found. Unlike in FooterSignupLoginButtonBinding, footer here is a child found
 * by ID, not the root.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.prisaria.sohoapp.R;

public final class FragmentBookCallBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnDone;

    @NonNull
    public final MaterialCardView footer;

    @NonNull
    public final ImageView ivPartnerLogo;

    @NonNull
    public final WebView wvCalendlyWidget;

    private FragmentBookCallBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButton btnDone, @NonNull MaterialCardView footer,
            @NonNull ImageView ivPartnerLogo, @NonNull WebView wvCalendlyWidget) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.footer = footer;
        this.ivPartnerLogo = ivPartnerLogo;
        this.wvCalendlyWidget = wvCalendlyWidget;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then calling addView means the root is always the new
        // RelativeLayout. A null parent with attachToParent true fails in addView.
        View root = inflater.inflate(R.layout.fragment_book_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookCallBinding bind(@NonNull View rootView) {
        // Lookups run btn_done, footer, iv_partner_logo, then wv_calendly_widget. The first null
        // leaves the block with id still set to that view's ID, so if only the WebView is absent,
        // the message names wv_calendly_widget.
        int id;
        missingId: {
            id = R.id.btn_done;
            MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.footer;
            MaterialCardView footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.iv_partner_logo;
            ImageView ivPartnerLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivPartnerLogo == null) {
                break missingId;
            }

            id = R.id.wv_calendly_widget;
            WebView wvCalendlyWidget = ViewBindings.findChildViewById(rootView, id);
            if (wvCalendlyWidget == null) {
                break missingId;
            }

            // The RelativeLayout cast requires the layout's top view to be that type.
            return new FragmentBookCallBinding((RelativeLayout) rootView, btnDone, footer, ivPartnerLogo,
                    wvCalendlyWidget);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
