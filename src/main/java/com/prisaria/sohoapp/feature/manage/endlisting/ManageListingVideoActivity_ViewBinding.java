/*
 * Binds a ManageListingVideoActivity to its layout: toolbar, title, a video link field, an upload
 * view, a video card and image, and the confirm and delete buttons. Every text change in the link
 * field reaches onTextChangedVideoLink with the field's current text, and confirm and delete
 * clicks go to their own handlers. The delete button gets no field on the activity; it is kept
 * only here, so its listener can be removed. unbind nulls the activity's fields, then removes the
 * text watcher and clears both click listeners.
 */
package com.prisaria.sohoapp.feature.manage.endlisting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.UploadFileView;

public final class ManageListingVideoActivity_ViewBinding implements Unbinder {
  private ManageListingVideoActivity target;

  private View viewVideoLink;

  /**
   * The same watcher instance is kept, because removeTextChangedListener only detaches the exact
   * object that was added.
   */
  private TextWatcher viewVideoLinkTextWatcher;

  private View viewConfirm;

  private View viewDeleteVideo;

  public ManageListingVideoActivity_ViewBinding(ManageListingVideoActivity target) {
    // Searches the window's decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ManageListingVideoActivity_ViewBinding(final ManageListingVideoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_video_link, "field 'etVideoLink' and method 'onTextChangedVideoLink'");
    target.etVideoLink = Utils.castView(view, R.id.et_video_link, "field 'etVideoLink'", EditText.class);
    viewVideoLink = view;
    viewVideoLinkTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // onTextChanged runs once the text has changed, so p0 already holds the new text. The
        // before and after callbacks do nothing.
        target.onTextChangedVideoLink(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewVideoLinkTextWatcher);
    target.ufvVideo = Utils.findRequiredViewAsType(source, R.id.ufv_video, "field 'ufvVideo'", UploadFileView.class);
    target.cvVideoContainer = Utils.findRequiredViewAsType(source, R.id.cv_video_container, "field 'cvVideoContainer'", CardView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClickConfirm'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm(p0);
      }
    });
    // Only the method is named in the description, since this button has no field on the activity.
    view = Utils.findRequiredView(source, R.id.btn_delete_video, "method 'onClickDeleteVideo'");
    viewDeleteVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeleteVideo(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManageListingVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.etVideoLink = null;
    target.ufvVideo = null;
    target.cvVideoContainer = null;
    target.ivVideo = null;
    target.btnConfirm = null;

    ((TextView) viewVideoLink).removeTextChangedListener(viewVideoLinkTextWatcher);
    // The watcher is removed before its reference is dropped; nulling it first would lose the
    // handle needed to detach it.
    viewVideoLinkTextWatcher = null;
    viewVideoLink = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewDeleteVideo.setOnClickListener(null);
    viewDeleteVideo = null;
  }
}
