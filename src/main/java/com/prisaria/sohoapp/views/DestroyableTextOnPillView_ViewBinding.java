/*
 * Fills the container, text and remove icon fields of a DestroyableTextOnPillView from the views
 * under a source root, and nulls them in unbind(). The remove icon is looked up as ImageView, so a
 * view there that is not an ImageView fails at lookup.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class DestroyableTextOnPillView_ViewBinding implements Unbinder {
  private DestroyableTextOnPillView target;

  public DestroyableTextOnPillView_ViewBinding(DestroyableTextOnPillView target) {
    this(target, target);
  }

  public DestroyableTextOnPillView_ViewBinding(DestroyableTextOnPillView target, View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.ibRemove = Utils.findRequiredViewAsType(source, R.id.ib_remove, "field 'ibRemove'", ImageView.class);
  }

  @Override
  public void unbind() {
    DestroyableTextOnPillView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the bound views from the target so they are not held after
    // unbind().
    target.llContainer = null;
    target.tvText = null;
    target.ibRemove = null;
  }
}
