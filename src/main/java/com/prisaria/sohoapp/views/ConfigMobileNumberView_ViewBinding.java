/*
 * Connects a ConfigMobileNumberView to its text labels, country code spinner, number input and
 * send button by id. Only references are stored; the send button gets no click listener here, so
 * the view must attach one itself. unbind nulls all six fields and can run once.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class ConfigMobileNumberView_ViewBinding implements Unbinder {
  private ConfigMobileNumberView target;

  public ConfigMobileNumberView_ViewBinding(ConfigMobileNumberView target) {
    this(target, target);
  }

  public ConfigMobileNumberView_ViewBinding(ConfigMobileNumberView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvVerificationState = Utils.findRequiredViewAsType(source, R.id.tv_verification_state, "field 'tvVerificationState'", TextView.class);
    // Typed as the platform Spinner rather than AppCompatSpinner, so the layout element must be a
    // Spinner or a subclass of it.
    target.spCountryCode = Utils.findRequiredViewAsType(source, R.id.sp_country_code, "field 'spCountryCode'", Spinner.class);
    target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'etMobileNumber'", EditText.class);
    target.btnSendCode = Utils.findRequiredViewAsType(source, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    // The id shortens the name to mobile_num; renaming the field does not change the lookup.
    target.tvMobileNumberInstruction = Utils.findRequiredViewAsType(source, R.id.tv_mobile_num_instruction, "field 'tvMobileNumberInstruction'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfigMobileNumberView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvVerificationState = null;
    target.spCountryCode = null;
    target.etMobileNumber = null;
    target.btnSendCode = null;
    target.tvMobileNumberInstruction = null;
  }
}
