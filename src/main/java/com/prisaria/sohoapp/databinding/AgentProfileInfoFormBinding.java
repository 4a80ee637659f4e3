/*
 * Binds the agent profile form: an agency auto-complete field, license, position and website
 * FormEditText inputs, and a ProgressImageView for the agent logo. Unlike the item bindings,
 * inflate always adds the layout's views into the given parent and then binds the parent itself.
 * As a result, getRoot returns the container the caller supplied. bind resolves each field by id
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.FormEditText;
import com.prisaria.sohoapp.views.ProgressImageView;

public final class AgentProfileInfoFormBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AutoCompleteTextView actvAgency;

  @NonNull
  public final FormEditText etAgentLicense;

  @NonNull
  public final FormEditText etAgentPosition;

  @NonNull
  public final FormEditText etWebsite;

  @NonNull
  public final ProgressImageView pivAgentLogo;

  private AgentProfileInfoFormBinding(@NonNull View rootView,
      @NonNull AutoCompleteTextView actvAgency, @NonNull FormEditText etAgentLicense,
      @NonNull FormEditText etAgentPosition, @NonNull FormEditText etWebsite,
      @NonNull ProgressImageView pivAgentLogo) {
    this.rootView = rootView;
    this.actvAgency = actvAgency;
    this.etAgentLicense = etAgentLicense;
    this.etAgentPosition = etAgentPosition;
    this.etWebsite = etWebsite;
    this.pivAgentLogo = pivAgentLogo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentProfileInfoFormBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime. This check fails early with a named
    // error, because a null parent would leave nothing to inflate into or search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent and returns parent, which is why
    // parent, not a separate root, is handed to bind.
    inflater.inflate(R.layout.agent_profile_info_form, parent);
    return bind(parent);
  }

  @NonNull
  public static AgentProfileInfoFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The first absent id in this order ends the block. For example, a parent lacking et_website
    // reports that id, and piv_agent_logo is never looked up.
    missingId: {
      id = R.id.actv_agency;
      AutoCompleteTextView actvAgency = ViewBindings.findChildViewById(rootView, id);
      if (actvAgency == null) {
        break missingId;
      }

      id = R.id.et_agent_license;
      FormEditText etAgentLicense = ViewBindings.findChildViewById(rootView, id);
      if (etAgentLicense == null) {
        break missingId;
      }

      id = R.id.et_agent_position;
      FormEditText etAgentPosition = ViewBindings.findChildViewById(rootView, id);
      if (etAgentPosition == null) {
        break missingId;
      }

      id = R.id.et_website;
      FormEditText etWebsite = ViewBindings.findChildViewById(rootView, id);
      if (etWebsite == null) {
        break missingId;
      }

      id = R.id.piv_agent_logo;
      ProgressImageView pivAgentLogo = ViewBindings.findChildViewById(rootView, id);
      if (pivAgentLogo == null) {
        break missingId;
      }

      // rootView is stored as a plain View without a cast, so any container type the form was
      // inflated into is accepted.
      return new AgentProfileInfoFormBinding(rootView, actvAgency, etAgentLicense, etAgentPosition,
          etWebsite, pivAgentLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
