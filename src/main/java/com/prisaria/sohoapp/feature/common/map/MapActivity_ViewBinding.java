/*
 * Binds the map screen's views into a MapActivity's fields and sends clicks on the close button to
 * its onBackClicked; unbind undoes both. The one-argument constructor searches the activity
 * window's decor view, and the two-argument one searches any root it is given. Each lookup throws,
 * naming the field or method, when the id is missing or the view has the wrong class. unbind may
 * run once; a second call throws because target is already null.
 */
package com.prisaria.sohoapp.feature.common.map;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.prisaria.sohoapp.R;

public final class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  /**
   * Kept so that unbind can take the click listener off the close button again.
   */
  private View btnCloseView;

  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onBackClicked'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mapView = null;
    target.tvToolbarTitle = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
