/*
 * Looks up the household income input, currency label, property purpose spinner and form field
 * container and stores them in a MortgageApplicationFormView's fields. No listeners are set here,
 * so input and selection handling belongs to the form view itself. unbind clears all four
 * references and throws if repeated.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class MortgageApplicationFormView_ViewBinding implements Unbinder {
  private MortgageApplicationFormView target;

  public MortgageApplicationFormView_ViewBinding(MortgageApplicationFormView target) {
    this(target, target);
  }

  public MortgageApplicationFormView_ViewBinding(MortgageApplicationFormView target, View source) {
    this.target = target;

    // The id splits house_hold into two words while the field joins them; a rename must keep this
    // line in step.
    target.etHouseholdIncome = Utils.findRequiredViewAsType(source, R.id.et_house_hold_income, "field 'etHouseholdIncome'", EditText.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
    target.spPropertyPurpose = Utils.findRequiredViewAsType(source, R.id.sp_property_purpose, "field 'spPropertyPurpose'", AppCompatSpinner.class);
    target.llFormFields = Utils.findRequiredViewAsType(source, R.id.ll_form_fields, "field 'llFormFields'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MortgageApplicationFormView target = this.target;
    // Fails before clearing anything if already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etHouseholdIncome = null;
    target.tvCurrency = null;
    target.spPropertyPurpose = null;
    target.llFormFields = null;
  }
}
