/*
 * Stores a map view, a range label and a CrystalSeekbar from a search area row on a
 * SearchAreaViewHolder, taking only references, since no MapView lifecycle call such as onCreate
 * is made here and the seek bar gets no listener; unbind nulls the three fields and throws on a
 * second call.
 */
package com.prisaria.sohoapp.feature.properties.filter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.google.android.gms.maps.MapView;
import com.prisaria.sohoapp.R;

public final class SearchAreaViewHolder_ViewBinding implements Unbinder {
  private SearchAreaViewHolder target;

  public SearchAreaViewHolder_ViewBinding(SearchAreaViewHolder target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
    target.sbAreaRange = Utils.findRequiredViewAsType(source, R.id.sb_area_range, "field 'sbAreaRange'", CrystalSeekbar.class);
  }

  @Override
  public void unbind() {
    SearchAreaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.tvRange = null;
    target.sbAreaRange = null;
  }
}
