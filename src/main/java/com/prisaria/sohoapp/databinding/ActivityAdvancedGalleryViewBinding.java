/*
 * Binds a gallery layout: a paging view, a thumbnail list, a tab strip, and close and share
 * buttons inside two containers. inflate creates the tree and passes the root to bind. bind treats
 * the root itself as the gallery container, then looks up seven children by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prisaria.sohoapp.R;

public final class ActivityAdvancedGalleryViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; the layout's top view is reachable both through getRoot and under
   * this name.
   */
  @NonNull
  public final RelativeLayout galleryViewContainer;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibShare;

  @NonNull
  public final LinearLayout llSecondaryAction;

  @NonNull
  public final LinearLayout llSummaryContainer;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RecyclerView rvThumbnails;

  @NonNull
  public final TabLayout tlType;

  /**
   * Receives the root twice, once as rootView and once as galleryViewContainer.
   */
  private ActivityAdvancedGalleryViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout galleryViewContainer, @NonNull ImageButton ibClose,
      @NonNull ImageButton ibShare, @NonNull LinearLayout llSecondaryAction,
      @NonNull LinearLayout llSummaryContainer, @NonNull ViewPager2 pager,
      @NonNull RecyclerView rvThumbnails, @NonNull TabLayout tlType) {
    this.rootView = rootView;
    this.galleryViewContainer = galleryViewContainer;
    this.ibClose = ibClose;
    this.ibShare = ibShare;
    this.llSecondaryAction = llSecondaryAction;
    this.llSummaryContainer = llSummaryContainer;
    this.pager = pager;
    this.rvThumbnails = rvThumbnails;
    this.tlType = tlType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvancedGalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancedGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root itself, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_advanced_gallery_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvancedGalleryViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Taken by casting the root rather than by lookup, so it needs no null check and is never
      // the view named in the exception. A root that is not a RelativeLayout throws
      // ClassCastException here, before any lookup runs.
      RelativeLayout galleryViewContainer = (RelativeLayout) rootView;

      // These ids are camelCase, so each R.id name must match the layout's id exactly as spelled.
      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ibShare;
      ImageButton ibShare = ViewBindings.findChildViewById(rootView, id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.llSecondaryAction;
      LinearLayout llSecondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (llSecondaryAction == null) {
        break missingId;
      }

      id = R.id.llSummaryContainer;
      LinearLayout llSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSummaryContainer == null) {
        break missingId;
      }

      // findChildViewById infers its return type from the variable. A view with this id but of
      // another type fails with ClassCastException here, not with the null path.
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rvThumbnails;
      RecyclerView rvThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (rvThumbnails == null) {
        break missingId;
      }

      id = R.id.tlType;
      TabLayout tlType = ViewBindings.findChildViewById(rootView, id);
      if (tlType == null) {
        break missingId;
      }

      return new ActivityAdvancedGalleryViewBinding((RelativeLayout) rootView,
          galleryViewContainer, ibClose, ibShare, llSecondaryAction, llSummaryContainer, pager,
          rvThumbnails, tlType);
    }
    // If pager is the first view absent, id was last set to R.id.pager, so the message names pager
    // even though rvThumbnails and tlType were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
