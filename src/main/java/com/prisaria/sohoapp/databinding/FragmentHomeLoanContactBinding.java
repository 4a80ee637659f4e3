/*
 * Binds the home-loan contact form, which holds name, email and mobile fields, a report opt-in
 * checkbox, terms text, a divider, a header and a footer inside a scroll container under a
 * RelativeLayout root. bind looks up each child in field order and throws for the first one
 * absent. The footer is an included layout. Its root View is found first and then passed to
 * UnoApplicationFlowFooterBinding.bind, and the nested binding that returns is exposed as the
 * footer field.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.LabelledEditText;

public final class FragmentHomeLoanContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbReceiveReports;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etMobileNumber;

  /**
   * Holds the nested binding, not the footer view. The included layout's root, found under
   * R.id.footer, is reached through that binding.
   */
  @NonNull
  public final UnoApplicationFlowFooterBinding footer;

  @NonNull
  public final LabelledEditText letEmail;

  @NonNull
  public final LabelledEditText letFirstName;

  @NonNull
  public final LabelledEditText letLastName;

  @NonNull
  public final NestedScrollView svContainer;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTerms;

  private FragmentHomeLoanContactBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbReceiveReports, @NonNull View divider, @NonNull EditText etMobileNumber,
      @NonNull UnoApplicationFlowFooterBinding footer, @NonNull LabelledEditText letEmail,
      @NonNull LabelledEditText letFirstName, @NonNull LabelledEditText letLastName,
      @NonNull NestedScrollView svContainer, @NonNull TextView tvHeader,
      @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.cbReceiveReports = cbReceiveReports;
    this.divider = divider;
    this.etMobileNumber = etMobileNumber;
    this.footer = footer;
    this.letEmail = letEmail;
    this.letFirstName = letFirstName;
    this.letLastName = letLastName;
    this.svContainer = svContainer;
    this.tvHeader = tvHeader;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLoanContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLoanContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, and attaching is done by addView, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_loan_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLoanContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_receive_reports;
      CheckBox cbReceiveReports = ViewBindings.findChildViewById(rootView, id);
      if (cbReceiveReports == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.footer;
      // Found as a plain View because it is the root of an included layout. It is null-checked
      // before the nested bind, so a missing footer is reported under R.id.footer.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Any failure inside the nested bind surfaces here, before the email, name, scroll, header
      // and terms views below are looked up.
      UnoApplicationFlowFooterBinding footerBinding = UnoApplicationFlowFooterBinding.bind(footer);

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

      id = R.id.sv_container;
      NestedScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Passes the nested footer binding, not the raw footer view, so callers reach the footer's
      // views through the fields of footer.
      return new FragmentHomeLoanContactBinding((RelativeLayout) rootView, cbReceiveReports, divider,
          etMobileNumber, footerBinding, letEmail, letFirstName, letLastName, svContainer, tvHeader,
          tvTerms);
    }
    // id names a view of this layout only, because every break in this method comes from one of
    // its own checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
