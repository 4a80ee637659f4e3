/*
 * Declares the data-binding type for the activity_manage_matchers layout: ten final view
 * references plus a ManageMatchersViewModel variable. Unlike the plain view bindings it extends
 * ViewDataBinding and is abstract. Its inflate and bind methods go through ViewDataBinding, which
 * returns the instance registered for the layout id, and that concrete class supplies
 * setViewModel. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.viewmodel.ManageMatchersViewModel;
import com.prisaria.sohoapp.views.CircularProfileView;

public abstract class ActivityManageMatchersBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBackMatches;

  @NonNull
  public final MaterialCardView cardViewLogged;

  @NonNull
  public final LinearLayout customToolbar;

  @NonNull
  public final MaterialCardView footerCard;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout layoutReset;

  @NonNull
  public final CircularProfileView profileImage;

  @NonNull
  public final ImageView profileImageGuest;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvToolbarTitle;

  @Bindable
  protected ManageMatchersViewModel mViewModel;

  /**
   * The ViewDataBinding constructor receives the binding component, the root and the count of
   * local observable fields; the view references are then stored as given, without any lookups.
   */
  protected ActivityManageMatchersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBackMatches, MaterialCardView cardViewLogged, LinearLayout customToolbar,
      MaterialCardView footerCard, ImageButton ibBack, LinearLayout layoutReset,
      CircularProfileView profileImage, ImageView profileImageGuest, NestedScrollView scrollview,
      TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackMatches = btnBackMatches;
    this.cardViewLogged = cardViewLogged;
    this.customToolbar = customToolbar;
    this.footerCard = footerCard;
    this.ibBack = ibBack;
    this.layoutReset = layoutReset;
    this.profileImage = profileImage;
    this.profileImageGuest = profileImageGuest;
    this.scrollview = scrollview;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Abstract, so storing the view model and refreshing the bound expressions is left to the
   * concrete binding.
   */
  public abstract void setViewModel(@Nullable ManageMatchersViewModel viewModel);

  @Nullable
  public ManageMatchersViewModel getViewModel() {
    // Returns whatever mViewModel currently holds; nothing in this class assigns it.
    return mViewModel;
  }

  @NonNull
  public static ActivityManageMatchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageMatchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding machinery and returns the
    // binding created for it, cast to this type.
    return ViewDataBinding.<ActivityManageMatchersBinding>inflateInternal(inflater, R.layout.activity_manage_matchers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageMatchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageMatchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no root and no attaching, so the view is returned unattached.
    return ViewDataBinding.<ActivityManageMatchersBinding>inflateInternal(inflater, R.layout.activity_manage_matchers, null, false, component);
  }

  public static ActivityManageMatchersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageMatchersBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's bind for the layout id, so the view has to be an inflated
    // activity_manage_matchers layout; the result is cast to this type.
    return (ActivityManageMatchersBinding)bind(component, view, R.layout.activity_manage_matchers);
  }
}
