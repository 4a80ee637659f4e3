/*
 * Binds the agent profile row: a LinearLayout root with the agent image and initial, name, agency,
 * agency role and license number texts. It also holds a rating block with a star icon, rating and
 * review texts, and a divider. The inflate overloads build the root and pass it to bind, which
 * resolves the eleven children by id in field order and hands them to the private constructor. If
 * any child is missing, bind throws a NullPointerException carrying the resource name of the first
 * one, and no binding is returned.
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

public final class AgentProfileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so callers get no subclass methods through it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView imgAgent;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final LinearLayout layoutRating;

  @NonNull
  public final TextView txtAgency;

  @NonNull
  public final TextView txtAgencyRole;

  @NonNull
  public final TextView txtAgentLicenseNumber;

  @NonNull
  public final TextView txtInitial;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtReviews;

  private AgentProfileItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ShapeableImageView imgAgent, @NonNull ImageView imgStar,
      @NonNull LinearLayout layoutRating, @NonNull TextView txtAgency,
      @NonNull TextView txtAgencyRole, @NonNull TextView txtAgentLicenseNumber,
      @NonNull TextView txtInitial, @NonNull TextView txtName, @NonNull TextView txtRating,
      @NonNull TextView txtReviews) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgAgent = imgAgent;
    this.imgStar = imgStar;
    this.layoutRating = layoutRating;
    this.txtAgency = txtAgency;
    this.txtAgencyRole = txtAgencyRole;
    this.txtAgentLicenseNumber = txtAgentLicenseNumber;
    this.txtInitial = txtInitial;
    this.txtName = txtName;
    this.txtRating = txtRating;
    this.txtReviews = txtReviews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no container to build layout params
    // from and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the row root. When attachToParent is true, addView
    // attaches it afterwards, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.agent_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentProfileItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in field order. For example, if layout_rating is missing, divider, img_agent and
    // img_star resolve, id stays at R.id.layout_rating, and the seven text lookups after it never
    // run.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.layout_rating;
      LinearLayout layoutRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating == null) {
        break missingId;
      }

      id = R.id.txt_agency;
      TextView txtAgency = ViewBindings.findChildViewById(rootView, id);
      if (txtAgency == null) {
        break missingId;
      }

      id = R.id.txt_agency_role;
      TextView txtAgencyRole = ViewBindings.findChildViewById(rootView, id);
      if (txtAgencyRole == null) {
        break missingId;
      }

      id = R.id.txt_agent_license_number;
      TextView txtAgentLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAgentLicenseNumber == null) {
        break missingId;
      }

      id = R.id.txt_initial;
      TextView txtInitial = ViewBindings.findChildViewById(rootView, id);
      if (txtInitial == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_rating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txt_reviews;
      TextView txtReviews = ViewBindings.findChildViewById(rootView, id);
      if (txtReviews == null) {
        break missingId;
      }

      // The row root must be a LinearLayout, or this cast throws ClassCastException before any
      // binding is returned.
      return new AgentProfileItemBinding((LinearLayout) rootView, divider, imgAgent, imgStar,
          layoutRating, txtAgency, txtAgencyRole, txtAgentLicenseNumber, txtInitial, txtName,
          txtRating, txtReviews);
    }
    // Reached only through a break above, so id is the single lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
