/*
 * Wires AbstractComposePostActivity to its layout. The constructor finds the image list, avatar,
 * toolbar, message editor, info frame, progress bar, post preview and video views. It also hooks
 * five clickable views (camera, video picker, remove-video, post and back) to activity methods.
 * The class is not final, so it can be extended. unbind releases all of this and may run only
 * once.
 */
package com.prisaria.sohoapp.feature.home.more.profile.post;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.OgInfoFrame;
import com.prisaria.sohoapp.views.PostPreview;
import com.prisaria.sohoapp.views.TextActionEditText;
import com.prisaria.sohoapp.views.UserProfileAvatarView;
import com.prisaria.sohoapp.views.video.SohoVideoView;

public class AbstractComposePostActivity_ViewBinding implements Unbinder {
  private AbstractComposePostActivity target;

  /**
   * These five fields remember each view given a click listener so unbind can detach it. btn_post
   * and ib_back have no activity field, so this is their only reference.
   */
  private View view7f0a02fc;

  private View view7f0a030b;

  private View view7f0a0305;

  private View view7f0a012c;

  private View view7f0a02fa;

  /**
   * Searches from the decor view, which contains the content view only once the activity has set
   * it. Before that, the required lookups throw.
   */
  public AbstractComposePostActivity_ViewBinding(AbstractComposePostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it. All lookups are required, so
   * a layout lacking any id fails here instead of at first use.
   */
  public AbstractComposePostActivity_ViewBinding(final AbstractComposePostActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvPostImages = Utils.findRequiredViewAsType(source, R.id.rv_post_images, "field 'rvPostImages'", RecyclerView.class);
    target.pivProfile = Utils.findRequiredViewAsType(source, R.id.piv_profile, "field 'pivProfile'", UserProfileAvatarView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", TextActionEditText.class);
    view = Utils.findRequiredView(source, R.id.ib_camera, "field 'ibCamera' and method 'onCameraClick'");
    target.ibCamera = Utils.castView(view, R.id.ib_camera, "field 'ibCamera'", ImageButton.class);
    view7f0a02fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraClick();
      }
    });
    // Field ibVideo binds to id ib_upload_video, so renaming either side must keep this pair
    // matched.
    view = Utils.findRequiredView(source, R.id.ib_upload_video, "field 'ibVideo' and method 'onSelectVideoClick'");
    target.ibVideo = Utils.castView(view, R.id.ib_upload_video, "field 'ibVideo'", ImageButton.class);
    view7f0a030b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectVideoClick();
      }
    });
    target.ogInfoFrame = Utils.findRequiredViewAsType(source, R.id.og_info_frame, "field 'ogInfoFrame'", OgInfoFrame.class);
    target.indeterminateBar = Utils.findRequiredViewAsType(source, R.id.indeterminate_bar, "field 'indeterminateBar'", ProgressBar.class);
    target.postPreview = Utils.findRequiredViewAsType(source, R.id.post_preview, "field 'postPreview'", PostPreview.class);
    target.svvVideoView = Utils.findRequiredViewAsType(source, R.id.svv_video, "field 'svvVideoView'", SohoVideoView.class);
    target.cvvVideoContainer = Utils.findRequiredViewAsType(source, R.id.cv_video_container, "field 'cvvVideoContainer'", CardView.class);
    // Found once, cast for ibRemoveVideo and reused for the listener, so the same instance serves
    // as both field and click target.
    view = Utils.findRequiredView(source, R.id.ib_remove_video, "field 'ibRemoveVideo' and method 'onRemoveVideoPlayerClick'");
    target.ibRemoveVideo = Utils.castView(view, R.id.ib_remove_video, "field 'ibRemoveVideo'", ImageButton.class);
    view7f0a0305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveVideoPlayerClick();
      }
    });
    // btn_post only forwards taps to onPostClick, and the debouncing listener drops rapid repeat
    // taps so a quick double tap does not call it twice.
    view = Utils.findRequiredView(source, R.id.btn_post, "method 'onPostClick'");
    view7f0a012c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPostClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onBackClick'");
    view7f0a02fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    AbstractComposePostActivity target = this.target;
    // Fails on a second call because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all thirteen view fields means the activity no longer holds its views after unbind.
    target.rvPostImages = null;
    target.pivProfile = null;
    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.etMessage = null;
    target.ibCamera = null;
    target.ibVideo = null;
    target.ogInfoFrame = null;
    target.indeterminateBar = null;
    target.postPreview = null;
    target.svvVideoView = null;
    target.cvvVideoContainer = null;
    target.ibRemoveVideo = null;

    // Removing each listener drops its captured reference to the activity before the stored view
    // is released.
    view7f0a02fc.setOnClickListener(null);
    view7f0a02fc = null;
    view7f0a030b.setOnClickListener(null);
    view7f0a030b = null;
    view7f0a0305.setOnClickListener(null);
    view7f0a0305 = null;
    view7f0a012c.setOnClickListener(null);
    view7f0a012c = null;
    view7f0a02fa.setOnClickListener(null);
    view7f0a02fa = null;
  }
}
