/*
 * Gives typed access to the item_profile_agent layout: four LabelledTextViews and one
 * ProgressImageView under a CardView root. Both inflate methods inflate the layout and then call
 * bind. bind looks up the five children by ID in declaration order and stops at the first missing
 * one. It then throws a NullPointerException whose message carries that ID's resource name. The
 * finished object holds only final references to the root and the five found views.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.LabelledTextView;
import com.prisaria.sohoapp.views.ProgressImageView;

public final class ItemProfileAgentBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the given root to it; another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LabelledTextView ltAgencyName;

  @NonNull
  public final LabelledTextView ltAgencyWebUrl;

  @NonNull
  public final LabelledTextView ltAgentLicenceNumber;

  @NonNull
  public final LabelledTextView ltAgentPosition;

  @NonNull
  public final ProgressImageView pivAgentLogo;

  private ItemProfileAgentBinding(@NonNull CardView rootView,
      @NonNull LabelledTextView ltAgencyName, @NonNull LabelledTextView ltAgencyWebUrl,
      @NonNull LabelledTextView ltAgentLicenceNumber, @NonNull LabelledTextView ltAgentPosition,
      @NonNull ProgressImageView pivAgentLogo) {
    this.rootView = rootView;
    this.ltAgencyName = ltAgencyName;
    this.ltAgencyWebUrl = ltAgencyWebUrl;
    this.ltAgentLicenceNumber = ltAgentLicenceNumber;
    this.ltAgentPosition = ltAgentPosition;
    this.pivAgentLogo = pivAgentLogo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the card itself, while a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_profile_agent, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileAgentBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the shared error path below, with id still
    // set to the view that was not found.
    missingId: {
      id = R.id.lt_agency_name;
      LabelledTextView ltAgencyName = ViewBindings.findChildViewById(rootView, id);
      if (ltAgencyName == null) {
        break missingId;
      }

      id = R.id.lt_agency_web_url;
      LabelledTextView ltAgencyWebUrl = ViewBindings.findChildViewById(rootView, id);
      if (ltAgencyWebUrl == null) {
        break missingId;
      }

      id = R.id.lt_agent_licence_number;
      LabelledTextView ltAgentLicenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (ltAgentLicenceNumber == null) {
        break missingId;
      }

      id = R.id.lt_agent_position;
      LabelledTextView ltAgentPosition = ViewBindings.findChildViewById(rootView, id);
      if (ltAgentPosition == null) {
        break missingId;
      }

      // Checked last, so if both this view and an earlier one are missing, the message names only
      // the earlier one.
      id = R.id.piv_agent_logo;
      ProgressImageView pivAgentLogo = ViewBindings.findChildViewById(rootView, id);
      if (pivAgentLogo == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null views.
      return new ItemProfileAgentBinding((CardView) rootView, ltAgencyName, ltAgencyWebUrl,
          ltAgentLicenceNumber, ltAgentPosition, pivAgentLogo);
    }
    // getResourceName turns the ID into a readable name such as
    // com.prisaria.sohoapp:id/lt_agency_name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
