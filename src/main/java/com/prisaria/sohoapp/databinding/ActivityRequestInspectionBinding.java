/*
 * Holds typed references to the views of the request-inspection layout and the
 * RequestInspectionViewModel they show, and offers static inflate and bind entry points. Every
 * inflate overload ends in inflateInternal with R.layout.activity_request_inspection. Every bind
 * overload attaches to a view already inflated from that layout. Both hand back a concrete
 * subclass, and that subclass fills these fields from its constructor. setViewModel is left
 * abstract, so the subclass stores mViewModel and refreshes the views, while getViewModel only
 * reads the stored field.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.feature.listing.inspection.RequestInspectionViewModel;
import com.prisaria.sohoapp.views.CollapsableRadioGroup;

/**
 * Abstract so a subclass can supply setViewModel and the rebind logic. Each view field is final
 * and set once in the constructor, so a binding never points at a different view later.
 */
public abstract class ActivityRequestInspectionBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autoTvPeriod;

  @NonNull
  public final MaterialButton btnCancelBack;

  @NonNull
  public final MaterialButton btnSendInspection;

  @NonNull
  public final CollapsableRadioGroup crgEnquireInspection;

  @NonNull
  public final EditText editCountryCode;

  @NonNull
  public final EditText editDate;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText etMessageInspection;

  @NonNull
  public final MaterialCardView footer;

  @NonNull
  public final LinearLayout llMessageField;

  @NonNull
  public final NestedScrollView nestedScrollMain;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextInputLayout txtInputPeriod;

  @NonNull
  public final TextView txtStepTitle;

  @NonNull
  public final LinearLayout viewContact;

  @NonNull
  public final LinearLayout viewDatePeriod;

  @NonNull
  public final LinearLayout viewInquery;

  @NonNull
  public final MaterialCardView viewMessage;

  /**
   * Written by the subclass's setViewModel and null until then, so getViewModel returns null on a
   * fresh binding.
   */
  @Bindable
  protected RequestInspectionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are stored exactly as passed, so the subclass must pass them in this same order or
   * fields end up holding the wrong views.
   */
  protected ActivityRequestInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView autoTvPeriod, MaterialButton btnCancelBack, MaterialButton btnSendInspection,
      CollapsableRadioGroup crgEnquireInspection, EditText editCountryCode, EditText editDate, EditText editPhone,
      EditText etMessageInspection, MaterialCardView footer, LinearLayout llMessageField,
      NestedScrollView nestedScrollMain, TextView txtAddress, TextInputLayout txtInputPeriod, TextView txtStepTitle,
      LinearLayout viewContact, LinearLayout viewDatePeriod, LinearLayout viewInquery, MaterialCardView viewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoTvPeriod = autoTvPeriod;
    this.btnCancelBack = btnCancelBack;
    this.btnSendInspection = btnSendInspection;
    this.crgEnquireInspection = crgEnquireInspection;
    this.editCountryCode = editCountryCode;
    this.editDate = editDate;
    this.editPhone = editPhone;
    this.etMessageInspection = etMessageInspection;
    this.footer = footer;
    this.llMessageField = llMessageField;
    this.nestedScrollMain = nestedScrollMain;
    this.txtAddress = txtAddress;
    this.txtInputPeriod = txtInputPeriod;
    this.txtStepTitle = txtStepTitle;
    this.viewContact = viewContact;
    this.viewDatePeriod = viewDatePeriod;
    this.viewInquery = viewInquery;
    this.viewMessage = viewMessage;
  }

  /**
   * The implementation stores the view model and requests a rebind. Null is accepted, and the
   * bound views then receive null or default values.
   */
  public abstract void setViewModel(@Nullable RequestInspectionViewModel viewModel);

  @Nullable
  public RequestInspectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ActivityRequestInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated in favour of the overload without a component argument.
   */
  @NonNull
  @Deprecated
  public static ActivityRequestInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRequestInspectionBinding>inflateInternal(inflater, R.layout.activity_request_inspection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached anywhere and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityRequestInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRequestInspectionBinding>inflateInternal(inflater, R.layout.activity_request_inspection, null, false, component);
  }

  /**
   * Expects a view that is the root of an activity_request_inspection inflation, because the
   * lookup goes by that layout id.
   */
  public static ActivityRequestInspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRequestInspectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRequestInspectionBinding)bind(component, view, R.layout.activity_request_inspection);
  }
}
