/*
 * Binds the carousel's pager, overlay, autoplay progress, duration and photo count views, video
 * view and page indicator into the view's fields. It also routes clicks on the play/pause and
 * view-photos buttons to the view's handlers. Each lookup fails if its id is missing under the
 * source or the view has the wrong type. Unbind clears all eleven fields, detaches both listeners
 * and throws if called twice.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.video.SohoVideoView;

public final class AssetCarouselView_ViewBinding implements Unbinder {
  private AssetCarouselView target;

  /**
   * Held so unbind can remove the click listener from this exact view.
   */
  private View btnPlayPauseView;

  private View btnViewPhotosView;

  /**
   * Uses the view itself as the root for every id lookup below.
   */
  public AssetCarouselView_ViewBinding(AssetCarouselView target) {
    this(target, target);
  }

  public AssetCarouselView_ViewBinding(final AssetCarouselView target, View source) {
    this.target = target;

    target.vpCarousel = Utils.findRequiredViewAsType(source, R.id.vp_carousel, "field 'vpCarousel'", CustomViewPager.class);
    target.llCompactOverlay = Utils.findRequiredViewAsType(source, R.id.ll_compact_overlay, "field 'llCompactOverlay'", LinearLayout.class);
    target.ivPlayState = Utils.findRequiredViewAsType(source, R.id.iv_play_state, "field 'ivPlayState'", ImageView.class);
    target.pbAutoplay = Utils.findRequiredViewAsType(source, R.id.pb_autoplay, "field 'pbAutoplay'", DonutProgress.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.llPhotosIndicator = Utils.findRequiredViewAsType(source, R.id.ll_photos_indicator, "field 'llPhotosIndicator'", LinearLayout.class);
    target.tvPhotos = Utils.findRequiredViewAsType(source, R.id.tv_photos, "field 'tvPhotos'", TextView.class);
    // The custom video, pager and page indicator types are checked like the platform widgets, so a
    // layout using a different class for these ids fails here.
    target.svvVideo = Utils.findRequiredViewAsType(source, R.id.svv_video, "field 'svvVideo'", SohoVideoView.class);
    target.pivPages = Utils.findRequiredViewAsType(source, R.id.piv_pages, "field 'pivPages'", PageIndicatorView.class);
    View view;
    // The description lists both the field and the click method, so an absent button reports both
    // bindings in its error.
    view = Utils.findRequiredView(source, R.id.btn_play_pause, "field 'btnPlayPause' and method 'onClickPlayPause'");
    target.btnPlayPause = Utils.castView(view, R.id.btn_play_pause, "field 'btnPlayPause'", Button.class);
    btnPlayPauseView = view;
    // Debouncing drops clicks that arrive too close together, which keeps a fast double tap from
    // toggling playback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike handlers that take no argument, this one receives the clicked view.
        target.onClickPlayPause(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view_photos, "field 'btnViewPhotos' and method 'onClickViewPhotos'");
    target.btnViewPhotos = Utils.castView(view, R.id.btn_view_photos, "field 'btnViewPhotos'", Button.class);
    btnViewPhotosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewPhotos(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AssetCarouselView target = this.target;
    // Nulling target first makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpCarousel = null;
    target.llCompactOverlay = null;
    target.ivPlayState = null;
    target.pbAutoplay = null;
    target.tvDuration = null;
    target.llPhotosIndicator = null;
    target.tvPhotos = null;
    target.svvVideo = null;
    target.pivPages = null;
    target.btnPlayPause = null;
    target.btnViewPhotos = null;

    // Detaching the listeners stops the buttons from calling into a view whose fields are already
    // null.
    btnPlayPauseView.setOnClickListener(null);
    btnPlayPauseView = null;
    btnViewPhotosView.setOnClickListener(null);
    btnViewPhotosView = null;
  }
}
