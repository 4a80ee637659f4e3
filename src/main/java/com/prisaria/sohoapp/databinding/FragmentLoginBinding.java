/*
 * Binds the login layout: it resolves ten child views under a RelativeLayout root into final
 * fields that callers use directly instead of calling findViewById. inflate builds the tree, then
 * delegates to bind, and bind performs an ordered, typed lookup for each ID before calling the
 * private constructor. Any missing ID aborts with a NullPointerException naming the first absent
 * view, so a binding is never created with only some of its views.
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

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FacebookLoginButton btnLoginFb;

  @NonNull
  public final MaterialButton btnLoginGoogle;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * Declared as a plain View, so any widget class placed under the divider ID is accepted by bind
   * without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout footer;

  /**
   * LabelledEditText is an app view class; the layout must place one under let_email, or bind
   * fails when it casts the result.
   */
  @NonNull
  public final LabelledEditText letEmail;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvSignUp;

  /**
   * Stores references only; the views stay in the tree under rootView, and a binding is only
   * created by bind after every lookup has passed.
   */
  private FragmentLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull FacebookLoginButton btnLoginFb, @NonNull MaterialButton btnLoginGoogle,
      @NonNull MaterialButton btnNext, @NonNull View divider, @NonNull LinearLayout footer,
      @NonNull LabelledEditText letEmail, @NonNull TextView tvCancel, @NonNull TextView tvHeader,
      @NonNull TextView tvLabel1, @NonNull TextView tvSignUp) {
    this.rootView = rootView;
    this.btnLoginFb = btnLoginFb;
    this.btnLoginGoogle = btnLoginGoogle;
    this.btnNext = btnNext;
    this.divider = divider;
    this.footer = footer;
    this.letEmail = letEmail;
    this.tvCancel = tvCancel;
    this.tvHeader = tvHeader;
    this.tvLabel1 = tvLabel1;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attach off, so the returned root
    // is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps the returned view the layout's own root; with attach on, the
    // inflater would return parent, and binding it would search the wrong tree and cast it to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // attachToParent true is only valid with a non-null parent; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every check breaks out of this block on a null result, skipping the return and falling
    // through to the error path with id still holding the failed ID.
    missingId: {
      id = R.id.btn_login_fb;
      // findChildViewById searches rootView's descendants only, so an ID set on rootView itself
      // would not be found here.
      FacebookLoginButton btnLoginFb = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginFb == null) {
        break missingId;
      }

      id = R.id.btn_login_google;
      MaterialButton btnLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginGoogle == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      id = R.id.tv_sign_up;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; it runs only once all ten views are found.
      return new FragmentLoginBinding((RelativeLayout) rootView, btnLoginFb, btnLoginGoogle,
          btnNext, divider, footer, letEmail, tvCancel, tvHeader, tvLabel1, tvSignUp);
    }
    // getResourceName resolves the numeric ID to its package:type/name form, so a missing
    // tv_sign_up, the last lookup, is reported by name after nine lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
