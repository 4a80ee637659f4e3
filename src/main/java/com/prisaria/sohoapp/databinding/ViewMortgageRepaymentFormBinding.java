/*
 * Binds the mortgage repayment form, a ConstraintLayout holding price, deposit and interest
 * inputs, two radio buttons with a RadioGroup, and loan length views, along with a Group and a
 * Guideline. inflate builds the tree and passes its root to bind. bind checks fifteen child IDs in
 * a fixed order and either returns one holder with all of them or throws, naming the first one
 * absent. Every field is final and set once in the private constructor, so a binding always refers
 * to the views of the tree it was built from.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.prisaria.sohoapp.R;

public final class ViewMortgageRepaymentFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoTxtYears;

  @NonNull
  public final EditText etEstimatedDeposit;

  @NonNull
  public final EditText etInterestRate;

  @NonNull
  public final EditText etPropertyPrice;

  /**
   * A ConstraintLayout Group is a helper that refers to other views by ID rather than containing
   * them. Changing its visibility applies to every view it refers to.
   */
  @NonNull
  public final Group groupLoanLength;

  /**
   * A Guideline is an invisible positioning helper. It is still bound like any other view, so it
   * must exist in the layout for bind to succeed.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final LinearLayout layoutInputDeposit;

  @NonNull
  public final LinearLayout layoutInputPrice;

  @NonNull
  public final RadioButton rbInterestOnly;

  @NonNull
  public final RadioButton rbPrincipal;

  @NonNull
  public final RadioGroup rbRepaymentType;

  @NonNull
  public final TextView repaymentTitle;

  @NonNull
  public final TextView tvLabelLoanLength;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextInputLayout txtInputYears;

  /**
   * Takes the fifteen views in the same order bind finds them. Swapping two arguments of the same
   * type, such as the RadioButtons, the EditTexts or the TextViews, still compiles and silently
   * binds the wrong view.
   */
  private ViewMortgageRepaymentFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoTxtYears, @NonNull EditText etEstimatedDeposit,
      @NonNull EditText etInterestRate, @NonNull EditText etPropertyPrice,
      @NonNull Group groupLoanLength, @NonNull Guideline guideline1,
      @NonNull LinearLayout layoutInputDeposit, @NonNull LinearLayout layoutInputPrice,
      @NonNull RadioButton rbInterestOnly, @NonNull RadioButton rbPrincipal,
      @NonNull RadioGroup rbRepaymentType, @NonNull TextView repaymentTitle,
      @NonNull TextView tvLabelLoanLength, @NonNull TextView tvPrice,
      @NonNull TextInputLayout txtInputYears) {
    this.rootView = rootView;
    this.autoTxtYears = autoTxtYears;
    this.etEstimatedDeposit = etEstimatedDeposit;
    this.etInterestRate = etInterestRate;
    this.etPropertyPrice = etPropertyPrice;
    this.groupLoanLength = groupLoanLength;
    this.guideline1 = guideline1;
    this.layoutInputDeposit = layoutInputDeposit;
    this.layoutInputPrice = layoutInputPrice;
    this.rbInterestOnly = rbInterestOnly;
    this.rbPrincipal = rbPrincipal;
    this.rbRepaymentType = rbRepaymentType;
    this.repaymentTitle = repaymentTitle;
    this.tvLabelLoanLength = tvLabelLoanLength;
    this.tvPrice = tvPrice;
    this.txtInputYears = txtInputYears;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout itself, narrowing the ViewBinding.getRoot return type so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static ViewMortgageRepaymentFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent passed, the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMortgageRepaymentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters during inflation. Attaching is done by hand
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_mortgage_repayment_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMortgageRepaymentFormBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first absent ID, so a single call reports only one missing view even
      // when several are absent.
      id = R.id.auto_txt_years;
      AutoCompleteTextView autoTxtYears = ViewBindings.findChildViewById(rootView, id);
      if (autoTxtYears == null) {
        break missingId;
      }

      id = R.id.etEstimatedDeposit;
      EditText etEstimatedDeposit = ViewBindings.findChildViewById(rootView, id);
      if (etEstimatedDeposit == null) {
        break missingId;
      }

      id = R.id.et_interest_rate;
      EditText etInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (etInterestRate == null) {
        break missingId;
      }

      id = R.id.et_property_price;
      EditText etPropertyPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPropertyPrice == null) {
        break missingId;
      }

      id = R.id.group_loan_length;
      Group groupLoanLength = ViewBindings.findChildViewById(rootView, id);
      if (groupLoanLength == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.layout_input_deposit;
      LinearLayout layoutInputDeposit = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputDeposit == null) {
        break missingId;
      }

      id = R.id.layout_input_price;
      LinearLayout layoutInputPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputPrice == null) {
        break missingId;
      }

      id = R.id.rb_interest_only;
      RadioButton rbInterestOnly = ViewBindings.findChildViewById(rootView, id);
      if (rbInterestOnly == null) {
        break missingId;
      }

      id = R.id.rb_principal;
      RadioButton rbPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (rbPrincipal == null) {
        break missingId;
      }

      id = R.id.rb_repayment_type;
      RadioGroup rbRepaymentType = ViewBindings.findChildViewById(rootView, id);
      if (rbRepaymentType == null) {
        break missingId;
      }

      id = R.id.repayment_title;
      TextView repaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (repaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_label_loan_length;
      TextView tvLabelLoanLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLoanLength == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.txt_input_years;
      TextInputLayout txtInputYears = ViewBindings.findChildViewById(rootView, id);
      if (txtInputYears == null) {
        break missingId;
      }

      // This point is reached only after all fifteen lookups succeed. The root cast requires a
      // ConstraintLayout, or it throws ClassCastException after all the searching.
      return new ViewMortgageRepaymentFormBinding((ConstraintLayout) rootView, autoTxtYears,
          etEstimatedDeposit, etInterestRate, etPropertyPrice, groupLoanLength, guideline1,
          layoutInputDeposit, layoutInputPrice, rbInterestOnly, rbPrincipal, rbRepaymentType,
          repaymentTitle, tvLabelLoanLength, tvPrice, txtInputYears);
    }
    // Example: every view up to tv_price is found but txt_input_years is absent. id still holds
    // R.id.txt_input_years, and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
