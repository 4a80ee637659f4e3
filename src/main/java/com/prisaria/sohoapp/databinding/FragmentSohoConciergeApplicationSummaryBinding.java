/*
 * Binds fragment_soho_concierge_application_summary, a RelativeLayout screen with a title, a
 * RecyclerView, a footer container, two buttons and a divider view. inflate builds the tree and
 * passes its root to bind. bind looks up six required children in order and builds the instance
 * only when all of them are present. It searches for btnPrimary, btnSecondary, divider,
 * footer_container and tvTitle, the same id names the application form binding looks up.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prisaria.sohoapp.R;

public final class FragmentSohoConciergeApplicationSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialButton btnSecondary;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout footerContainer;

  /**
   * Nothing here sets an adapter or layout manager; this field only exposes the view found under
   * rvApplicationSummary.
   */
  @NonNull
  public final RecyclerView rvApplicationSummary;

  @NonNull
  public final TextView tvTitle;

  private FragmentSohoConciergeApplicationSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnPrimary, @NonNull MaterialButton btnSecondary,
      @NonNull View divider, @NonNull RelativeLayout footerContainer,
      @NonNull RecyclerView rvApplicationSummary, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.divider = divider;
    this.footerContainer = footerContainer;
    this.rvApplicationSummary = rvApplicationSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSohoConciergeApplicationSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSohoConciergeApplicationSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields the layout root with layout parameters
    // taken from the parent; adding it afterwards keeps the return value that bind needs.
    View root = inflater.inflate(R.layout.fragment_soho_concierge_application_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSohoConciergeApplicationSummaryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are missing, the reported id is the
      // earliest one, btnPrimary whenever it is among them.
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.footer_container;
      RelativeLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.rvApplicationSummary;
      RecyclerView rvApplicationSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvApplicationSummary == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups, so a layout that contains every child but
      // whose root is not a RelativeLayout fails here with ClassCastException.
      return new FragmentSohoConciergeApplicationSummaryBinding((RelativeLayout) rootView,
          btnPrimary, btnSecondary, divider, footerContainer, rvApplicationSummary, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, for example
    // package:id/rvApplicationSummary when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
