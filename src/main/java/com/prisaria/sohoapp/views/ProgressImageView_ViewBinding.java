/*
 * Fills a ProgressImageView's blurred background, main image and circular progress indicator with
 * the views found by id under a source view, and nulls them in unbind. Constructing with the view
 * alone searches that view's own hierarchy.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.prisaria.sohoapp.R;

public final class ProgressImageView_ViewBinding implements Unbinder {
  private ProgressImageView target;

  public ProgressImageView_ViewBinding(ProgressImageView target) {
    this(target, target);
  }

  public ProgressImageView_ViewBinding(ProgressImageView target, View source) {
    this.target = target;

    target.ivBlurredBackground = Utils.findRequiredViewAsType(source, R.id.iv_blurred_background, "field 'ivBlurredBackground'", ImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", CircularProgressIndicator.class);
  }

  @Override
  public void unbind() {
    ProgressImageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind call fails the check above
    // and throws rather than running twice.
    this.target = null;

    target.ivBlurredBackground = null;
    target.ivImage = null;
    target.pbProgress = null;
  }
}
