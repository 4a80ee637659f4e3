/*
 * Binds the Soho account setup layout, rooted in a RelativeLayout, to typed fields: two
 * LabelledEditText inputs, a sign-up MaterialButton, a footer MaterialCardView and three
 * TextViews. An inflate overload inflates R.layout.fragment_setup_soho_account and calls bind, and
 * bind can also wrap a root inflated elsewhere. bind checks the seven ids in a fixed order and
 * throws with the name of the first missing id. A binding is therefore built only when every view
 * is present.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.LabelledEditText;

public final class FragmentSetupSohoAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final MaterialCardView footer;

  @NonNull
  public final LabelledEditText letEmail;

  @NonNull
  public final LabelledEditText letPassword;

  @NonNull
  public final TextView tvDoLater;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLogin;

  /**
   * Private, so the only path to an instance is through bind's null checks.
   */
  private FragmentSetupSohoAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSignUp, @NonNull MaterialCardView footer,
      @NonNull LabelledEditText letEmail, @NonNull LabelledEditText letPassword,
      @NonNull TextView tvDoLater, @NonNull TextView tvHeader, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.footer = footer;
    this.letEmail = letEmail;
    this.letPassword = letPassword;
    this.tvDoLater = tvDoLater;
    this.tvHeader = tvHeader;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupSohoAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupSohoAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's root; it is added to parent only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setup_soho_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupSohoAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. If let_email is absent, the later ids, letPassword included,
    // are never searched, and the message names let_email.
    missingId: {
      id = R.id.btn_sign_up;
      MaterialButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      // footer is also an id in the property-search-locations layout; limiting the lookup to
      // rootView keeps the two apart.
      id = R.id.footer;
      MaterialCardView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.let_email;
      LabelledEditText letEmail = ViewBindings.findChildViewById(rootView, id);
      if (letEmail == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is camel case, so its R.id field is letPassword; renaming
      // it in the layout means changing this line too.
      id = R.id.letPassword;
      LabelledEditText letPassword = ViewBindings.findChildViewById(rootView, id);
      if (letPassword == null) {
        break missingId;
      }

      id = R.id.tv_do_later;
      TextView tvDoLater = ViewBindings.findChildViewById(rootView, id);
      if (tvDoLater == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Reached with all seven views found; the cast throws ClassCastException unless the root is
      // a RelativeLayout.
      return new FragmentSetupSohoAccountBinding((RelativeLayout) rootView, btnSignUp, footer,
          letEmail, letPassword, tvDoLater, tvHeader, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
