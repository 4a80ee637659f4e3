/*
 * Binds the fragment_more layout, a RelativeLayout root with a CircularProfileView, two
 * LinearLayouts, a RecyclerView, two TextViews and an included footer. The footer is found as a
 * plain View and then wrapped by FooterSignupLoginButtonBinding.bind, so the field
 * signUpLoginContainer is a nested binding rather than a widget. Both inflate overloads hand the
 * inflated root to bind, which throws on the first missing id and otherwise builds the instance
 * with every field non-null.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.CircularProfileView;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProfileView circularProfileImageView;

  @NonNull
  public final LinearLayout llProfileDetails;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final RecyclerView rvMenu;

  /**
   * Holds the nested binding for the included footer, built from the view found under
   * sign_up_login_container; the footer's views are reached through this object.
   */
  @NonNull
  public final FooterSignupLoginButtonBinding signUpLoginContainer;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWelcomeBack;

  private FragmentMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProfileView circularProfileImageView,
      @NonNull LinearLayout llProfileDetails, @NonNull LinearLayout llUserName,
      @NonNull RecyclerView rvMenu, @NonNull FooterSignupLoginButtonBinding signUpLoginContainer,
      @NonNull TextView tvUserName, @NonNull TextView tvWelcomeBack) {
    this.rootView = rootView;
    this.circularProfileImageView = circularProfileImageView;
    this.llProfileDetails = llProfileDetails;
    this.llUserName = llUserName;
    this.rvMenu = rvMenu;
    this.signUpLoginContainer = signUpLoginContainer;
    this.tvUserName = tvUserName;
    this.tvWelcomeBack = tvWelcomeBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here, and attaching happens on the next lines so
    // the returned view stays the RelativeLayout root; passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup records its id first, so a break reports the view that was being looked up; for
    // example, with rv_menu missing, the message names rv_menu and the footer is never wrapped.
    missingId: {
      id = R.id.circular_profile_image_view;
      CircularProfileView circularProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (circularProfileImageView == null) {
        break missingId;
      }

      id = R.id.ll_profile_details;
      LinearLayout llProfileDetails = ViewBindings.findChildViewById(rootView, id);
      if (llProfileDetails == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.sign_up_login_container;
      // Found as a plain View rather than a specific widget class, because it is only handed on to
      // the nested binding's bind.
      View signUpLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (signUpLoginContainer == null) {
        break missingId;
      }
      // The footer is wrapped as soon as it is found, before tv_user_name and tv_welcome_back are
      // checked, so any exception thrown by the nested bind surfaces ahead of a missing-id error
      // for those two views.
      FooterSignupLoginButtonBinding binding_signUpLoginContainer = FooterSignupLoginButtonBinding.bind(signUpLoginContainer);

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_welcome_back;
      TextView tvWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeBack == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a root of another type throws ClassCastException
      // only after all seven lookups and the footer binding have succeeded.
      return new FragmentMoreBinding((RelativeLayout) rootView, circularProfileImageView,
          llProfileDetails, llUserName, rvMenu, binding_signUpLoginContainer, tvUserName,
          tvWelcomeBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
