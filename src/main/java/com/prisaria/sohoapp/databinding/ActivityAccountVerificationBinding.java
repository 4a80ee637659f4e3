/*
 * Holds typed references to the views of an account verification layout, so callers need no id
 * lookups of their own. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds eight required children by id in a fixed order and stops at the first one that is
 * absent. If all eight are found, it builds the binding through the private constructor; otherwise
 * it throws a NullPointerException naming the missing id.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.ConfigMobileNumberView;
import com.prisaria.sohoapp.views.ProgressImageView;

/**
 * An instance exists only after bind has found every required view, so each public field is
 * non-null for the binding's whole life.
 */
public final class ActivityAccountVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUploadLicense;

  @NonNull
  public final ConfigMobileNumberView cmnvMobileVerification;

  @NonNull
  public final CardView cvPhotoId;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ProgressImageView pivIdPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLicenseVerificationStatus;

  @NonNull
  public final TextView tvPhotoId;

  /**
   * Private, so bind, which null-checks each view first, is the only way to create a binding.
   */
  private ActivityAccountVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUploadLicense, @NonNull ConfigMobileNumberView cmnvMobileVerification,
      @NonNull CardView cvPhotoId, @NonNull LinearLayout llHeader,
      @NonNull ProgressImageView pivIdPhoto, @NonNull Toolbar toolbar,
      @NonNull TextView tvLicenseVerificationStatus, @NonNull TextView tvPhotoId) {
    this.rootView = rootView;
    this.btnUploadLicense = btnUploadLicense;
    this.cmnvMobileVerification = cmnvMobileVerification;
    this.cvPhotoId = cvPhotoId;
    this.llHeader = llHeader;
    this.pivIdPhoto = pivIdPhoto;
    this.toolbar = toolbar;
    this.tvLicenseVerificationStatus = tvLicenseVerificationStatus;
    this.tvPhotoId = tvPhotoId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params for the root. Attach is always
    // false here, so inflate returns the new root rather than the parent, and bind receives the
    // layout's own top view.
    View root = inflater.inflate(R.layout.activity_account_verification, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the throw below and skips every later lookup;
    // reaching the return means all eight views were found.
    missingId: {
      id = R.id.btn_upload_license;
      Button btnUploadLicense = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadLicense == null) {
        break missingId;
      }

      id = R.id.cmnv_mobile_verification;
      ConfigMobileNumberView cmnvMobileVerification = ViewBindings.findChildViewById(rootView, id);
      if (cmnvMobileVerification == null) {
        break missingId;
      }

      id = R.id.cv_photo_id;
      CardView cvPhotoId = ViewBindings.findChildViewById(rootView, id);
      if (cvPhotoId == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.piv_id_photo;
      ProgressImageView pivIdPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pivIdPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_license_verification_status;
      TextView tvLicenseVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseVerificationStatus == null) {
        break missingId;
      }

      id = R.id.tv_photo_id;
      TextView tvPhotoId = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoId == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityAccountVerificationBinding((RelativeLayout) rootView, btnUploadLicense,
          cmnvMobileVerification, cvPhotoId, llHeader, pivIdPhoto, toolbar,
          tvLicenseVerificationStatus, tvPhotoId);
    }
    // id still holds the id of the failed lookup. For example, if the button and the mobile number
    // view are found but cv_photo_id is not, the message ends with the full resource name of
    // cv_photo_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
