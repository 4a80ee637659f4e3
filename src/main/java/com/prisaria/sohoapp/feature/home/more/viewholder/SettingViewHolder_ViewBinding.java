/*
 * Binds a settings-row view holder to its label text view and a notification indicator, releasing
 * both on unbind.
 */
package com.prisaria.sohoapp.feature.home.more.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class SettingViewHolder_ViewBinding implements Unbinder {
  private SettingViewHolder target;

  public SettingViewHolder_ViewBinding(SettingViewHolder target, View source) {
    this.target = target;

    target.settingsItem = Utils.findRequiredViewAsType(source, R.id.settings_item, "field 'settingsItem'", TextView.class);
    // The indicator is fetched as a plain View with no type cast, so any view class at
    // notification_indicator satisfies it; only its absence throws.
    target.notificationIndicator = Utils.findRequiredView(source, R.id.notification_indicator, "field 'notificationIndicator'");
  }

  @Override
  public void unbind() {
    SettingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingsItem = null;
    target.notificationIndicator = null;
  }
}
