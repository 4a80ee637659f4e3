/*
 * Binds the new-password login layout: a header, a back text, a LabelledEditText for the password
 * and a login button, under a ConstraintLayout root. bind resolves the four children in order and
 * stops at the first missing id with a NullPointerException naming it. Otherwise it returns one
 * object holding all of them.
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

public final class FragmentNewPasswordLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  /**
   * A view of another class under let_password passes the null check but fails with
   * ClassCastException at the typed assignment in bind.
   */
  @NonNull
  public final LabelledEditText letPassword;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvHeader;

  private FragmentNewPasswordLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull LabelledEditText letPassword,
      @NonNull TextView tvBack, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.letPassword = letPassword;
    this.tvBack = tvBack;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as this layout's own top view for bind to search.
    View root = inflater.inflate(R.layout.fragment_new_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPasswordLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // For example, if tv_back is missing, btn_login and let_password are found, id becomes
    // R.id.tv_back, and the break skips tv_header and the constructor.
    missingId: {
      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.let_password;
      LabelledEditText letPassword = ViewBindings.findChildViewById(rootView, id);
      if (letPassword == null) {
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

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentNewPasswordLoginBinding((ConstraintLayout) rootView, btnLogin, letPassword,
          tvBack, tvHeader);
    }
    // The message carries the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
