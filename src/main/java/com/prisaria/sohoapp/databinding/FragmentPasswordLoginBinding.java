/*
 * Keeps typed references to the views of the fragment_password_login layout: the login button, the
 * labelled password field, the back and forgot-password texts and the header. The inflate
 * overloads create the tree and pass its root to bind. bind checks the five ids in a fixed order
 * and throws on the first one it cannot find, so a returned instance has all five set. getRoot
 * returns the ConstraintLayout root.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.LabelledEditText;

public final class FragmentPasswordLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  /**
   * A LabelledEditText rather than a plain EditText, so input is reached through that view's own
   * members.
   */
  @NonNull
  public final LabelledEditText letPassword;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvHeader;

  private FragmentPasswordLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull LabelledEditText letPassword,
      @NonNull TextView tvBack, @NonNull TextView tvForgotPassword, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.letPassword = letPassword;
    this.tvBack = tvBack;
    this.tvForgotPassword = tvForgotPassword;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the returned view is the layout root, not the parent. The manual addView
    // below runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // The id letPassword is camel-case while the other ids use underscores. A lookup must use
      // the name exactly as it appears in the layout.
      id = R.id.letPassword;
      LabelledEditText letPassword = ViewBindings.findChildViewById(rootView, id);
      if (letPassword == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentPasswordLoginBinding((ConstraintLayout) rootView, btnLogin, letPassword,
          tvBack, tvForgotPassword, tvHeader);
    }
    // The first miss in check order decides the message. If btn_login and letPassword are found
    // but tv_back is absent, the message ends in "id/tv_back" even when tv_header is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
