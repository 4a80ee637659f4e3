/*
 * Wraps the profile-customization header layout, a CardView root holding avatar, cover image,
 * name, role-and-city and upload-action views, in typed fields. Callers get an instance either
 * from inflate, which builds the view tree from the layout and then hands it to bind, or from bind
 * directly on an existing tree. bind looks up each child by id in a fixed order and fails on the
 * first one absent, so a returned binding always has every field set. Instances hold nothing
 * beyond these view references.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.ProgressImageView;

public final class HeaderCustomizeProfileBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to CardView in bind and returned by getRoot; every public
   * field is a descendant found beneath it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ProgressImageView ivProfile;

  @NonNull
  public final ProgressImageView ivProfileCover;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView tvCoverPhotoUploadAction;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvInitial;

  @NonNull
  public final TextView tvProfilePhotoUploadAction;

  @NonNull
  public final TextView tvRoleAndCity;

  /**
   * Private so that bind is the only way to get an instance, which is what guarantees no field is
   * null.
   */
  private HeaderCustomizeProfileBinding(@NonNull CardView rootView, @NonNull FrameLayout flAvatar,
      @NonNull Guideline guideline7, @NonNull ProgressImageView ivProfile,
      @NonNull ProgressImageView ivProfileCover, @NonNull Space space2,
      @NonNull TextView tvCoverPhotoUploadAction, @NonNull TextView tvFirstName,
      @NonNull TextView tvInitial, @NonNull TextView tvProfilePhotoUploadAction,
      @NonNull TextView tvRoleAndCity) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.guideline7 = guideline7;
    this.ivProfile = ivProfile;
    this.ivProfileCover = ivProfileCover;
    this.space2 = space2;
    this.tvCoverPhotoUploadAction = tvCoverPhotoUploadAction;
    this.tvFirstName = tvFirstName;
    this.tvInitial = tvInitial;
    this.tvProfilePhotoUploadAction = tvProfilePhotoUploadAction;
    this.tvRoleAndCity = tvRoleAndCity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static HeaderCustomizeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCustomizeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent is used only for layout parameters
    // and attaching happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.header_customize_profile, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCustomizeProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest
      // one, e.g. fl_avatar is reported even if tv_first_name is also missing.
      id = R.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ProgressImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_profile_cover;
      ProgressImageView ivProfileCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileCover == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tv_cover_photo_upload_action;
      TextView tvCoverPhotoUploadAction = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverPhotoUploadAction == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_initial;
      TextView tvInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvInitial == null) {
        break missingId;
      }

      id = R.id.tv_profile_photo_upload_action;
      TextView tvProfilePhotoUploadAction = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePhotoUploadAction == null) {
        break missingId;
      }

      id = R.id.tv_role_and_city;
      TextView tvRoleAndCity = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleAndCity == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root must be a CardView, otherwise this
      // cast throws ClassCastException rather than the missing-view error.
      return new HeaderCustomizeProfileBinding((CardView) rootView, flAvatar, guideline7, ivProfile,
          ivProfileCover, space2, tvCoverPhotoUploadAction, tvFirstName, tvInitial,
          tvProfilePhotoUploadAction, tvRoleAndCity);
    }
    // Turns the numeric id of the failed lookup into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
