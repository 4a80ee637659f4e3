/*
 * Binds the forgot-password layout: an email field, a send-link button, a back label and a header,
 * all read from one ConstraintLayout root. inflate creates the tree and passes it to bind. bind
 * fetches the four children by ID in declaration order and builds the binding only when all of
 * them exist. Otherwise it throws, naming the first absent ID.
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

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEmailLink;

  @NonNull
  public final LabelledEditText letEmail;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvHeader;

  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEmailLink, @NonNull LabelledEditText letEmail,
      @NonNull TextView tvBack, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnEmailLink = btnEmailLink;
    this.letEmail = letEmail;
    this.tvBack = tvBack;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false here and handled by addView below, so a true flag with a
    // null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_email_link;
      MaterialButton btnEmailLink = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailLink == null) {
        break missingId;
      }

      id = R.id.letEmail;
      LabelledEditText letEmail = ViewBindings.findChildViewById(rootView, id);
      if (letEmail == null) {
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

      // The root is cast rather than looked up, so calling bind on a root that is not a
      // ConstraintLayout throws ClassCastException, and only after all four children were found.
      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, btnEmailLink, letEmail,
          tvBack, tvHeader);
    }
    // This is reached only through a break, at which point id holds the first ID whose view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
