/*
 * Gives typed access to the three views of the activity_edit_listing layout. Two included sections
 * are kept as their own bindings, and the toolbar is a plain Toolbar. bind looks the views up in
 * order, wraps each included section after finding it, and throws a NullPointerException naming
 * the first missing id.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ActivityEditListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the LayoutEditListingAuctionBinding that bind builds from the view under
   * R.id.ll_auction_section.
   */
  @NonNull
  public final LayoutEditListingAuctionBinding llAuctionSection;

  @NonNull
  public final ViewPrimaryButtonBinding llCtaContainer;

  /**
   * Held as the Toolbar widget itself, not as a nested binding. A view of another type under
   * R.id.toolbar makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityEditListingBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEditListingAuctionBinding llAuctionSection,
      @NonNull ViewPrimaryButtonBinding llCtaContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.llAuctionSection = llAuctionSection;
    this.llCtaContainer = llCtaContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_edit_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditListingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_auction_section;
      View llAuctionSection = ViewBindings.findChildViewById(rootView, id);
      if (llAuctionSection == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind never receives null from here.
      LayoutEditListingAuctionBinding binding_llAuctionSection = LayoutEditListingAuctionBinding.bind(llAuctionSection);

      id = R.id.ll_cta_container;
      View llCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCtaContainer == null) {
        break missingId;
      }
      ViewPrimaryButtonBinding binding_llCtaContainer = ViewPrimaryButtonBinding.bind(llCtaContainer);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityEditListingBinding((RelativeLayout) rootView, binding_llAuctionSection,
          binding_llCtaContainer, toolbar);
    }
    // Example: both included sections are found but the toolbar is not. Then id is R.id.toolbar,
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
