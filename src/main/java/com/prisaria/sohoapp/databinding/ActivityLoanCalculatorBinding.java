/*
 * Ties the loan-calculator layout to typed view fields. inflate builds the view tree and hands it
 * to bind, which looks up seven required children in a fixed order. bind returns a binding that
 * holds all seven plus the RelativeLayout root, or throws as soon as one lookup fails. The fields
 * are final and set once in the private constructor, so a binding always reflects the tree it was
 * built from.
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
import com.prisaria.sohoapp.views.MortgageRepaymentFormView;

public final class ActivityLoanCalculatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final LinearLayout llEstRepayment;

  @NonNull
  public final MortgageRepaymentFormView loanForm;

  @NonNull
  public final TextView tvMonthlyRepayment;

  @NonNull
  public final TextView tvTitle;

  private ActivityLoanCalculatorBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnPrimary, @NonNull View divider, @NonNull RelativeLayout footer,
      @NonNull LinearLayout llEstRepayment, @NonNull MortgageRepaymentFormView loanForm,
      @NonNull TextView tvMonthlyRepayment, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.divider = divider;
    this.footer = footer;
    this.llEstRepayment = llEstRepayment;
    this.loanForm = loanForm;
    this.tvMonthlyRepayment = tvMonthlyRepayment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching is done by hand below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_loan_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past the return with id still holding the id just tried. If
    // btnPrimary, divider and footer are found but ll_est_repayment is absent, the exception names
    // ll_est_repayment and no later lookup runs.
    missingId: {
      id = R.id.btnPrimary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is typed as a plain View, so a view of any class with this id passes the check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ll_est_repayment;
      LinearLayout llEstRepayment = ViewBindings.findChildViewById(rootView, id);
      if (llEstRepayment == null) {
        break missingId;
      }

      id = R.id.loanForm;
      // The lookup's result is cast to the custom form type on assignment, so a view of another
      // class under this id throws ClassCastException rather than breaking to the missing-id
      // message.
      MortgageRepaymentFormView loanForm = ViewBindings.findChildViewById(rootView, id);
      if (loanForm == null) {
        break missingId;
      }

      id = R.id.tv_monthly_repayment;
      TextView tvMonthlyRepayment = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyRepayment == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeed. The root must be a RelativeLayout or
      // this cast throws.
      return new ActivityLoanCalculatorBinding((RelativeLayout) rootView, btnPrimary, divider,
          footer, llEstRepayment, loanForm, tvMonthlyRepayment, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
