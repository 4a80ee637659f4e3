/*
 * Declares the abstract data binding for the pre-launch true savings form: public final references
 * to its inputs, buttons and containers, plus the bound PreLaunchTrueSavingsViewModel. A concrete
 * subclass fills these fields through the protected constructor and supplies setViewModel, while
 * getViewModel reads mViewModel. The static inflate and bind methods all resolve
 * R.layout.activity_pre_launch_true_savings through ViewDataBinding. The non-deprecated methods
 * pass DataBindingUtil's default component to the deprecated overloads, which take an explicit
 * component.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.google.android.material.textfield.TextInputLayout;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.PreLaunchTrueSavingsViewModel;

public abstract class ActivityPreLaunchTrueSavingsBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autotvIsliving;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnSubmitVerify;

  @NonNull
  public final MaterialCardView btnVerifyView;

  @NonNull
  public final MaterialCardView cardBottomButtons;

  @NonNull
  public final RelativeLayout ctaFooter;

  @NonNull
  public final EditText editCountryCode;

  @NonNull
  public final EditText editDate;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editFname;

  @NonNull
  public final EditText editIncome;

  @NonNull
  public final EditText editLname;

  @NonNull
  public final EditText editLocation;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editTime;

  @NonNull
  public final ImageView ivPartnerLogo;

  @NonNull
  public final LinearLayout layoutInputIncome;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextInputLayout txtInputIsliving;

  @NonNull
  public final TextView txtTermsCondition;

  @Bindable
  protected PreLaunchTrueSavingsViewModel mViewModel;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding as the number of observable fields the
   * subclass will track; the remaining arguments are stored in the matching public fields.
   */
  protected ActivityPreLaunchTrueSavingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView autotvIsliving, MaterialButton btnBack,
      MaterialButton btnSubmitVerify, MaterialCardView btnVerifyView,
      MaterialCardView cardBottomButtons, RelativeLayout ctaFooter, EditText editCountryCode,
      EditText editDate, EditText editEmail, EditText editFname, EditText editIncome,
      EditText editLname, EditText editLocation, EditText editPhone, EditText editTime,
      ImageView ivPartnerLogo, LinearLayout layoutInputIncome, NestedScrollView nsvContainer,
      TextView tvTitle, TextInputLayout txtInputIsliving, TextView txtTermsCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autotvIsliving = autotvIsliving;
    this.btnBack = btnBack;
    this.btnSubmitVerify = btnSubmitVerify;
    this.btnVerifyView = btnVerifyView;
    this.cardBottomButtons = cardBottomButtons;
    this.ctaFooter = ctaFooter;
    this.editCountryCode = editCountryCode;
    this.editDate = editDate;
    this.editEmail = editEmail;
    this.editFname = editFname;
    this.editIncome = editIncome;
    this.editLname = editLname;
    this.editLocation = editLocation;
    this.editPhone = editPhone;
    this.editTime = editTime;
    this.ivPartnerLogo = ivPartnerLogo;
    this.layoutInputIncome = layoutInputIncome;
    this.nsvContainer = nsvContainer;
    this.tvTitle = tvTitle;
    this.txtInputIsliving = txtInputIsliving;
    this.txtTermsCondition = txtTermsCondition;
  }

  /**
   * The subclass implements this to store the model and schedule a rebind of the views that depend
   * on it.
   */
  public abstract void setViewModel(@Nullable PreLaunchTrueSavingsViewModel viewModel);

  @Nullable
  public PreLaunchTrueSavingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPreLaunchTrueSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the deprecated four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreLaunchTrueSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding typed for this layout.
    return ViewDataBinding.<ActivityPreLaunchTrueSavingsBinding>inflateInternal(inflater, R.layout.activity_pre_launch_true_savings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreLaunchTrueSavingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreLaunchTrueSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view stands alone, and the caller must
    // place getRoot() into a hierarchy itself.
    return ViewDataBinding.<ActivityPreLaunchTrueSavingsBinding>inflateInternal(inflater, R.layout.activity_pre_launch_true_savings, null, false, component);
  }

  public static ActivityPreLaunchTrueSavingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreLaunchTrueSavingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup by layout id returns the binding for this layout; the cast assumes view was
    // inflated from activity_pre_launch_true_savings.
    return (ActivityPreLaunchTrueSavingsBinding)bind(component, view, R.layout.activity_pre_launch_true_savings);
  }
}
