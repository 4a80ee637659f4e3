/*
 * Binds the boxed search toolbar layout, rooted at a Toolbar, to typed references for its buttons,
 * search field, labels, country flag icon and a nested filter control. The nested control is not
 * kept as a raw view: bind finds its container by ID and hands it to
 * ToolbarFilterControlBinding.bind, so the field holds that child binding. Both inflate overloads
 * end in bind. bind builds the object only after every lookup succeeds; otherwise it throws with
 * the resource name of the first view it could not find.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.CountryFlagIconView;
import com.prisaria.sohoapp.views.CustomEditText;

public final class ViewToolbarSearchBoxedBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final CountryFlagIconView cfiFilterCountry;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibtnClear;

  @NonNull
  public final LinearLayout llTextContainer;

  /**
   * Holds the child binding built from the view with ID rl_filter_control, so views of the
   * included layout are reached through this object rather than by separate lookups here.
   */
  @NonNull
  public final ToolbarFilterControlBinding rlFilterControl;

  @NonNull
  public final TextView tvSearchLocation;

  private ViewToolbarSearchBoxedBinding(@NonNull Toolbar rootView, @NonNull Button btnCancel,
      @NonNull CountryFlagIconView cfiFilterCountry, @NonNull CustomEditText etSearch,
      @NonNull ImageButton ibBack, @NonNull ImageButton ibtnClear,
      @NonNull LinearLayout llTextContainer, @NonNull ToolbarFilterControlBinding rlFilterControl,
      @NonNull TextView tvSearchLocation) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.cfiFilterCountry = cfiFilterCountry;
    this.etSearch = etSearch;
    this.ibBack = ibBack;
    this.ibtnClear = ibtnClear;
    this.llTextContainer = llTextContainer;
    this.rlFilterControl = rlFilterControl;
    this.tvSearchLocation = tvSearchLocation;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarSearchBoxedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarSearchBoxedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the view is attached afterwards, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_toolbar_search_boxed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarSearchBoxedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // Eight lookups run in field order; for example, if btn_cancel and cfi_filter_country are
    // found but et_search is not, id still holds R.id.et_search at the break and the message names
    // it.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cfi_filter_country;
      CountryFlagIconView cfiFilterCountry = ViewBindings.findChildViewById(rootView, id);
      if (cfiFilterCountry == null) {
        break missingId;
      }

      id = R.id.et_search;
      CustomEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ibtn_clear;
      ImageButton ibtnClear = ViewBindings.findChildViewById(rootView, id);
      if (ibtnClear == null) {
        break missingId;
      }

      id = R.id.ll_text_container;
      LinearLayout llTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.rl_filter_control;
      View rlFilterControl = ViewBindings.findChildViewById(rootView, id);
      if (rlFilterControl == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found and before
      // tv_search_location is checked, so any failure raised inside
      // ToolbarFilterControlBinding.bind comes out ahead of the check on the location label.
      ToolbarFilterControlBinding binding_rlFilterControl = ToolbarFilterControlBinding.bind(rlFilterControl);

      id = R.id.tv_search_location;
      TextView tvSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchLocation == null) {
        break missingId;
      }

      // The cast requires a Toolbar root, and the child binding, not the raw container view, is
      // what gets stored.
      return new ViewToolbarSearchBoxedBinding((Toolbar) rootView, btnCancel, cfiFilterCountry,
          etSearch, ibBack, ibtnClear, llTextContainer, binding_rlFilterControl, tvSearchLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
