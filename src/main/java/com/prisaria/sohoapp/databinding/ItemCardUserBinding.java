/*
 * Wraps one inflated user card layout and exposes each of its required child views as a typed
 * final field. Callers either inflate the layout through one of the two inflate overloads or pass
 * an existing root to bind. Both paths end in bind, which looks up every child by id, throws if
 * any is absent, and only then calls the private constructor. The resulting object holds no other
 * state, so a binding stays valid for as long as its root view is in use.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.UserProfileAvatarView;

public final class ItemCardUserBinding implements ViewBinding {
  /**
   * Held privately and returned through getRoot, whose return type is narrowed to LinearLayout so
   * callers can use layout-specific methods without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final MaterialButton btnMessage;

  @NonNull
  public final ShapeableImageView imgAgent;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ConstraintLayout layoutAgency;

  @NonNull
  public final LinearLayout layoutAgentInner;

  @NonNull
  public final LinearLayout layoutMultiAgentShadow;

  @NonNull
  public final LinearLayout layoutsAgents;

  @NonNull
  public final ImageView pivAgencyLogo;

  /**
   * Declared as the app's UserProfileAvatarView. If the view found under this id is another class,
   * the cast implied by the generic lookup in bind throws ClassCastException instead of reporting
   * the view as missing.
   */
  @NonNull
  public final UserProfileAvatarView pvUser;

  @NonNull
  public final TextView tvAgency;

  @NonNull
  public final TextView tvAgentLicenseNumber;

  @NonNull
  public final TextView tvLoanDetailTitle;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReviews;

  @NonNull
  public final TextView tvRoleDetail;

  @NonNull
  public final TextView txtAgentRating;

  /**
   * Private, so every instance passes through bind, which has already confirmed that all eighteen
   * child views exist before any field is assigned.
   */
  private ItemCardUserBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCall,
      @NonNull MaterialButton btnMessage, @NonNull ShapeableImageView imgAgent,
      @NonNull ImageView imgStar, @NonNull ConstraintLayout layoutAgency,
      @NonNull LinearLayout layoutAgentInner, @NonNull LinearLayout layoutMultiAgentShadow,
      @NonNull LinearLayout layoutsAgents, @NonNull ImageView pivAgencyLogo,
      @NonNull UserProfileAvatarView pvUser, @NonNull TextView tvAgency,
      @NonNull TextView tvAgentLicenseNumber, @NonNull TextView tvLoanDetailTitle,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvName, @NonNull TextView tvReviews,
      @NonNull TextView tvRoleDetail, @NonNull TextView txtAgentRating) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnMessage = btnMessage;
    this.imgAgent = imgAgent;
    this.imgStar = imgStar;
    this.layoutAgency = layoutAgency;
    this.layoutAgentInner = layoutAgentInner;
    this.layoutMultiAgentShadow = layoutMultiAgentShadow;
    this.layoutsAgents = layoutsAgents;
    this.pivAgencyLogo = pivAgencyLogo;
    this.pvUser = pvUser;
    this.tvAgency = tvAgency;
    this.tvAgentLicenseNumber = tvAgentLicenseNumber;
    this.tvLoanDetailTitle = tvLoanDetailTitle;
    this.tvMobileNumber = tvMobileNumber;
    this.tvName = tvName;
    this.tvReviews = tvReviews;
    this.tvRoleDetail = tvRoleDetail;
    this.txtAgentRating = txtAgentRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is built without LayoutParams from any container and is not
   * attached anywhere; the caller must add it to a view tree itself.
   */
  @NonNull
  public static ItemCardUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ItemCardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the new root itself rather than parent. A
    // non-null parent still lets the inflater build matching LayoutParams, and attaching, if asked
    // for, happens separately below.
    View root = inflater.inflate(R.layout.item_card_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardUserBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Ids are checked in declaration order and the first absent one ends the search. For
      // example, if btn_call is found but btn_message is not, id still holds R.id.btn_message when
      // the block is left, and later ids are never looked up.
      id = R.id.btn_call;
      MaterialButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_message;
      MaterialButton btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.img_agent;
      ShapeableImageView imgAgent = ViewBindings.findChildViewById(rootView, id);
      if (imgAgent == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.layout_agency;
      ConstraintLayout layoutAgency = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgency == null) {
        break missingId;
      }

      id = R.id.layout_agent_inner;
      LinearLayout layoutAgentInner = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgentInner == null) {
        break missingId;
      }

      id = R.id.layout_multi_agent_shadow;
      LinearLayout layoutMultiAgentShadow = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultiAgentShadow == null) {
        break missingId;
      }

      id = R.id.layouts_agents;
      LinearLayout layoutsAgents = ViewBindings.findChildViewById(rootView, id);
      if (layoutsAgents == null) {
        break missingId;
      }

      id = R.id.piv_agency_logo;
      ImageView pivAgencyLogo = ViewBindings.findChildViewById(rootView, id);
      if (pivAgencyLogo == null) {
        break missingId;
      }

      id = R.id.pv_user;
      UserProfileAvatarView pvUser = ViewBindings.findChildViewById(rootView, id);
      if (pvUser == null) {
        break missingId;
      }

      id = R.id.tv_agency;
      TextView tvAgency = ViewBindings.findChildViewById(rootView, id);
      if (tvAgency == null) {
        break missingId;
      }

      id = R.id.tv_agent_license_number;
      TextView tvAgentLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentLicenseNumber == null) {
        break missingId;
      }

      id = R.id.tvLoanDetailTitle;
      TextView tvLoanDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_mobile_number;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reviews;
      TextView tvReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvReviews == null) {
        break missingId;
      }

      id = R.id.tv_role_detail;
      TextView tvRoleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleDetail == null) {
        break missingId;
      }

      id = R.id.txt_agent_rating;
      TextView txtAgentRating = ViewBindings.findChildViewById(rootView, id);
      if (txtAgentRating == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast assumes the layout's root
      // element is a LinearLayout and throws ClassCastException for any other root passed to bind.
      return new ItemCardUserBinding((LinearLayout) rootView, btnCall, btnMessage, imgAgent,
          imgStar, layoutAgency, layoutAgentInner, layoutMultiAgentShadow, layoutsAgents,
          pivAgencyLogo, pvUser, tvAgency, tvAgentLicenseNumber, tvLoanDetailTitle, tvMobileNumber,
          tvName, tvReviews, tvRoleDetail, txtAgentRating);
    }
    // Resources.getResourceName turns the numeric id into its full package:type/entry name, so the
    // exception identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
