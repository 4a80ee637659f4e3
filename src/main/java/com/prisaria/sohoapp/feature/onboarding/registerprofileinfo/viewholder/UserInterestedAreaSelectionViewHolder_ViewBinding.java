/*
 * Binds a UserInterestedAreaSelectionViewHolder to its item view. A TextView and a FlowLayout
 * found by id are stored in the holder, and unbind() nulls both, throwing if the binding was
 * already cleared.
 */
package com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

import org.apmem.tools.layouts.FlowLayout;

public final class UserInterestedAreaSelectionViewHolder_ViewBinding implements Unbinder {
  private UserInterestedAreaSelectionViewHolder target;

  public UserInterestedAreaSelectionViewHolder_ViewBinding(
      UserInterestedAreaSelectionViewHolder target, View source) {
    this.target = target;

    target.tvFindPlace = Utils.findRequiredViewAsType(source, R.id.tv_find_place, "field 'tvFindPlace'", TextView.class);
    // Uses the same id, fl_interested_area_container, as the place-picking activity's FlowLayout,
    // so each layout using it must hold a FlowLayout there.
    target.flInterestedAreaContainer = Utils.findRequiredViewAsType(source, R.id.fl_interested_area_container, "field 'flInterestedAreaContainer'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    UserInterestedAreaSelectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFindPlace = null;
    target.flInterestedAreaContainer = null;
  }
}
