/*
 * Binds the seven dot buttons of a PageIndicatorView into its indicators list and clears that list
 * on unbind, rejecting a second unbind with an IllegalStateException.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class PageIndicatorView_ViewBinding implements Unbinder {
  private PageIndicatorView target;

  public PageIndicatorView_ViewBinding(PageIndicatorView target) {
    this(target, target);
  }

  public PageIndicatorView_ViewBinding(PageIndicatorView target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing, so no null reaches listFilteringNull and the list
    // always holds seven buttons in order, from index 0 for dot one to index 6 for dot seven.
    target.indicators = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.ibtn_dot_one, "field 'indicators'", ImageButton.class),
        Utils.findRequiredViewAsType(source, R.id.ibtn_dot_two, "field 'indicators'", ImageButton.class),
        Utils.findRequiredViewAsType(source, R.id.ibtn_dot_three, "field 'indicators'", ImageButton.class),
        Utils.findRequiredViewAsType(source, R.id.ibtn_dot_four, "field 'indicators'", ImageButton.class),
        Utils.findRequiredViewAsType(source, R.id.ibtn_dot_five, "field 'indicators'", ImageButton.class),
        Utils.findRequiredViewAsType(source, R.id.ibtn_dot_six, "field 'indicators'", ImageButton.class),
        Utils.findRequiredViewAsType(source, R.id.ibtn_dot_seven, "field 'indicators'", ImageButton.class));
  }

  @Override
  public void unbind() {
    PageIndicatorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicators = null;
  }
}
