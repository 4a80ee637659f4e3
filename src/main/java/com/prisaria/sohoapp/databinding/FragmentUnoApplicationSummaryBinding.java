/*
 * Wraps a RelativeLayout-rooted view tree and exposes eleven of its descendants as final fields:
 * one nested footer binding and ten TextViews. Callers get an instance from inflate, which
 * inflates the fragment_uno_application_summary layout and hands the root to bind. They can also
 * call bind directly on a tree they already have. bind looks each id up in a fixed order and
 * throws on the first one it cannot find, so every field of a returned instance refers to a view
 * found under the root.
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

import com.prisaria.sohoapp.R;

public final class FragmentUnoApplicationSummaryBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it receives to that type; getRoot hands it
   * back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the other fields this is a binding, not a view: bind wraps the view found under
   * R.id.footer in UnoApplicationFlowFooterBinding, and the footer's children are reached through
   * it.
   */
  @NonNull
  public final UnoApplicationFlowFooterBinding footer;

  @NonNull
  public final TextView tvAlertAlreadySubmitted;

  @NonNull
  public final TextView tvEstDeposit;

  @NonNull
  public final TextView tvEstPropertyPrice;

  @NonNull
  public final TextView tvHouseHoldIncome;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvLoanTerm;

  @NonNull
  public final TextView tvLoanTermLabel;

  @NonNull
  public final TextView tvPurposeOfProperty;

  @NonNull
  public final TextView tvRepaymentType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking that
   * it is non-null.
   */
  private FragmentUnoApplicationSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull UnoApplicationFlowFooterBinding footer,
      @NonNull TextView tvAlertAlreadySubmitted, @NonNull TextView tvEstDeposit,
      @NonNull TextView tvEstPropertyPrice, @NonNull TextView tvHouseHoldIncome,
      @NonNull TextView tvInterest, @NonNull TextView tvLoanTerm,
      @NonNull TextView tvLoanTermLabel, @NonNull TextView tvPurposeOfProperty,
      @NonNull TextView tvRepaymentType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.footer = footer;
    this.tvAlertAlreadySubmitted = tvAlertAlreadySubmitted;
    this.tvEstDeposit = tvEstDeposit;
    this.tvEstPropertyPrice = tvEstPropertyPrice;
    this.tvHouseHoldIncome = tvHouseHoldIncome;
    this.tvInterest = tvInterest;
    this.tvLoanTerm = tvLoanTerm;
    this.tvLoanTermLabel = tvLoanTermLabel;
    this.tvPurposeOfProperty = tvPurposeOfProperty;
    this.tvRepaymentType = tvRepaymentType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the root gets no layout params
   * from a container and stays detached.
   */
  @NonNull
  public static FragmentUnoApplicationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so parent only supplies layout params. The root
   * is added by hand afterwards, and a true attachToParent therefore needs a non-null parent. If
   * the layout lacks any required id, the bind call throws here.
   */
  @NonNull
  public static FragmentUnoApplicationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_uno_application_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast on return throws ClassCastException. The
   * lookups search the root's descendants, not the root itself. Each step assigns id before
   * searching, so after a null result id still holds the id that failed.
   */
  @NonNull
  public static FragmentUnoApplicationSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The footer binding is built before any TextView is checked; if a later lookup fails, this
      // binding is discarded with the rest.
      UnoApplicationFlowFooterBinding binding_footer = UnoApplicationFlowFooterBinding.bind(footer);

      id = R.id.tv_alert_already_submitted;
      TextView tvAlertAlreadySubmitted = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertAlreadySubmitted == null) {
        break missingId;
      }

      id = R.id.tv_est_deposit;
      TextView tvEstDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvEstDeposit == null) {
        break missingId;
      }

      id = R.id.tv_est_property_price;
      TextView tvEstPropertyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEstPropertyPrice == null) {
        break missingId;
      }

      id = R.id.tv_house_hold_income;
      TextView tvHouseHoldIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseHoldIncome == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_loan_term;
      TextView tvLoanTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanTerm == null) {
        break missingId;
      }

      id = R.id.tv_loan_term_label;
      TextView tvLoanTermLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanTermLabel == null) {
        break missingId;
      }

      id = R.id.tv_purpose_of_property;
      TextView tvPurposeOfProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeOfProperty == null) {
        break missingId;
      }

      id = R.id.tv_repayment_type;
      TextView tvRepaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentUnoApplicationSummaryBinding((RelativeLayout) rootView, binding_footer,
          tvAlertAlreadySubmitted, tvEstDeposit, tvEstPropertyPrice, tvHouseHoldIncome,
          tvInterest, tvLoanTerm, tvLoanTermLabel, tvPurposeOfProperty, tvRepaymentType, tvTitle);
    }
    // getResourceName turns the int id into its full resource name for the message. For example,
    // if tv_interest is absent, the four ids before it have already been found, id is
    // R.id.tv_interest, and the five ids after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
