/*
 * Binds a PostEventContainer's image and its two text fields to the views with matching ids under
 * a source view, and clears them again on unbind. The one-argument constructor searches the
 * container's own children, and unbind may run only once.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class PostEventContainer_ViewBinding implements Unbinder {
  private PostEventContainer target;

  public PostEventContainer_ViewBinding(PostEventContainer target) {
    this(target, target);
  }

  public PostEventContainer_ViewBinding(PostEventContainer target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or its view is not of the given class, and the error
    // names the quoted field.
    target.ivEvent = Utils.findRequiredViewAsType(source, R.id.iv_event, "field 'ivEvent'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleTime = Utils.findRequiredViewAsType(source, R.id.tv_title_time, "field 'tvTitleTime'", TextView.class);
  }

  @Override
  public void unbind() {
    PostEventContainer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEvent = null;
    target.tvTitle = null;
    target.tvTitleTime = null;
  }
}
