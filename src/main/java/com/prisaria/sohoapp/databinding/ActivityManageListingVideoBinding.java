/*
 * Binds the nine required views of the activity_manage_listing_video layout, whose root is a
 * RelativeLayout, to final typed fields. inflate inflates the layout and passes its root to bind.
 * bind looks up the ids in a fixed order and builds the binding only when every one is found;
 * otherwise it throws, naming the first id that is missing.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.UploadFileView;

public final class ActivityManageListingVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CardView cvVideoContainer;

  @NonNull
  public final EditText etVideoLink;

  @NonNull
  public final ImageButton ibtnDelete;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llCtaContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UploadFileView ufvVideo;

  /**
   * Private, so instances exist only after bind has found all nine views; it only stores the
   * references.
   */
  private ActivityManageListingVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull CardView cvVideoContainer, @NonNull EditText etVideoLink,
      @NonNull ImageButton ibtnDelete, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llCtaContainer, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull UploadFileView ufvVideo) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cvVideoContainer = cvVideoContainer;
    this.etVideoLink = etVideoLink;
    this.ibtnDelete = ibtnDelete;
    this.ivVideo = ivVideo;
    this.llCtaContainer = llCtaContainer;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.ufvVideo = ufvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageListingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageListingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always declined here so that the returned view is the layout's RelativeLayout
    // root, which bind needs. A non-null parent is still passed so that LayoutParams can be built
    // from it.
    View root = inflater.inflate(R.layout.activity_manage_listing_video, parent, false);
    if (attachToParent) {
      // Adding the root uses parent, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageListingVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each search, so a break leaves it holding the first id that was not
    // found. For example, with btn_confirm present and cv_video_container absent, id ends as
    // R.id.cv_video_container and the later seven ids are never checked.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cv_video_container;
      CardView cvVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvVideoContainer == null) {
        break missingId;
      }

      id = R.id.et_video_link;
      EditText etVideoLink = ViewBindings.findChildViewById(rootView, id);
      if (etVideoLink == null) {
        break missingId;
      }

      id = R.id.ibtn_delete;
      ImageButton ibtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibtnDelete == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_cta_container;
      LinearLayout llCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCtaContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ufv_video;
      UploadFileView ufvVideo = ViewBindings.findChildViewById(rootView, id);
      if (ufvVideo == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // given view is not a RelativeLayout.
      return new ActivityManageListingVideoBinding((RelativeLayout) rootView, btnConfirm,
          cvVideoContainer, etVideoLink, ibtnDelete, ivVideo, llCtaContainer, toolbar, tvTitle,
          ufvVideo);
    }
    // Converts the failing id into its resource name so the exception message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
