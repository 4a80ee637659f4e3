/*
 * Declares the data binding holder for the inspection success layout. Unlike the view binding
 * classes, it extends ViewDataBinding, is abstract, and keeps a bindable
 * SuccessInspectionViewModel that a subclass stores through setViewModel. Each inflate and bind
 * entry point goes to ViewDataBinding's inflateInternal or bind with this layout's id. They use
 * DataBindingUtil's default component unless one is given, and cast the result to this type.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.feature.listing.inspection.SuccessInspectionViewModel;

public abstract class ActivityInspectionSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddCall;

  @NonNull
  public final MaterialButton btnDoneInspection;

  @NonNull
  public final TextView txtInspecInfoAddress;

  @NonNull
  public final TextView txtInspecInfoDateTime;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout viewInspectionDetails;

  @Bindable
  protected SuccessInspectionViewModel mViewModel;

  /**
   * Protected so that only subclasses call it; the first three arguments go straight to
   * ViewDataBinding and the rest fill the public view fields.
   */
  protected ActivityInspectionSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAddCall, MaterialButton btnDoneInspection,
      TextView txtInspecInfoAddress, TextView txtInspecInfoDateTime, TextView txtSubTitle,
      TextView txtTitle, LinearLayout viewInspectionDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCall = btnAddCall;
    this.btnDoneInspection = btnDoneInspection;
    this.txtInspecInfoAddress = txtInspecInfoAddress;
    this.txtInspecInfoDateTime = txtInspecInfoDateTime;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.viewInspectionDetails = viewInspectionDetails;
  }

  /**
   * Null is allowed by the annotation, so the subclass must handle clearing the model.
   */
  public abstract void setViewModel(@Nullable SuccessInspectionViewModel viewModel);

  /**
   * Returns whatever mViewModel holds, which is null until a model is set.
   */
  @Nullable
  public SuccessInspectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInspectionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInspectionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and obtains its binding through the data binding
    // library, so the object returned is the concrete subclass for this layout.
    return ViewDataBinding.<ActivityInspectionSuccessBinding>inflateInternal(inflater, R.layout.activity_inspection_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInspectionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component path as the three-argument form, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInspectionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the new tree is returned detached.
    return ViewDataBinding.<ActivityInspectionSuccessBinding>inflateInternal(inflater, R.layout.activity_inspection_success, null, false, component);
  }

  @NonNull
  public static ActivityInspectionSuccessBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInspectionSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind(component, view, layoutId) builds the binding for this layout id,
    // and its result is cast to this type.
    return (ActivityInspectionSuccessBinding)bind(component, view, R.layout.activity_inspection_success);
  }
}
