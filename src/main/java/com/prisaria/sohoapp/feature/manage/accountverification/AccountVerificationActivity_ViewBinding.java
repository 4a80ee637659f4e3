/*
 * Binds the toolbar, license status text, mobile-number view, photo-ID card and image, and upload
 * button of an AccountVerificationActivity. Clicks on the upload button go to
 * onUploadLicenseClicked. unbind nulls each field first, then takes the listener off the
 * separately held upload button view and drops that view too.
 */
package com.prisaria.sohoapp.feature.manage.accountverification;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.ConfigMobileNumberView;
import com.prisaria.sohoapp.views.ProgressImageView;

public final class AccountVerificationActivity_ViewBinding implements Unbinder {
  private AccountVerificationActivity target;

  private View viewUploadLicense;

  public AccountVerificationActivity_ViewBinding(AccountVerificationActivity target) {
    // Uses the window's decor view as the root for every lookup, so it must run after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public AccountVerificationActivity_ViewBinding(final AccountVerificationActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvLicenseVeriticationState = Utils.findRequiredViewAsType(source, R.id.tv_license_verification_status, "field 'tvLicenseVeriticationState'", TextView.class);
    target.cmnvMobileVerification = Utils.findRequiredViewAsType(source, R.id.cmnv_mobile_verification, "field 'cmnvMobileVerification'", ConfigMobileNumberView.class);
    target.cvPhotoId = Utils.findRequiredViewAsType(source, R.id.cv_photo_id, "field 'cvPhotoId'", CardView.class);
    target.pivIdPhoto = Utils.findRequiredViewAsType(source, R.id.piv_id_photo, "field 'pivIdPhoto'", ProgressImageView.class);
    // The error text names both the field and the method, because a missing btn_upload_license
    // breaks the click binding as well as the field.
    view = Utils.findRequiredView(source, R.id.btn_upload_license, "field 'btnUploadLicense' and method 'onUploadLicenseClicked'");
    target.btnUploadLicense = Utils.castView(view, R.id.btn_upload_license, "field 'btnUploadLicense'", Button.class);
    viewUploadLicense = view;
    // Debounced, so a second tap before the main thread's next pass does not call
    // onUploadLicenseClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadLicenseClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountVerificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvLicenseVeriticationState = null;
    target.cmnvMobileVerification = null;
    target.cvPhotoId = null;
    target.pivIdPhoto = null;
    target.btnUploadLicense = null;

    // viewUploadLicense is the same view as btnUploadLicense. It is kept separately because the
    // activity's field was already nulled above.
    viewUploadLicense.setOnClickListener(null);
    viewUploadLicense = null;
  }
}
