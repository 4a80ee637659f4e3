/*
 * Binds the item_listing_agency_brand layout. Its LinearLayout root contains agent and agency
 * images, a star icon, nested LinearLayout groups for agency, rating and shadow, a user avatar
 * view, and name and rating text. bind resolves the ten children in order and builds the binding
 * only when every one is found, so the public fields are non-null whenever an instance exists.
 * Lookups are scoped to the given root, which lets this class reuse pv_user and tv_name, IDs the
 * invite-member row also binds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.UserProfileAvatarView;

public final class ItemListingAgencyBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgAgent;

  @NonNull
  public final ImageView imgStar;

  /**
   * layoutAgency, layoutRating, layoutShadow and layoutShadowLine are nested LinearLayouts below
   * the root, not the root itself; a view with one of these IDs but another class causes
   * ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout layoutAgency;

  @NonNull
  public final LinearLayout layoutRating;

  @NonNull
  public final LinearLayout layoutShadow;

  @NonNull
  public final LinearLayout layoutShadowLine;

  /**
   * Declared as a plain ImageView, so bind accepts any ImageView subclass for piv_agency_logo.
   */
  @NonNull
  public final ImageView pivAgencyLogo;

  @NonNull
  public final UserProfileAvatarView pvUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView txtAgentRating;

  private ItemListingAgencyBrandBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgAgent, @NonNull ImageView imgStar,
      @NonNull LinearLayout layoutAgency, @NonNull LinearLayout layoutRating,
      @NonNull LinearLayout layoutShadow, @NonNull LinearLayout layoutShadowLine,
      @NonNull ImageView pivAgencyLogo, @NonNull UserProfileAvatarView pvUser,
      @NonNull TextView tvName, @NonNull TextView txtAgentRating) {
    this.rootView = rootView;
    this.imgAgent = imgAgent;
    this.imgStar = imgStar;
    this.layoutAgency = layoutAgency;
    this.layoutRating = layoutRating;
    this.layoutShadow = layoutShadow;
    this.layoutShadowLine = layoutShadowLine;
    this.pivAgencyLogo = pivAgencyLogo;
    this.pvUser = pvUser;
    this.tvName = tvName;
    this.txtAgentRating = txtAgentRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListingAgencyBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListingAgencyBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams; the root is attached below so bind always
    // gets the inflated LinearLayout.
    View root = inflater.inflate(R.layout.item_listing_agency_brand, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if asked to attach to a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListingAgencyBrandBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its resource name.
    int id;
    missingId: {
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
      // The generic lookup is cast to LinearLayout at this assignment, so a view of another type
      // fails here rather than being reported as missing.
      LinearLayout layoutAgency = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgency == null) {
        break missingId;
      }

      id = R.id.layout_rating;
      LinearLayout layoutRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating == null) {
        break missingId;
      }

      id = R.id.layout_shadow;
      LinearLayout layoutShadow = ViewBindings.findChildViewById(rootView, id);
      if (layoutShadow == null) {
        break missingId;
      }

      id = R.id.layout_shadow_line;
      LinearLayout layoutShadowLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutShadowLine == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txt_agent_rating;
      TextView txtAgentRating = ViewBindings.findChildViewById(rootView, id);
      if (txtAgentRating == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root cast requires item_listing_agency_brand to have a
      // LinearLayout root.
      return new ItemListingAgencyBrandBinding((LinearLayout) rootView, imgAgent, imgStar,
          layoutAgency, layoutRating, layoutShadow, layoutShadowLine, pivAgencyLogo, pvUser, tvName,
          txtAgentRating);
    }
    // For example, if layout_shadow is absent, id still holds its value when the block is left, so
    // the message names layout_shadow and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
