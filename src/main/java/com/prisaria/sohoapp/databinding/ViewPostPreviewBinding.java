/*
 * Exposes the view_post_preview layout through a RelativeLayout root and four children: a
 * GalleryPreview, an OgInfoFrame, a PostEventContainer, and a ViewNestedPostBinding for a
 * sub-layout. bind resolves the first three views directly. It then finds the view under
 * view_nested_post and passes it to ViewNestedPostBinding.bind, so this binding holds a second
 * binding rather than a bare view.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.GalleryPreview;
import com.prisaria.sohoapp.views.OgInfoFrame;
import com.prisaria.sohoapp.views.PostEventContainer;

public final class ViewPostPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GalleryPreview galleryPreview;

  @NonNull
  public final OgInfoFrame ogInfoFrame;

  @NonNull
  public final PostEventContainer pecEvent;

  /**
   * Holds a binding object, not a view. The sub-layout's root and children are reached through it.
   */
  @NonNull
  public final ViewNestedPostBinding viewNestedPost;

  private ViewPostPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull GalleryPreview galleryPreview, @NonNull OgInfoFrame ogInfoFrame,
      @NonNull PostEventContainer pecEvent, @NonNull ViewNestedPostBinding viewNestedPost) {
    this.rootView = rootView;
    this.galleryPreview = galleryPreview;
    this.ogInfoFrame = ogInfoFrame;
    this.pecEvent = pecEvent;
    this.viewNestedPost = viewNestedPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attaching happens afterwards through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_post_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostPreviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gallery_preview;
      GalleryPreview galleryPreview = ViewBindings.findChildViewById(rootView, id);
      if (galleryPreview == null) {
        break missingId;
      }

      id = R.id.og_info_frame;
      OgInfoFrame ogInfoFrame = ViewBindings.findChildViewById(rootView, id);
      if (ogInfoFrame == null) {
        break missingId;
      }

      id = R.id.pec_event;
      PostEventContainer pecEvent = ViewBindings.findChildViewById(rootView, id);
      if (pecEvent == null) {
        break missingId;
      }

      id = R.id.view_nested_post;
      // Fetched as a plain View because only its presence is checked here. Its own children are
      // resolved on the next step.
      View viewNestedPost = ViewBindings.findChildViewById(rootView, id);
      if (viewNestedPost == null) {
        break missingId;
      }
      // Runs only after view_nested_post was found. Anything this call throws leaves bind
      // directly, since it sits outside the null checks.
      ViewNestedPostBinding binding_viewNestedPost = ViewNestedPostBinding.bind(viewNestedPost);

      return new ViewPostPreviewBinding((RelativeLayout) rootView, galleryPreview, ogInfoFrame,
          pecEvent, binding_viewNestedPost);
    }
    // id is the first of gallery_preview, og_info_frame, pec_event and view_nested_post whose
    // lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
