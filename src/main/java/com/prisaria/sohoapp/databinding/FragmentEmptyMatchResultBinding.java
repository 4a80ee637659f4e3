/*
 * Binds the fragment_empty_match_result layout. inflate creates a LinearLayout-rooted tree and
 * passes it to bind, which fetches two buttons, an included footer and a title text by id, in a
 * fixed order. Every view is required: the first one not found stops the lookup and is reported by
 * resource name. The footer view is wrapped in its own FooterSignupLoginButtonBinding rather than
 * exposed as a plain view.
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

import com.google.android.material.button.MaterialButton;
import com.prisaria.sohoapp.R;

public final class FragmentEmptyMatchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddLocations;

  @NonNull
  public final MaterialButton btnViewShortlist;

  @NonNull
  public final FooterSignupLoginButtonBinding signUpLoginContainer;

  @NonNull
  public final TextView tvPlaceholderTitle;

  private FragmentEmptyMatchResultBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddLocations, @NonNull MaterialButton btnViewShortlist,
      @NonNull FooterSignupLoginButtonBinding signUpLoginContainer,
      @NonNull TextView tvPlaceholderTitle) {
    this.rootView = rootView;
    this.btnAddLocations = btnAddLocations;
    this.btnViewShortlist = btnViewShortlist;
    this.signUpLoginContainer = signUpLoginContainer;
    this.tvPlaceholderTitle = tvPlaceholderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply the root's layout params while attaching
    // is left to the flag below. That flag needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_empty_match_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyMatchResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id here, so a break out of this labelled block leaves id naming
    // the view that was missing.
    missingId: {
      id = R.id.btn_add_locations;
      MaterialButton btnAddLocations = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLocations == null) {
        break missingId;
      }

      id = R.id.btn_view_shortlist;
      MaterialButton btnViewShortlist = ViewBindings.findChildViewById(rootView, id);
      if (btnViewShortlist == null) {
        break missingId;
      }

      id = R.id.sign_up_login_container;
      View signUpLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (signUpLoginContainer == null) {
        break missingId;
      }
      // Wrapping happens before the title lookup, so any exception from this nested bind
      // propagates ahead of a missing-title error.
      FooterSignupLoginButtonBinding binding_signUpLoginContainer = FooterSignupLoginButtonBinding.bind(signUpLoginContainer);

      id = R.id.tv_placeholder_title;
      TextView tvPlaceholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderTitle == null) {
        break missingId;
      }

      return new FragmentEmptyMatchResultBinding((LinearLayout) rootView, btnAddLocations,
          btnViewShortlist, binding_signUpLoginContainer, tvPlaceholderTitle);
    }
    // getResourceName yields the package:type/entry form. For example, a missing
    // btn_view_shortlist gives a message ending in id/btn_view_shortlist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
