/*
 * Gives typed access to the twenty-three child views of the view_interaction_button layout, whose
 * root is a LinearLayout. Sixteen of them are MaterialButtons, six are LinearLayouts and one,
 * divider, is a plain View. Both inflate overloads end in bind. bind checks every child in a fixed
 * order and builds the binding only when all of them are present. Because every field is final and
 * set once in the private constructor, a caller can flip visibility or attach listeners on these
 * fields without further lookups, and the binding always refers to the views it was built from.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prisaria.sohoapp.R;

public final class ViewInteractionButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLikeSpace;

  @NonNull
  public final MaterialButton btnMaybe;

  @NonNull
  public final MaterialButton btnMaybeSpace;

  @NonNull
  public final MaterialButton btnMightbe;

  @NonNull
  public final MaterialButton btnMightbeSpace;

  @NonNull
  public final MaterialButton btnNope;

  @NonNull
  public final MaterialButton btnNopeBack;

  @NonNull
  public final MaterialButton btnNopeSpace;

  @NonNull
  public final MaterialButton btnNotSpace;

  @NonNull
  public final LinearLayout btnPanelDefault;

  @NonNull
  public final LinearLayout btnPanelDefaultSpace;

  @NonNull
  public final LinearLayout btnPanelMightbeSpace;

  @NonNull
  public final LinearLayout btnPanelNope;

  @NonNull
  public final LinearLayout btnPanelNopeSpace;

  @NonNull
  public final LinearLayout btnPanelShare;

  @NonNull
  public final LinearLayout btnPanelShortlistedSpace;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialButton btnShareMightbeSpace;

  @NonNull
  public final MaterialButton btnShareSpace;

  @NonNull
  public final MaterialButton btnShortlist;

  @NonNull
  public final MaterialButton btnShortlisted;

  @NonNull
  public final MaterialButton btnShortlistedSpace;

  /**
   * Typed as a plain View, so the child with id divider may be any view class; no cast to a
   * narrower type is applied to it.
   */
  @NonNull
  public final View divider;

  /**
   * Takes the views in the same order bind finds them. Because all parameters share two or three
   * types, swapping two arguments of the same type would still compile but would wire a field to
   * the wrong view.
   */
  private ViewInteractionButtonBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnLikeSpace, @NonNull MaterialButton btnMaybe,
      @NonNull MaterialButton btnMaybeSpace, @NonNull MaterialButton btnMightbe,
      @NonNull MaterialButton btnMightbeSpace, @NonNull MaterialButton btnNope,
      @NonNull MaterialButton btnNopeBack, @NonNull MaterialButton btnNopeSpace,
      @NonNull MaterialButton btnNotSpace, @NonNull LinearLayout btnPanelDefault,
      @NonNull LinearLayout btnPanelDefaultSpace, @NonNull LinearLayout btnPanelMightbeSpace,
      @NonNull LinearLayout btnPanelNope, @NonNull LinearLayout btnPanelNopeSpace,
      @NonNull LinearLayout btnPanelShare,
      @NonNull LinearLayout btnPanelShortlistedSpace,
      @NonNull MaterialButton btnShare,
      @NonNull MaterialButton btnShareMightbeSpace,
      @NonNull MaterialButton btnShareSpace,
      @NonNull MaterialButton btnShortlist,
      @NonNull MaterialButton btnShortlisted,
      @NonNull MaterialButton btnShortlistedSpace, @NonNull View divider) {
    this.rootView = rootView;
    this.btnLikeSpace = btnLikeSpace;
    this.btnMaybe = btnMaybe;
    this.btnMaybeSpace = btnMaybeSpace;
    this.btnMightbe = btnMightbe;
    this.btnMightbeSpace = btnMightbeSpace;
    this.btnNope = btnNope;
    this.btnNopeBack = btnNopeBack;
    this.btnNopeSpace = btnNopeSpace;
    this.btnNotSpace = btnNotSpace;
    this.btnPanelDefault = btnPanelDefault;
    this.btnPanelDefaultSpace = btnPanelDefaultSpace;
    this.btnPanelMightbeSpace = btnPanelMightbeSpace;
    this.btnPanelNope = btnPanelNope;
    this.btnPanelNopeSpace = btnPanelNopeSpace;
    this.btnPanelShare = btnPanelShare;
    this.btnPanelShortlistedSpace = btnPanelShortlistedSpace;
    this.btnShare = btnShare;
    this.btnShareMightbeSpace = btnShareMightbeSpace;
    this.btnShareSpace = btnShareSpace;
    this.btnShortlist = btnShortlist;
    this.btnShortlisted = btnShortlisted;
    this.btnShortlistedSpace = btnShortlistedSpace;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so the caller can place it in a parent or
    // hand it to setContentView.
    return rootView;
  }

  @NonNull
  public static ViewInteractionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInteractionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true. The parent, if given,
    // only provides layout parameters for the root; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.view_interaction_button, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInteractionButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup first stores its id in id, so a break leaves id naming the child that was
    // missing. When several are missing, only the first in this order is reported. For example,
    // with both btn_nope and divider absent, the message names btn_nope.
    missingId: {
      // The lookup result is assigned to a MaterialButton, so a child with this id of another view
      // class fails with a ClassCastException instead of a missing-view error.
      id = R.id.btn_like_space;
      MaterialButton btnLikeSpace = ViewBindings.findChildViewById(rootView, id);
      if (btnLikeSpace == null) {
        break missingId;
      }

      id = R.id.btn_maybe;
      MaterialButton btnMaybe = ViewBindings.findChildViewById(rootView, id);
      if (btnMaybe == null) {
        break missingId;
      }

      id = R.id.btn_maybe_space;
      MaterialButton btnMaybeSpace = ViewBindings.findChildViewById(rootView, id);
      if (btnMaybeSpace == null) {
        break missingId;
      }

      id = R.id.btn_mightbe;
      MaterialButton btnMightbe = ViewBindings.findChildViewById(rootView, id);
      if (btnMightbe == null) {
        break missingId;
      }

      id = R.id.btn_mightbe_space;
      MaterialButton btnMightbeSpace = ViewBindings.findChildViewById(rootView, id);
      if (btnMightbeSpace == null) {
        break missingId;
      }

      id = R.id.btn_nope;
      MaterialButton btnNope = ViewBindings.findChildViewById(rootView, id);
      if (btnNope == null) {
        break missingId;
      }

      id = R.id.btn_nope_back;
      MaterialButton btnNopeBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNopeBack == null) {
        break missingId;
      }

      id = R.id.btn_nope_space;
      MaterialButton btnNopeSpace = ViewBindings.findChildViewById(rootView, id);
      if (btnNopeSpace == null) {
        break missingId;
      }

      id = R.id.btn_not_space;
      MaterialButton btnNotSpace = ViewBindings.findChildViewById(rootView, id);
      if (btnNotSpace == null) {
        break missingId;
      }

      // From here the panel ids are read as LinearLayout. A layout that gives any btn_panel_* id
      // to another container class fails at this assignment.
      id = R.id.btn_panel_default;
      LinearLayout btnPanelDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnPanelDefault == null) {
        break missingId;
      }

      id = R.id.btn_panel_default_space;
      LinearLayout btnPanelDefaultSpace = ViewBindings.findChildViewById(rootView, id);
      if (btnPanelDefaultSpace == null) {
        break missingId;
      }

      id = R.id.btn_panel_mightbe_space;
      LinearLayout btnPanelMightbeSpace = ViewBindings.findChildViewById(rootView, id);
      if (btnPanelMightbeSpace == null) {
        break missingId;
      }

      id = R.id.btn_panel_nope;
      LinearLayout btnPanelNope = ViewBindings.findChildViewById(rootView, id);
      if (btnPanelNope == null) {
        break missingId;
      }

      id = R.id.btn_panel_nope_space;
      LinearLayout btnPanelNopeSpace = ViewBindings.findChildViewById(rootView, id);
      if (btnPanelNopeSpace == null) {
        break missingId;
      }

      id = R.id.btn_panel_share;
      LinearLayout btnPanelShare = ViewBindings.findChildViewById(rootView, id);
      if (btnPanelShare == null) {
        break missingId;
      }

      id = R.id.btn_panel_shortlisted_space;
      LinearLayout btnPanelShortlistedSpace = ViewBindings.findChildViewById(rootView, id);
      if (btnPanelShortlistedSpace == null) {
        break missingId;
      }

      // The remaining button lookups follow the same pattern: each one stops the block on null and
      // fails on a view class that is not a MaterialButton.
      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_share_mightbe_space;
      MaterialButton btnShareMightbeSpace = ViewBindings.findChildViewById(rootView, id);
      if (btnShareMightbeSpace == null) {
        break missingId;
      }

      id = R.id.btn_share_space;
      MaterialButton btnShareSpace = ViewBindings.findChildViewById(rootView, id);
      if (btnShareSpace == null) {
        break missingId;
      }

      id = R.id.btn_shortlist;
      MaterialButton btnShortlist = ViewBindings.findChildViewById(rootView, id);
      if (btnShortlist == null) {
        break missingId;
      }

      id = R.id.btn_shortlisted;
      MaterialButton btnShortlisted = ViewBindings.findChildViewById(rootView, id);
      if (btnShortlisted == null) {
        break missingId;
      }

      id = R.id.btn_shortlisted_space;
      MaterialButton btnShortlistedSpace = ViewBindings.findChildViewById(rootView, id);
      if (btnShortlistedSpace == null) {
        break missingId;
      }

      // The last check before construction. Reaching the return below means all twenty-three
      // lookups returned non-null views.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout; any other root class throws a
      // ClassCastException here after every child was found.
      return new ViewInteractionButtonBinding((LinearLayout) rootView, btnLikeSpace, btnMaybe,
          btnMaybeSpace, btnMightbe, btnMightbeSpace, btnNope, btnNopeBack, btnNopeSpace,
          btnNotSpace, btnPanelDefault, btnPanelDefaultSpace, btnPanelMightbeSpace, btnPanelNope,
          btnPanelNopeSpace, btnPanelShare, btnPanelShortlistedSpace, btnShare, btnShareMightbeSpace,
          btnShareSpace, btnShortlist, btnShortlisted, btnShortlistedSpace, divider);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the exception message says which child the layout lacks rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
