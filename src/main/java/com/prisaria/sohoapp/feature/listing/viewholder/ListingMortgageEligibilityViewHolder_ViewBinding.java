/*
 * Binds sixteen views of a ListingMortgageEligibilityViewHolder, among them buttons, texts, two
 * edit fields, a progress bar, a RecyclerView, layouts and a LendersView. The constructor looks up
 * and assigns each one in turn. unbind nulls the same sixteen fields and can run only once, so the
 * holder must not read them after that.
 */
package com.prisaria.sohoapp.feature.listing.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.LendersView;

/**
 * Holds only the target reference. Once unbind has run, this object cannot bind again.
 */
public final class ListingMortgageEligibilityViewHolder_ViewBinding implements Unbinder {
  private ListingMortgageEligibilityViewHolder target;

  public ListingMortgageEligibilityViewHolder_ViewBinding(ListingMortgageEligibilityViewHolder target,
      View source) {
    this.target = target;

    target.btnSendQuote = Utils.findRequiredViewAsType(source, R.id.btn_send_quote, "field 'btnSendQuote'", Button.class);
    target.tvEstRepayment = Utils.findRequiredViewAsType(source, R.id.tvEstRepayment, "field 'tvEstRepayment'", TextView.class);
    // tvTitle is read from R.id.tvLoanDetailTitle, and several field names here differ from their
    // ids. Match by the id when editing the layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvLoanDetailTitle, "field 'tvTitle'", TextView.class);
    // LendersView is an app view class, and the cast requires that type or a subclass at
    // R.id.layoutLenders.
    target.layoutLenders = Utils.findRequiredViewAsType(source, R.id.layoutLenders, "field 'layoutLenders'", LendersView.class);
    target.tvArticleErr = Utils.findRequiredViewAsType(source, R.id.txt_article_err, "field 'tvArticleErr'", TextView.class);
    target.progArticle = Utils.findRequiredViewAsType(source, R.id.prog_article, "field 'progArticle'", ProgressBar.class);
    target.recyclerStaticArticle = Utils.findRequiredViewAsType(source, R.id.recycler_static_article, "field 'recyclerStaticArticle'", RecyclerView.class);
    target.txtLoanSummery = Utils.findRequiredViewAsType(source, R.id.txt_loan_summery, "field 'txtLoanSummery'", TextView.class);
    // editBudget and editDeposit need EditText or a subclass at their ids. An edit field that
    // extends EditText passes the check.
    target.editBudget = Utils.findRequiredViewAsType(source, R.id.edit_budget, "field 'editBudget'", EditText.class);
    target.editDeposit = Utils.findRequiredViewAsType(source, R.id.edit_deposit, "field 'editDeposit'", EditText.class);
    target.txtBudgetError = Utils.findRequiredViewAsType(source, R.id.txt_budget_error, "field 'txtBudgetError'", TextView.class);
    // txtUpto comes from R.id.txt_upto_amount, while layoutUpto below comes from R.id.layout_upto.
    // These are separate lookups, so both ids must exist.
    target.txtUpto = Utils.findRequiredViewAsType(source, R.id.txt_upto_amount, "field 'txtUpto'", TextView.class);
    target.layoutLoanInputs = Utils.findRequiredViewAsType(source, R.id.layout_loan_inputs, "field 'layoutLoanInputs'", LinearLayout.class);
    target.txtTitleRepayment = Utils.findRequiredViewAsType(source, R.id.txt_title_repayment, "field 'txtTitleRepayment'", TextView.class);
    target.layoutUpto = Utils.findRequiredViewAsType(source, R.id.layout_upto, "field 'layoutUpto'", LinearLayout.class);
    // If any lookup throws, the constructor aborts. Fields assigned by earlier lines stay set on
    // the holder, and later ones stay unset.
    target.tvCustomise = Utils.findRequiredViewAsType(source, R.id.tvCustomise, "field 'tvCustomise'", TextView.class);
  }

  @Override
  public void unbind() {
    ListingMortgageEligibilityViewHolder target = this.target;
    // A second unbind sees null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here. A new field added above needs a matching
    // null here, or the holder keeps that view reference after unbind.
    target.btnSendQuote = null;
    target.tvEstRepayment = null;
    target.tvTitle = null;
    target.layoutLenders = null;
    target.tvArticleErr = null;
    target.progArticle = null;
    target.recyclerStaticArticle = null;
    target.txtLoanSummery = null;
    target.editBudget = null;
    target.editDeposit = null;
    target.txtBudgetError = null;
    target.txtUpto = null;
    target.layoutLoanInputs = null;
    target.txtTitleRepayment = null;
    target.layoutUpto = null;
    target.tvCustomise = null;
  }
}
