/*
 * Binds a DacastPlayerView's view fields and click handlers to the children under a source view,
 * and releases them on unbind. The constructor looks up each required child by id, casts it to the
 * field's type and assigns it to the target. It keeps its own reference to each of the three
 * buttons so that unbind can detach their listeners. Each click goes through ButterKnife's
 * DebouncingOnClickListener to the matching target method. unbind may run only once.
 */
package com.prisaria.sohoapp.views.video;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.prisaria.sohoapp.R;

public final class DacastPlayerView_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which marks the binding as cleared.
   */
  private DacastPlayerView target;

  /**
   * Kept only so unbind can remove the listener it set on the play button.
   */
  private View btnPlayView;

  private View btnVolumeToggleView;

  private View btnFullscreenToggleView;

  public DacastPlayerView_ViewBinding(DacastPlayerView target) {
    // The target is also the lookup root, so every bound child must be inside the target's own
    // hierarchy.
    this(target, target);
  }

  public DacastPlayerView_ViewBinding(final DacastPlayerView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type, so the layout must contain every id used here.
    target.pvPlayer = Utils.findRequiredViewAsType(source, R.id.pv_player, "field 'pvPlayer'", PlayerView.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    // The button is looked up once as a plain View so that one reference serves for the cast, the
    // stored field and the listener.
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'btnPlay' and method 'onClickPlay'");
    target.btnPlay = Utils.castView(view, R.id.btn_play, "field 'btnPlay'", ImageButton.class);
    btnPlayView = view;
    // The debouncing listener drops repeated clicks in quick succession, so a rapid double tap
    // reaches onClickPlay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlay(p0);
      }
    });
    target.tvVideoError = Utils.findRequiredViewAsType(source, R.id.tv_video_error, "field 'tvVideoError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_volume_toggle, "field 'btnVolumeToggle' and method 'onClickToggleVolume'");
    target.btnVolumeToggle = Utils.castView(view, R.id.btn_volume_toggle, "field 'btnVolumeToggle'", ImageButton.class);
    btnVolumeToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToggleVolume(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fullscreen_toggle, "field 'btnFullscreenToggle' and method 'onClickFullScreenToggle'");
    target.btnFullscreenToggle = Utils.castView(view, R.id.btn_fullscreen_toggle, "field 'btnFullscreenToggle'", ImageButton.class);
    btnFullscreenToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFullScreenToggle(p0);
      }
    });
    // Bound by the exo_progress id, so a view with that id must exist under source.
    target.tbSeekBar = Utils.findRequiredViewAsType(source, R.id.exo_progress, "field 'tbSeekBar'", DefaultTimeBar.class);
  }

  @Override
  public void unbind() {
    DacastPlayerView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pvPlayer = null;
    target.ivThumbnail = null;
    target.pbProgress = null;
    target.btnPlay = null;
    target.tvVideoError = null;
    target.btnVolumeToggle = null;
    target.btnFullscreenToggle = null;
    target.tbSeekBar = null;

    // Removing the listeners ends the buttons' references to the anonymous listeners, which
    // capture the target.
    btnPlayView.setOnClickListener(null);
    btnPlayView = null;
    btnVolumeToggleView.setOnClickListener(null);
    btnVolumeToggleView = null;
    btnFullscreenToggleView.setOnClickListener(null);
    btnFullscreenToggleView = null;
  }
}
