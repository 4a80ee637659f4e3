/*
 * Wraps the item_listing_detail_description layout and keeps direct references to its
 * ExpandableTextView and its toggle TextView, so callers do not have to look them up again. Both
 * inflate overloads load the layout and pass the root to bind. Bind resolves each child view and
 * builds the instance, and it can also be called on its own for a view that was inflated
 * elsewhere. Every view reference is final and is set once in the private constructor.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.blogc.android.views.ExpandableTextView;

import com.prisaria.sohoapp.R;

public final class ItemListingDetailDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableTextView expandableTextView;

  @NonNull
  public final TextView txtToggle;

  private ItemListingDetailDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView expandableTextView, @NonNull TextView txtToggle) {
    this.rootView = rootView;
    this.expandableTextView = expandableTextView;
    this.txtToggle = txtToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListingDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not applied and the view is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListingDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent still supplies layout
    // parameters while adding happens only here. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_listing_detail_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListingDetailDescriptionBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out and reports its ID.
    int id;
    missingId: {
      id = R.id.expandableTextView;
      ExpandableTextView expandableTextView = ViewBindings.findChildViewById(rootView, R.id.expandableTextView);
      if (expandableTextView == null) {
        break missingId;
      }

      id = R.id.txtToggle;
      TextView txtToggle = ViewBindings.findChildViewById(rootView, R.id.txtToggle);
      if (txtToggle == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a LinearLayout; any other root class
      // throws ClassCastException.
      return new ItemListingDetailDescriptionBinding((LinearLayout) rootView, expandableTextView,
          txtToggle);
    }
    // If both children are absent, expandableTextView is the one reported because it is checked
    // first. getResourceName gives the full "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
