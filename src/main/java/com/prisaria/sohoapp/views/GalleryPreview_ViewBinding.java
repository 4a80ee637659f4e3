/*
 * Binds a GalleryPreview's four preview layouts, ten ProgressImageView slots, foreground frame and
 * remaining-count text to its fields in one pass. Lookups run in order and stop at the first id
 * that is missing or of the wrong class, so every layout used with it must contain all sixteen
 * ids. unbind nulls each field so the preview no longer holds its child views, and throws if
 * called a second time.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class GalleryPreview_ViewBinding implements Unbinder {
  private GalleryPreview target;

  public GalleryPreview_ViewBinding(GalleryPreview target) {
    // The preview is both target and root, so ids resolve within its own hierarchy.
    this(target, target);
  }

  public GalleryPreview_ViewBinding(GalleryPreview target, View source) {
    this.target = target;

    // The four ConstraintLayout containers take ids numbered 1 to 4, matching the field numbers.
    target.clGalleryPreview1 = Utils.findRequiredViewAsType(source, R.id.cl_gallery_preview1, "field 'clGalleryPreview1'", ConstraintLayout.class);
    target.clGalleryPreview2 = Utils.findRequiredViewAsType(source, R.id.cl_gallery_preview2, "field 'clGalleryPreview2'", ConstraintLayout.class);
    target.clGalleryPreview3 = Utils.findRequiredViewAsType(source, R.id.cl_gallery_preview3, "field 'clGalleryPreview3'", ConstraintLayout.class);
    target.clGalleryPreview4 = Utils.findRequiredViewAsType(source, R.id.cl_gallery_preview4, "field 'clGalleryPreview4'", ConstraintLayout.class);
    // Image slots piv1 to piv10 map one to one onto ids of the same name.
    target.piv1 = Utils.findRequiredViewAsType(source, R.id.piv1, "field 'piv1'", ProgressImageView.class);
    target.piv2 = Utils.findRequiredViewAsType(source, R.id.piv2, "field 'piv2'", ProgressImageView.class);
    target.piv3 = Utils.findRequiredViewAsType(source, R.id.piv3, "field 'piv3'", ProgressImageView.class);
    target.piv4 = Utils.findRequiredViewAsType(source, R.id.piv4, "field 'piv4'", ProgressImageView.class);
    target.piv5 = Utils.findRequiredViewAsType(source, R.id.piv5, "field 'piv5'", ProgressImageView.class);
    target.piv6 = Utils.findRequiredViewAsType(source, R.id.piv6, "field 'piv6'", ProgressImageView.class);
    target.piv7 = Utils.findRequiredViewAsType(source, R.id.piv7, "field 'piv7'", ProgressImageView.class);
    target.piv8 = Utils.findRequiredViewAsType(source, R.id.piv8, "field 'piv8'", ProgressImageView.class);
    target.piv9 = Utils.findRequiredViewAsType(source, R.id.piv9, "field 'piv9'", ProgressImageView.class);
    target.piv10 = Utils.findRequiredViewAsType(source, R.id.piv10, "field 'piv10'", ProgressImageView.class);
    target.flForeground = Utils.findRequiredViewAsType(source, R.id.fl_foreground, "field 'flForeground'", FrameLayout.class);
    // Last lookup; if any earlier one throws, this field stays null.
    target.tvRemainingImageCount = Utils.findRequiredViewAsType(source, R.id.tv_remaining_image_count, "field 'tvRemainingImageCount'", TextView.class);
  }

  @Override
  public void unbind() {
    GalleryPreview target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound, after target is dropped so a repeat
    // call fails at the guard.
    target.clGalleryPreview1 = null;
    target.clGalleryPreview2 = null;
    target.clGalleryPreview3 = null;
    target.clGalleryPreview4 = null;
    target.piv1 = null;
    target.piv2 = null;
    target.piv3 = null;
    target.piv4 = null;
    target.piv5 = null;
    target.piv6 = null;
    target.piv7 = null;
    target.piv8 = null;
    target.piv9 = null;
    target.piv10 = null;
    target.flForeground = null;
    target.tvRemainingImageCount = null;
  }
}
