/*
 * Binds the OG info frame layout, a RelativeLayout with a remove button, a ProgressImageView, two
 * LinearLayouts, and website name, title and description labels. inflate builds the tree and
 * passes the root to bind. bind checks seven IDs in order and returns one holder, or throws,
 * naming the first one absent.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.ProgressImageView;

public final class ViewOgInfoFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibRemove;

  @NonNull
  public final LinearLayout llVideoPreview;

  @NonNull
  public final LinearLayout ogContentFrame;

  @NonNull
  public final ProgressImageView pivPost;

  @NonNull
  public final TextView tvWebsiteDescription;

  @NonNull
  public final TextView tvWebsiteName;

  @NonNull
  public final TextView tvWebsiteTitle;

  /**
   * Arguments follow bind's lookup order. The three TextViews and two LinearLayouts share types,
   * so swapping any pair compiles and binds the wrong view.
   */
  private ViewOgInfoFrameBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibRemove,
      @NonNull LinearLayout llVideoPreview, @NonNull LinearLayout ogContentFrame,
      @NonNull ProgressImageView pivPost, @NonNull TextView tvWebsiteDescription,
      @NonNull TextView tvWebsiteName, @NonNull TextView tvWebsiteTitle) {
    this.rootView = rootView;
    this.ibRemove = ibRemove;
    this.llVideoPreview = llVideoPreview;
    this.ogContentFrame = ogContentFrame;
    this.pivPost = pivPost;
    this.tvWebsiteDescription = tvWebsiteDescription;
    this.tvWebsiteName = tvWebsiteName;
    this.tvWebsiteTitle = tvWebsiteTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOgInfoFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached until added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOgInfoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_og_info_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOgInfoFrameBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ib_remove;
      ImageButton ibRemove = ViewBindings.findChildViewById(rootView, id);
      if (ibRemove == null) {
        break missingId;
      }

      id = R.id.ll_video_preview;
      LinearLayout llVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (llVideoPreview == null) {
        break missingId;
      }

      id = R.id.og_content_frame;
      LinearLayout ogContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (ogContentFrame == null) {
        break missingId;
      }

      id = R.id.piv_post;
      // Assigned as a ProgressImageView. A view of another class under piv_post throws
      // ClassCastException here.
      ProgressImageView pivPost = ViewBindings.findChildViewById(rootView, id);
      if (pivPost == null) {
        break missingId;
      }

      id = R.id.tv_website_description;
      TextView tvWebsiteDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsiteDescription == null) {
        break missingId;
      }

      id = R.id.tv_website_name;
      TextView tvWebsiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsiteName == null) {
        break missingId;
      }

      id = R.id.tv_website_title;
      TextView tvWebsiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsiteTitle == null) {
        break missingId;
      }

      // This point is reached only when all seven views exist. The root must be a RelativeLayout
      // for the cast.
      return new ViewOgInfoFrameBinding((RelativeLayout) rootView, ibRemove, llVideoPreview,
          ogContentFrame, pivPost, tvWebsiteDescription, tvWebsiteName, tvWebsiteTitle);
    }
    // Example: only tv_website_title is absent. id holds R.id.tv_website_title, and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
