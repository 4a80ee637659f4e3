/*
 * Gathers the eleven child views of the view_asset_carousel layout: play and photo buttons, a play
 * state icon, two overlay rows, a DonutProgress ring, a page indicator, a video view, two text
 * labels and a view pager. All sit under a RelativeLayout root. inflate builds the tree and passes
 * it to bind. bind resolves the IDs one by one and stops at the first one missing. Only a complete
 * set produces a holder, so code driving the carousel can use every field without null checks. The
 * fields are final, so each binding always refers to the views of one inflated tree.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.CustomViewPager;
import com.prisaria.sohoapp.views.PageIndicatorView;
import com.prisaria.sohoapp.views.video.SohoVideoView;

/**
 * The field types include project classes (CustomViewPager, PageIndicatorView, SohoVideoView) and
 * a third-party DonutProgress. Each child must be declared in the layout with a class assignable
 * to its field type.
 */
public final class ViewAssetCarouselBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPlayPause;

  @NonNull
  public final Button btnViewPhotos;

  @NonNull
  public final ImageView ivPlayState;

  @NonNull
  public final LinearLayout llCompactOverlay;

  @NonNull
  public final LinearLayout llPhotosIndicator;

  /**
   * Typed as the DonutProgress ring from the circleprogress library rather than a platform
   * ProgressBar, so code using it calls that library's API.
   */
  @NonNull
  public final DonutProgress pbAutoplay;

  @NonNull
  public final PageIndicatorView pivPages;

  @NonNull
  public final SohoVideoView svvVideo;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPhotos;

  @NonNull
  public final CustomViewPager vpCarousel;

  /**
   * The parameter order matches the order of the lookups in bind, which also passes the values
   * positionally. Swapping two parameters of the same type, such as the two Buttons, would compile
   * but bind the wrong views.
   */
  private ViewAssetCarouselBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPlayPause,
      @NonNull Button btnViewPhotos, @NonNull ImageView ivPlayState,
      @NonNull LinearLayout llCompactOverlay, @NonNull LinearLayout llPhotosIndicator,
      @NonNull DonutProgress pbAutoplay, @NonNull PageIndicatorView pivPages,
      @NonNull SohoVideoView svvVideo, @NonNull TextView tvDuration, @NonNull TextView tvPhotos,
      @NonNull CustomViewPager vpCarousel) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.btnViewPhotos = btnViewPhotos;
    this.ivPlayState = ivPlayState;
    this.llCompactOverlay = llCompactOverlay;
    this.llPhotosIndicator = llPhotosIndicator;
    this.pbAutoplay = pbAutoplay;
    this.pivPages = pivPages;
    this.svvVideo = svvVideo;
    this.tvDuration = tvDuration;
    this.tvPhotos = tvPhotos;
    this.vpCarousel = vpCarousel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssetCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAssetCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets the right layout params. Attaching happens
    // through addView when requested, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.view_asset_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAssetCarouselBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in field order, from btn_play_pause to vp_carousel. When one returns
    // null, the break skips the rest, and id keeps that lookup's ID. For example, a layout without
    // piv_pages passes the first six checks and exits on the seventh with id equal to
    // R.id.piv_pages. Each successful assignment also casts to the declared type, so a child with
    // the right ID but an incompatible class throws ClassCastException rather than breaking out.
    missingId: {
      id = R.id.btn_play_pause;
      Button btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btn_view_photos;
      Button btnViewPhotos = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPhotos == null) {
        break missingId;
      }

      id = R.id.iv_play_state;
      ImageView ivPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayState == null) {
        break missingId;
      }

      id = R.id.ll_compact_overlay;
      LinearLayout llCompactOverlay = ViewBindings.findChildViewById(rootView, id);
      if (llCompactOverlay == null) {
        break missingId;
      }

      id = R.id.ll_photos_indicator;
      LinearLayout llPhotosIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llPhotosIndicator == null) {
        break missingId;
      }

      id = R.id.pb_autoplay;
      DonutProgress pbAutoplay = ViewBindings.findChildViewById(rootView, id);
      if (pbAutoplay == null) {
        break missingId;
      }

      id = R.id.piv_pages;
      PageIndicatorView pivPages = ViewBindings.findChildViewById(rootView, id);
      if (pivPages == null) {
        break missingId;
      }

      id = R.id.svv_video;
      SohoVideoView svvVideo = ViewBindings.findChildViewById(rootView, id);
      if (svvVideo == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_photos;
      TextView tvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotos == null) {
        break missingId;
      }

      id = R.id.vp_carousel;
      CustomViewPager vpCarousel = ViewBindings.findChildViewById(rootView, id);
      if (vpCarousel == null) {
        break missingId;
      }

      // Only reached when all eleven children are non-null. The root is then cast to
      // RelativeLayout.
      return new ViewAssetCarouselBinding((RelativeLayout) rootView, btnPlayPause, btnViewPhotos,
          ivPlayState, llCompactOverlay, llPhotosIndicator, pbAutoplay, pivPages, svvVideo,
          tvDuration, tvPhotos, vpCarousel);
    }
    // The resource name of the ID that caused the break becomes part of the exception message, so
    // a failing layout shows exactly which carousel child it lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
