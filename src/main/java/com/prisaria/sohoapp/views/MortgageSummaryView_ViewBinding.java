/*
 * Binds a MortgageSummaryView's DonutChart, repayment, principal and interest labels and customise
 * button to its fields. The button is only referenced, not given a click handler here. unbind
 * nulls all five fields and may run once.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class MortgageSummaryView_ViewBinding implements Unbinder {
  private MortgageSummaryView target;

  public MortgageSummaryView_ViewBinding(MortgageSummaryView target) {
    this(target, target);
  }

  public MortgageSummaryView_ViewBinding(MortgageSummaryView target, View source) {
    this.target = target;

    // Stores only the chart; DonutChart_ViewBinding, not this class, fills the chart's progress
    // bar fields.
    target.dcMortgage = Utils.findRequiredViewAsType(source, R.id.dc_mortgage, "field 'dcMortgage'", DonutChart.class);
    target.tvPerMonthRepayment = Utils.findRequiredViewAsType(source, R.id.tv_per_month_repayment, "field 'tvPerMonthRepayment'", TextView.class);
    target.tvPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_principal, "field 'tvPrincipal'", TextView.class);
    target.tvInterest = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'tvInterest'", TextView.class);
    // Last lookup; any earlier failure leaves this field null.
    target.btnCustomise = Utils.findRequiredViewAsType(source, R.id.btn_customise, "field 'btnCustomise'", Button.class);
  }

  @Override
  public void unbind() {
    MortgageSummaryView target = this.target;
    // Throws if unbind was already called.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dcMortgage = null;
    target.tvPerMonthRepayment = null;
    target.tvPrincipal = null;
    target.tvInterest = null;
    target.btnCustomise = null;
  }
}
