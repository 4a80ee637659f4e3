/*
 * Connects the icon, title and subtitle fields of a DisclosureButtonRowView to the views with
 * matching ids, and disconnects them in unbind(). Each binding object serves one target: unbind()
 * clears it, after which another call throws.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class DisclosureButtonRowView_ViewBinding implements Unbinder {
  private DisclosureButtonRowView target;

  public DisclosureButtonRowView_ViewBinding(DisclosureButtonRowView target) {
    this(target, target);
  }

  /**
   * source is the root searched for the ids; the one-argument constructor passes the target view
   * itself.
   */
  public DisclosureButtonRowView_ViewBinding(DisclosureButtonRowView target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DisclosureButtonRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
  }
}
