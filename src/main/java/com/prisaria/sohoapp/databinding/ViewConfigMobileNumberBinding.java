/*
 * Holds typed references to the views of the mobile number setup layout: a LinearLayout root, a
 * title, an instruction text, a country code spinner, a number input, a send code button and a
 * verification state text. inflate builds the layout and passes its root to bind; bind can also
 * wrap a root inflated elsewhere. bind finds all six children before the constructor runs, so the
 * fields are never null and a layout missing any of these IDs is rejected at once.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ViewConfigMobileNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final Spinner spCountryCode;

  @NonNull
  public final TextView tvMobileNumInstruction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerificationState;

  /**
   * Private so that an instance is only made by bind once all six views are found.
   */
  private ViewConfigMobileNumberBinding(@NonNull LinearLayout rootView, @NonNull Button btnSendCode,
      @NonNull EditText etMobileNumber, @NonNull Spinner spCountryCode,
      @NonNull TextView tvMobileNumInstruction, @NonNull TextView tvTitle,
      @NonNull TextView tvVerificationState) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.etMobileNumber = etMobileNumber;
    this.spCountryCode = spCountryCode;
    this.tvMobileNumInstruction = tvMobileNumInstruction;
    this.tvTitle = tvTitle;
    this.tvVerificationState = tvVerificationState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfigMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfigMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the inflater is told not to attach, so root is always
    // this layout's root view and attaching happens only in the branch below. A true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_config_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfigMobileNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Storing each ID before its lookup means a break leaves id on the first missing view. The
      // order is button, number input, spinner, instruction, title, verification state; if the
      // spinner and the title are both missing, only the spinner's ID appears in the message.
      id = R.id.btn_send_code;
      Button btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.sp_country_code;
      Spinner spCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_mobile_num_instruction;
      TextView tvMobileNumInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumInstruction == null) {
        break missingId;
      }

      // tv_title is also looked up by the bedroom range picker binding; the ID only has to be
      // unique within each layout's own tree.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verification_state;
      TextView tvVerificationState = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationState == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewConfigMobileNumberBinding((LinearLayout) rootView, btnSendCode, etMobileNumber,
          spCountryCode, tvMobileNumInstruction, tvTitle, tvVerificationState);
    }
    // Reached only after a break; the resource name makes the error say which view is missing
    // rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
