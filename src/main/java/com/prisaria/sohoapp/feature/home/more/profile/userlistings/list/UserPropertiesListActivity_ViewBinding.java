/*
 * Binds the user properties list screen: the toolbar, its title text and the recycler view are
 * stored on the activity, and the close button is wired to onCloseClick. Either constructor may be
 * used; unbind nulls the three fields and detaches the close listener once.
 */
package com.prisaria.sohoapp.feature.home.more.profile.userlistings.list;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class UserPropertiesListActivity_ViewBinding implements Unbinder {
  private UserPropertiesListActivity target;

  private View ibClose;

  public UserPropertiesListActivity_ViewBinding(UserPropertiesListActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set;
    // otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public UserPropertiesListActivity_ViewBinding(final UserPropertiesListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tlUserProperties = Utils.findRequiredViewAsType(source, R.id.tl_user_properties, "field 'tlUserProperties'", Toolbar.class);
    target.tlToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tlToolbarTitle'", TextView.class);
    target.rvUserProperties = Utils.findRequiredViewAsType(source, R.id.rv_user_properties, "field 'rvUserProperties'", RecyclerView.class);
    // The close button has no field on the activity, so only this binding holds it for later
    // listener removal.
    view = Utils.findRequiredView(source, R.id.ib_close, "method 'onCloseClick'");
    ibClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserPropertiesListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlUserProperties = null;
    target.tlToolbarTitle = null;
    target.rvUserProperties = null;

    ibClose.setOnClickListener(null);
    ibClose = null;
  }
}
