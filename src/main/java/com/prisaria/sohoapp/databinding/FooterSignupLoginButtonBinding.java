/*
 * Binds the footer_signup_login_button layout, a MaterialCardView root holding a login
 * MaterialButton and a sign-up MaterialButton. inflate creates the card without attaching it,
 * optionally adds it to the parent and calls bind. bind finds both buttons by ID in order and
 * throws on the first one missing. The footer field is the root card itself, so getRoot and footer
 * return the same object.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.prisaria.sohoapp.R;

public final class FooterSignupLoginButtonBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton btnLogin;

    @NonNull
    public final MaterialButton btnSignUp;

    @NonNull
    public final MaterialCardView footer;

    private FooterSignupLoginButtonBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialButton btnLogin, @NonNull MaterialButton btnSignUp,
            @NonNull MaterialCardView footer) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.btnSignUp = btnSignUp;
        this.footer = footer;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterSignupLoginButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterSignupLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params. Attaching is left to addView, so bind
        // always receives the card itself, and parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.footer_signup_login_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterSignupLoginButtonBinding bind(@NonNull View rootView) {
        // The buttons are checked in order, login first. If btn_login is absent, the exception
        // names it and btn_sign_up is never searched.
        int id;
        missingId: {
            id = R.id.btn_login;
            MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btn_sign_up;
            MaterialButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
            if (btnSignUp == null) {
                break missingId;
            }

            // footer is not looked up; the root card is reused, and a root of another type fails
            // this cast.
            MaterialCardView footer = (MaterialCardView) rootView;

            return new FooterSignupLoginButtonBinding((MaterialCardView) rootView, btnLogin, btnSignUp,
                    footer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
