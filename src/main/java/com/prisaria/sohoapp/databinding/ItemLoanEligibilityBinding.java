/*
 * Wraps item_loan_eligibility, a LinearLayout root with 22 required descendant views: inputs,
 * buttons, labels, a progress bar, a card, a list, a partner image and a LendersView. The inflate
 * overloads load the layout and pass the root to bind. Bind looks up each ID in the same sequence
 * as the fields and constructs the binding only after all of them resolve. On the first failure it
 * throws a NullPointerException naming that resource. The binding sets no text, listeners or
 * adapters; it only holds references for the caller.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.LendersView;

public final class ItemLoanEligibilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSendQuote;

  @NonNull
  public final MaterialCardView cvRepaymentInfo;

  /**
   * editBudget and editDeposit are plain EditText references; reading input and validating it is
   * left entirely to the caller.
   */
  @NonNull
  public final EditText editBudget;

  @NonNull
  public final EditText editDeposit;

  @NonNull
  public final ImageView ivPartnerLogo;

  @NonNull
  public final LinearLayout layoutInputBudget;

  @NonNull
  public final LinearLayout layoutInputDeposit;

  /**
   * Unlike the other layout-prefixed fields, which are LinearLayout, this one is the app's
   * LendersView. The element with the layoutLenders ID must therefore be of that class.
   */
  @NonNull
  public final LendersView layoutLenders;

  @NonNull
  public final LinearLayout layoutLoanInputs;

  @NonNull
  public final LinearLayout layoutUpto;

  @NonNull
  public final ProgressBar progArticle;

  /**
   * Exposed without an adapter or layout manager, which the caller must supply before the list
   * shows anything.
   */
  @NonNull
  public final RecyclerView recyclerStaticArticle;

  @NonNull
  public final TextView tvCustomise;

  @NonNull
  public final TextView tvEstRepayment;

  @NonNull
  public final TextView tvLoanDetailTitle;

  @NonNull
  public final TextView txtArticleErr;

  @NonNull
  public final TextView txtArticleTitle;

  @NonNull
  public final TextView txtBudgetError;

  /**
   * txtLoan5Summery and txtLoanSummery are separate views with distinct IDs, txt_loan_5_summery
   * and txt_loan_summery.
   */
  @NonNull
  public final TextView txtLoan5Summery;

  @NonNull
  public final TextView txtLoanSummery;

  @NonNull
  public final TextView txtTitleRepayment;

  @NonNull
  public final TextView txtUptoAmount;

  /**
   * The constructor takes 23 arguments, the root followed by the fields in declaration order.
   * Because it is private, only bind can create an instance, and bind does so only with every
   * argument non-null.
   */
  private ItemLoanEligibilityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSendQuote, @NonNull MaterialCardView cvRepaymentInfo,
      @NonNull EditText editBudget, @NonNull EditText editDeposit, @NonNull ImageView ivPartnerLogo,
      @NonNull LinearLayout layoutInputBudget, @NonNull LinearLayout layoutInputDeposit,
      @NonNull LendersView layoutLenders, @NonNull LinearLayout layoutLoanInputs,
      @NonNull LinearLayout layoutUpto, @NonNull ProgressBar progArticle,
      @NonNull RecyclerView recyclerStaticArticle, @NonNull TextView tvCustomise,
      @NonNull TextView tvEstRepayment, @NonNull TextView tvLoanDetailTitle,
      @NonNull TextView txtArticleErr, @NonNull TextView txtArticleTitle,
      @NonNull TextView txtBudgetError, @NonNull TextView txtLoan5Summery,
      @NonNull TextView txtLoanSummery, @NonNull TextView txtTitleRepayment,
      @NonNull TextView txtUptoAmount) {
    this.rootView = rootView;
    this.btnSendQuote = btnSendQuote;
    this.cvRepaymentInfo = cvRepaymentInfo;
    this.editBudget = editBudget;
    this.editDeposit = editDeposit;
    this.ivPartnerLogo = ivPartnerLogo;
    this.layoutInputBudget = layoutInputBudget;
    this.layoutInputDeposit = layoutInputDeposit;
    this.layoutLenders = layoutLenders;
    this.layoutLoanInputs = layoutLoanInputs;
    this.layoutUpto = layoutUpto;
    this.progArticle = progArticle;
    this.recyclerStaticArticle = recyclerStaticArticle;
    this.tvCustomise = tvCustomise;
    this.tvEstRepayment = tvEstRepayment;
    this.tvLoanDetailTitle = tvLoanDetailTitle;
    this.txtArticleErr = txtArticleErr;
    this.txtArticleTitle = txtArticleTitle;
    this.txtBudgetError = txtBudgetError;
    this.txtLoan5Summery = txtLoan5Summery;
    this.txtLoanSummery = txtLoanSummery;
    this.txtTitleRepayment = txtTitleRepayment;
    this.txtUptoAmount = txtUptoAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoanEligibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoanEligibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView attaches the root, and
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_loan_eligibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoanEligibilityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out and reports its ID.
    int id;
    // The 22 checks are sequential. For example, if both tv_est_repayment's view and
    // txt_upto_amount's view were absent, the block would break at tvEstRepayment and never query
    // the later IDs.
    missingId: {
      id = R.id.btn_send_quote;
      MaterialButton btnSendQuote = ViewBindings.findChildViewById(rootView, R.id.btn_send_quote);
      if (btnSendQuote == null) {
        break missingId;
      }

      // The layout mixes camel-case IDs such as cvRepaymentInfo with snake-case ones. Each line
      // must reference the exact R.id constant, and renaming an ID in the layout changes which
      // constant applies.
      id = R.id.cvRepaymentInfo;
      MaterialCardView cvRepaymentInfo = ViewBindings.findChildViewById(rootView, R.id.cvRepaymentInfo);
      if (cvRepaymentInfo == null) {
        break missingId;
      }

      id = R.id.edit_budget;
      EditText editBudget = ViewBindings.findChildViewById(rootView, R.id.edit_budget);
      if (editBudget == null) {
        break missingId;
      }

      id = R.id.edit_deposit;
      EditText editDeposit = ViewBindings.findChildViewById(rootView, R.id.edit_deposit);
      if (editDeposit == null) {
        break missingId;
      }

      id = R.id.iv_partner_logo;
      ImageView ivPartnerLogo = ViewBindings.findChildViewById(rootView, R.id.iv_partner_logo);
      if (ivPartnerLogo == null) {
        break missingId;
      }

      id = R.id.layout_input_budget;
      LinearLayout layoutInputBudget = ViewBindings.findChildViewById(rootView, R.id.layout_input_budget);
      if (layoutInputBudget == null) {
        break missingId;
      }

      id = R.id.layout_input_deposit;
      LinearLayout layoutInputDeposit = ViewBindings.findChildViewById(rootView, R.id.layout_input_deposit);
      if (layoutInputDeposit == null) {
        break missingId;
      }

      id = R.id.layoutLenders;
      // The generic lookup is cast to LendersView on assignment. A view with this ID of another
      // class throws ClassCastException instead of being reported as missing.
      LendersView layoutLenders = ViewBindings.findChildViewById(rootView, R.id.layoutLenders);
      if (layoutLenders == null) {
        break missingId;
      }

      id = R.id.layout_loan_inputs;
      LinearLayout layoutLoanInputs = ViewBindings.findChildViewById(rootView, R.id.layout_loan_inputs);
      if (layoutLoanInputs == null) {
        break missingId;
      }

      id = R.id.layout_upto;
      LinearLayout layoutUpto = ViewBindings.findChildViewById(rootView, R.id.layout_upto);
      if (layoutUpto == null) {
        break missingId;
      }

      id = R.id.prog_article;
      ProgressBar progArticle = ViewBindings.findChildViewById(rootView, R.id.prog_article);
      if (progArticle == null) {
        break missingId;
      }

      id = R.id.recycler_static_article;
      // RecyclerView comes from AndroidX, so the layout element must be that class or one of its
      // subclasses.
      RecyclerView recyclerStaticArticle = ViewBindings.findChildViewById(rootView, R.id.recycler_static_article);
      if (recyclerStaticArticle == null) {
        break missingId;
      }

      id = R.id.tvCustomise;
      TextView tvCustomise = ViewBindings.findChildViewById(rootView, R.id.tvCustomise);
      if (tvCustomise == null) {
        break missingId;
      }

      id = R.id.tvEstRepayment;
      TextView tvEstRepayment = ViewBindings.findChildViewById(rootView, R.id.tvEstRepayment);
      if (tvEstRepayment == null) {
        break missingId;
      }

      id = R.id.tvLoanDetailTitle;
      TextView tvLoanDetailTitle = ViewBindings.findChildViewById(rootView, R.id.tvLoanDetailTitle);
      if (tvLoanDetailTitle == null) {
        break missingId;
      }

      id = R.id.txt_article_err;
      TextView txtArticleErr = ViewBindings.findChildViewById(rootView, R.id.txt_article_err);
      if (txtArticleErr == null) {
        break missingId;
      }

      id = R.id.txt_article_title;
      TextView txtArticleTitle = ViewBindings.findChildViewById(rootView, R.id.txt_article_title);
      if (txtArticleTitle == null) {
        break missingId;
      }

      id = R.id.txt_budget_error;
      TextView txtBudgetError = ViewBindings.findChildViewById(rootView, R.id.txt_budget_error);
      if (txtBudgetError == null) {
        break missingId;
      }

      id = R.id.txt_loan_5_summery;
      TextView txtLoan5Summery = ViewBindings.findChildViewById(rootView, R.id.txt_loan_5_summery);
      if (txtLoan5Summery == null) {
        break missingId;
      }

      id = R.id.txt_loan_summery;
      TextView txtLoanSummery = ViewBindings.findChildViewById(rootView, R.id.txt_loan_summery);
      if (txtLoanSummery == null) {
        break missingId;
      }

      id = R.id.txt_title_repayment;
      TextView txtTitleRepayment = ViewBindings.findChildViewById(rootView, R.id.txt_title_repayment);
      if (txtTitleRepayment == null) {
        break missingId;
      }

      id = R.id.txt_upto_amount;
      TextView txtUptoAmount = ViewBindings.findChildViewById(rootView, R.id.txt_upto_amount);
      if (txtUptoAmount == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned non-null. The only remaining failure is the
      // cast of a root that is not a LinearLayout.
      return new ItemLoanEligibilityBinding((LinearLayout) rootView, btnSendQuote, cvRepaymentInfo,
          editBudget, editDeposit, ivPartnerLogo, layoutInputBudget, layoutInputDeposit,
          layoutLenders, layoutLoanInputs, layoutUpto, progArticle, recyclerStaticArticle,
          tvCustomise, tvEstRepayment, tvLoanDetailTitle, txtArticleErr, txtArticleTitle,
          txtBudgetError, txtLoan5Summery, txtLoanSummery, txtTitleRepayment, txtUptoAmount);
    }
    // Reached only via a break, so id holds the first ID that failed, and the message names it in
    // "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
