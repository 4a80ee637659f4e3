/*
 * Binds the gallery screen's RelativeLayout root to its pager and its close button. Callers
 * inflate through either overload or call bind on an existing root. bind requires both children
 * and fails with a NullPointerException naming whichever one is missing first.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.feature.gallery.GalleryHackyViewPager;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GalleryHackyViewPager galleryPager;

  @NonNull
  public final ImageButton ibClose;

  private FragmentGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull GalleryHackyViewPager galleryPager, @NonNull ImageButton ibClose) {
    this.rootView = rootView;
    this.galleryPager = galleryPager;
    this.ibClose = ibClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the returned root is always this layout's root. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed check jump straight to the error path, with id still set
    // to the ID that was being sought.
    missingId: {
      id = R.id.gallery_pager;
      GalleryHackyViewPager galleryPager = ViewBindings.findChildViewById(rootView, id);
      if (galleryPager == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentGalleryBinding((RelativeLayout) rootView, galleryPager, ibClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
