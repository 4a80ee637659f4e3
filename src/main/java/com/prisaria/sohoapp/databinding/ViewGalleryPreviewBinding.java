/*
 * Wraps the view_gallery_preview layout, a RelativeLayout root holding four child views, each
 * exposed as its own nested binding (styles 1 to 4) rather than as a plain view. bind finds each
 * child by ID and at once passes it to the matching nested bind, so preview 1 is bound before
 * preview 2 is even looked up. A missing child makes this bind throw with that child's ID. An
 * exception from a nested bind passes straight out and skips the message built here.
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

public final class ViewGalleryPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GalleryPreviewStyle1Binding clGalleryPreview1;

  @NonNull
  public final GalleryPreviewStyle2Binding clGalleryPreview2;

  @NonNull
  public final GalleryPreviewStyle3Binding clGalleryPreview3;

  @NonNull
  public final GalleryPreviewStyle4Binding clGalleryPreview4;

  private ViewGalleryPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull GalleryPreviewStyle1Binding clGalleryPreview1,
      @NonNull GalleryPreviewStyle2Binding clGalleryPreview2,
      @NonNull GalleryPreviewStyle3Binding clGalleryPreview3,
      @NonNull GalleryPreviewStyle4Binding clGalleryPreview4) {
    this.rootView = rootView;
    this.clGalleryPreview1 = clGalleryPreview1;
    this.clGalleryPreview2 = clGalleryPreview2;
    this.clGalleryPreview3 = clGalleryPreview3;
    this.clGalleryPreview4 = clGalleryPreview4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.view_gallery_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGalleryPreviewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its ID in id.
    int id;
    missingId: {
      id = R.id.cl_gallery_preview1;
      View clGalleryPreview1 = ViewBindings.findChildViewById(rootView, id);
      if (clGalleryPreview1 == null) {
        break missingId;
      }
      // Binds this child at once, before looking up the next one. Anything this call throws leaves
      // bind without reaching the shared error message below.
      GalleryPreviewStyle1Binding binding_clGalleryPreview1 = GalleryPreviewStyle1Binding.bind(clGalleryPreview1);

      id = R.id.cl_gallery_preview2;
      View clGalleryPreview2 = ViewBindings.findChildViewById(rootView, id);
      if (clGalleryPreview2 == null) {
        break missingId;
      }
      GalleryPreviewStyle2Binding binding_clGalleryPreview2 = GalleryPreviewStyle2Binding.bind(clGalleryPreview2);

      id = R.id.cl_gallery_preview3;
      View clGalleryPreview3 = ViewBindings.findChildViewById(rootView, id);
      if (clGalleryPreview3 == null) {
        break missingId;
      }
      GalleryPreviewStyle3Binding binding_clGalleryPreview3 = GalleryPreviewStyle3Binding.bind(clGalleryPreview3);

      id = R.id.cl_gallery_preview4;
      View clGalleryPreview4 = ViewBindings.findChildViewById(rootView, id);
      if (clGalleryPreview4 == null) {
        break missingId;
      }
      GalleryPreviewStyle4Binding binding_clGalleryPreview4 = GalleryPreviewStyle4Binding.bind(clGalleryPreview4);

      // Stores the nested bindings rather than the raw views, so callers reach the inner views
      // through fields such as clGalleryPreview1. The root must be a RelativeLayout.
      return new ViewGalleryPreviewBinding((RelativeLayout) rootView, binding_clGalleryPreview1,
          binding_clGalleryPreview2, binding_clGalleryPreview3, binding_clGalleryPreview4);
    }
    // Only the four outer IDs can end up here. For example, a missing cl_gallery_preview3 gives a
    // message ending in id/cl_gallery_preview3, after previews 1 and 2 were already bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
