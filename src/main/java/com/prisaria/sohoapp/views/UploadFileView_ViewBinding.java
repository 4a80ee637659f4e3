/*
 * Binds an UploadFileView's progress container, uploading title, progress bar and action label,
 * and sends clicks on the cancel button to onClickCancel. The cancel button has no field on the
 * view, so this binding keeps it in cancelView only to let unbind detach its listener.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class UploadFileView_ViewBinding implements Unbinder {
  private UploadFileView target;

  private View cancelView;

  public UploadFileView_ViewBinding(UploadFileView target) {
    this(target, target);
  }

  public UploadFileView_ViewBinding(final UploadFileView target, View source) {
    this.target = target;

    target.rlProgressContainer = Utils.findRequiredViewAsType(source, R.id.rl_progress_container, "field 'rlProgressContainer'", RelativeLayout.class);
    target.tvUploadingTitle = Utils.findRequiredViewAsType(source, R.id.tv_uploading_title, "field 'tvUploadingTitle'", TextView.class);
    target.pbUpload = Utils.findRequiredViewAsType(source, R.id.pb_upload, "field 'pbUpload'", ProgressBar.class);
    target.tvUploadAction = Utils.findRequiredViewAsType(source, R.id.tv_upload_action, "field 'tvUploadAction'", TextView.class);
    View view;
    // The error text names only the method, since the cancel button is needed just for its click
    // handler.
    view = Utils.findRequiredView(source, R.id.ibtn_cancel, "method 'onClickCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view p0 through, so onClickCancel receives the cancel button itself.
        target.onClickCancel(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadFileView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlProgressContainer = null;
    target.tvUploadingTitle = null;
    target.pbUpload = null;
    target.tvUploadAction = null;

    // Without clearing the listener, the captured target would still receive cancel clicks after
    // unbind.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
