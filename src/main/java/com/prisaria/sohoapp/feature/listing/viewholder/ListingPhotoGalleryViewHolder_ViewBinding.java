/*
 * Puts the RecyclerView at R.id.recycler_photo_gallery into a ListingPhotoGalleryViewHolder's
 * rvGallery field and removes it on unbind.
 */
package com.prisaria.sohoapp.feature.listing.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class ListingPhotoGalleryViewHolder_ViewBinding implements Unbinder {
  private ListingPhotoGalleryViewHolder target;

  public ListingPhotoGalleryViewHolder_ViewBinding(ListingPhotoGalleryViewHolder target,
      View source) {
    this.target = target;

    // Fails at construction if that id is missing or is not a RecyclerView.
    target.rvGallery = Utils.findRequiredViewAsType(source, R.id.recycler_photo_gallery, "field 'rvGallery'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ListingPhotoGalleryViewHolder target = this.target;
    // Single use: repeat calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGallery = null;
  }
}
