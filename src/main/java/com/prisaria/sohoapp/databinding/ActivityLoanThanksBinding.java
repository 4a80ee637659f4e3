/*
 * Declares the data-binding contract for the loan thank-you screen: view fields for the broker
 * card and buttons, plus a bindable view-model slot. The inflate and bind overloads all go through
 * ViewDataBinding, which picks the implementing subclass for this layout id. That subclass stores
 * the model through setThanksVm and copies its broker details into the text views.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.LoanThanksViewModel;

public abstract class ActivityLoanThanksBinding extends ViewDataBinding {
  /**
   * Holds the last model given to setThanksVm, which the implementing subclass writes and
   * getThanksVm reads. It may be null, in which case the broker text views are bound with null
   * values.
   */
  @Bindable
  protected LoanThanksViewModel mThanksVm;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialCardView cvSearchBar;

  @NonNull
  public final ShapeableImageView imgBroker;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtBrokerCompany;

  @NonNull
  public final TextView txtBrokerEmail;

  @NonNull
  public final TextView txtBrokerName;

  @NonNull
  public final TextView txtBrokerTp;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view arguments
   * arrive already cast from the mapped bindings array.
   */
  protected ActivityLoanThanksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDone, MaterialCardView cvSearchBar, ShapeableImageView imgBroker,
      TextView tvTitle, TextView txtBrokerCompany, TextView txtBrokerEmail, TextView txtBrokerName,
      TextView txtBrokerTp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.cvSearchBar = cvSearchBar;
    this.imgBroker = imgBroker;
    this.tvTitle = tvTitle;
    this.txtBrokerCompany = txtBrokerCompany;
    this.txtBrokerEmail = txtBrokerEmail;
    this.txtBrokerName = txtBrokerName;
    this.txtBrokerTp = txtBrokerTp;
  }

  /**
   * The implementation stores the model, marks its dirty flag and requests a rebind, so the views
   * update on the next binding pass rather than at once.
   */
  public abstract void setThanksVm(@Nullable LoanThanksViewModel ThanksVm);

  @Nullable
  public LoanThanksViewModel getThanksVm() {
    return mThanksVm;
  }

  @NonNull
  public static ActivityLoanThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each overload without a component forwards to its deprecated counterpart, passing
    // DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoanThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding registered for this layout id.
    return ViewDataBinding.<ActivityLoanThanksBinding>inflateInternal(inflater, R.layout.activity_loan_thanks, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoanThanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoanThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoanThanksBinding>inflateInternal(inflater, R.layout.activity_loan_thanks, null, false, component);
  }

  @NonNull
  public static ActivityLoanThanksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoanThanksBinding bind(@NonNull View view, @Nullable Object component) {
    // The static base bind looks up, by layout id, which binding class to construct for this view
    // and returns it as the cast result.
    return (ActivityLoanThanksBinding)bind(component, view, R.layout.activity_loan_thanks);
  }
}
