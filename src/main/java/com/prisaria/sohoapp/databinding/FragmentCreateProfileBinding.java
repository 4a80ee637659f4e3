/*
 * Binds the create profile layout: a RelativeLayout holding a create button, a
 * FacebookLoginButton, a second login MaterialButton, three LabelledEditText inputs, a divider, a
 * footer LinearLayout and five text views. Both inflate paths call bind, which resolves the
 * thirteen children by id in a fixed sequence and constructs the binding only if every one exists.
 * The private constructor is reached only from bind, so each instance carries non-null references
 * in all fourteen fields, root included. No lookups happen after construction; the public fields
 * are read directly.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.FacebookLoginButton;
import com.prisaria.sohoapp.views.LabelledEditText;

public final class FragmentCreateProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCreateProfile;

  @NonNull
  public final FacebookLoginButton btnLoginFb;

  @NonNull
  public final MaterialButton btnLoginGoogle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LabelledEditText letEmail;

  @NonNull
  public final LabelledEditText letFirstName;

  @NonNull
  public final LabelledEditText letLastName;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTerms;

  private FragmentCreateProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCreateProfile, @NonNull FacebookLoginButton btnLoginFb,
      @NonNull MaterialButton btnLoginGoogle, @NonNull View divider, @NonNull LinearLayout footer,
      @NonNull LabelledEditText letEmail, @NonNull LabelledEditText letFirstName,
      @NonNull LabelledEditText letLastName, @NonNull TextView tvBack, @NonNull TextView tvHeader,
      @NonNull TextView tvLabel1, @NonNull TextView tvLogin, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btnCreateProfile = btnCreateProfile;
    this.btnLoginFb = btnLoginFb;
    this.btnLoginGoogle = btnLoginGoogle;
    this.divider = divider;
    this.footer = footer;
    this.letEmail = letEmail;
    this.letFirstName = letFirstName;
    this.letLastName = letLastName;
    this.tvBack = tvBack;
    this.tvHeader = tvHeader;
    this.tvLabel1 = tvLabel1;
    this.tvLogin = tvLogin;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to generate layout params from, so the root's layout
    // attributes are not turned into params at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateProfileBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    // Lookup order follows the constructor's argument order; with thirteen checks, a layout
    // lacking both btn_login_fb and tv_terms reports btn_login_fb, the second lookup, because the
    // break leaves id at that value.
    missingId: {
      id = R.id.btn_create_profile;
      MaterialButton btnCreateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateProfile == null) {
        break missingId;
      }

      id = R.id.btn_login_fb;
      // findChildViewById is generic, so the assignment performs an unchecked cast; a layout
      // giving this id to another widget class fails with ClassCastException here instead of the
      // missing-view path.
      FacebookLoginButton btnLoginFb = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginFb == null) {
        break missingId;
      }

      id = R.id.btn_login_google;
      MaterialButton btnLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginGoogle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.let_email;
      LabelledEditText letEmail = ViewBindings.findChildViewById(rootView, id);
      if (letEmail == null) {
        break missingId;
      }

      id = R.id.let_first_name;
      LabelledEditText letFirstName = ViewBindings.findChildViewById(rootView, id);
      if (letFirstName == null) {
        break missingId;
      }

      id = R.id.let_last_name;
      LabelledEditText letLastName = ViewBindings.findChildViewById(rootView, id);
      if (letLastName == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout; reaching this line means all thirteen children
      // were found.
      return new FragmentCreateProfileBinding((RelativeLayout) rootView, btnCreateProfile,
          btnLoginFb, btnLoginGoogle, divider, footer, letEmail, letFirstName, letLastName, tvBack,
          tvHeader, tvLabel1, tvLogin, tvTerms);
    }
    // Only the first missing id is reported; later ones are never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
