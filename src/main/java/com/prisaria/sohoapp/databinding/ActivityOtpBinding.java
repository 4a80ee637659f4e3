/*
 * Holds typed references to the views of the activity_otp data-binding layout and to an
 * OtpViewModel. The static inflate and bind methods resolve the layout through ViewDataBinding's
 * inflateInternal or bind, which returns the concrete subclass. That subclass locates each view
 * and passes them all to the protected constructor, which stores each one in a final field.
 * Callers then attach a view model with setOtpVm and read it back with getOtpVm.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.OtpViewModel;

/**
 * Data-binding base for activity_otp. The Impl subclass maps the views and writes mOtpVm through
 * setOtpVm.
 */
public abstract class ActivityOtpBinding extends ViewDataBinding {
  /**
   * Null until a view model is set, and getOtpVm returns this field unchanged, so callers must
   * handle null before the first set.
   */
  @Bindable
  protected OtpViewModel mOtpVm;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final Button btnResend;

  @NonNull
  public final MaterialButton btnSubmitRequest;

  @NonNull
  public final MaterialCardView cardBottomButtons;

  @NonNull
  public final RelativeLayout ctaFooter;

  @NonNull
  public final EditText editNo1;

  @NonNull
  public final EditText editNo2;

  @NonNull
  public final EditText editNo3;

  @NonNull
  public final EditText editNo4;

  @NonNull
  public final ImageView ivPartnerLogo;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final ProgressBar progressResend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtMobileNoInfo;

  @NonNull
  public final TextView txtTimer;

  /**
   * Every view field is final and assigned only here, so the views cannot be replaced after
   * construction; _localFieldCount goes straight to ViewDataBinding unchanged.
   */
  protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBack, Button btnResend, MaterialButton btnSubmitRequest,
      MaterialCardView cardBottomButtons, RelativeLayout ctaFooter, EditText editNo1,
      EditText editNo2, EditText editNo3, EditText editNo4, ImageView ivPartnerLogo,
      NestedScrollView nsvContainer, ProgressBar progressResend, TextView tvTitle,
      TextView txtMobileNoInfo, TextView txtTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnResend = btnResend;
    this.btnSubmitRequest = btnSubmitRequest;
    this.cardBottomButtons = cardBottomButtons;
    this.ctaFooter = ctaFooter;
    this.editNo1 = editNo1;
    this.editNo2 = editNo2;
    this.editNo3 = editNo3;
    this.editNo4 = editNo4;
    this.ivPartnerLogo = ivPartnerLogo;
    this.nsvContainer = nsvContainer;
    this.progressResend = progressResend;
    this.tvTitle = tvTitle;
    this.txtMobileNoInfo = txtMobileNoInfo;
    this.txtTimer = txtTimer;
  }

  public abstract void setOtpVm(@Nullable OtpViewModel OtpVm);

  @Nullable
  public OtpViewModel getOtpVm() {
    return mOtpVm;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component; when
    // attachToRoot is true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_otp and returns the binding registered for that
    // layout id, here typed as ActivityOtpBinding.
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, which matches the one-argument inflate overload.
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, null, false, component);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View view) {
    // For a view that was already inflated, such as an activity's content root; it should be the
    // root of an activity_otp layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding mapped to R.layout.activity_otp is an ActivityOtpBinding.
    return (ActivityOtpBinding)bind(component, view, R.layout.activity_otp);
  }
}
