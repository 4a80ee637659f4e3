/*
 * Binds the moving services layout to typed fields. inflate builds the view tree, and bind
 * resolves nine children by id under the RelativeLayout root, one of them an included header that
 * gets its own nested binding. Lookups run in a fixed order, and the first absent id aborts with a
 * NullPointerException naming it. Otherwise a single object holds every reference, tied to that
 * one view tree, and getRoot hands back its root.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.prisaria.sohoapp.R;

public final class FragmentMovingServicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialButton btnSecondary;

  @NonNull
  public final ChipGroup chipsMovingServices;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout footerContainer;

  /**
   * Holds a nested binding rather than a raw view, so the header's children are reached through
   * this object's own fields.
   */
  @NonNull
  public final SohoConciergeHeaderBinding headerLogo;

  @NonNull
  public final TextView tvAlertAlreadySubmitted;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvInstruction;

  private FragmentMovingServicesBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnPrimary, @NonNull MaterialButton btnSecondary,
      @NonNull ChipGroup chipsMovingServices, @NonNull View divider,
      @NonNull RelativeLayout footerContainer, @NonNull SohoConciergeHeaderBinding headerLogo,
      @NonNull TextView tvAlertAlreadySubmitted, @NonNull TextView tvHeader,
      @NonNull TextView tvInstruction) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.chipsMovingServices = chipsMovingServices;
    this.divider = divider;
    this.footerContainer = footerContainer;
    this.headerLogo = headerLogo;
    this.tvAlertAlreadySubmitted = tvAlertAlreadySubmitted;
    this.tvHeader = tvHeader;
    this.tvInstruction = tvInstruction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovingServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovingServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the returned view is this layout's root, not the parent. Attaching,
    // if requested, happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_moving_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovingServicesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Lookups stop at the first failure. If tv_header is missing, everything through
    // tv_alert_already_submitted succeeds, id becomes R.id.tv_header, and the exception names
    // tv_header even if tv_instruction is also missing, because later lookups never run.
    missingId: {
      id = R.id.btnPrimary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btnSecondary;
      MaterialButton btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.chips_moving_services;
      ChipGroup chipsMovingServices = ViewBindings.findChildViewById(rootView, id);
      if (chipsMovingServices == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as a plain View, so any kind of view under the divider id satisfies this lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.footer_container;
      RelativeLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.header_logo;
      // Found as a plain View first, so the null check can report header_logo itself before it is
      // handed to the nested bind.
      View headerLogo = ViewBindings.findChildViewById(rootView, id);
      if (headerLogo == null) {
        break missingId;
      }
      // An exception thrown inside this nested bind propagates straight out of this method and
      // bypasses the missing-id message below.
      SohoConciergeHeaderBinding binding_headerLogo = SohoConciergeHeaderBinding.bind(headerLogo);

      id = R.id.tv_alert_already_submitted;
      TextView tvAlertAlreadySubmitted = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertAlreadySubmitted == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a root of the wrong type surfaces
      // here as ClassCastException.
      return new FragmentMovingServicesBinding((RelativeLayout) rootView, btnPrimary, btnSecondary,
          chipsMovingServices, divider, footerContainer, binding_headerLogo,
          tvAlertAlreadySubmitted, tvHeader, tvInstruction);
    }
    // id holds whichever lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
