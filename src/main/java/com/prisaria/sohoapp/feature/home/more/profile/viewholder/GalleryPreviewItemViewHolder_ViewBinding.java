/*
 * Binds the gallery preview view of a preview item holder from its item view and clears it on
 * unbind, which may be called only once.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.GalleryPreview;

public final class GalleryPreviewItemViewHolder_ViewBinding implements Unbinder {
  private GalleryPreviewItemViewHolder target;

  public GalleryPreviewItemViewHolder_ViewBinding(GalleryPreviewItemViewHolder target,
      View source) {
    this.target = target;

    // The view under gallery_preview must be a GalleryPreview, or the typed lookup throws.
    target.galleryPreview = Utils.findRequiredViewAsType(source, R.id.gallery_preview, "field 'galleryPreview'", GalleryPreview.class);
  }

  @Override
  public void unbind() {
    GalleryPreviewItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.galleryPreview = null;
  }
}
