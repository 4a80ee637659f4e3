/*
 * Inflates or wraps the item_notification_setting layout and exposes its toggle button and label.
 * inflate always delegates to bind, which checks both children in order and throws with the first
 * absent id's resource name. A successful bind keeps the root together with the two child
 * references.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ItemNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton tbNotification;

  @NonNull
  public final TextView tvNotificationSetting;

  private ItemNotificationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton tbNotification, @NonNull TextView tvNotificationSetting) {
    this.rootView = rootView;
    this.tbNotification = tbNotification;
    this.tvNotificationSetting = tvNotificationSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have nothing to resolve against, and the
    // returned view stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView means the method returns the item's own root either
    // way, because inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.item_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The toggle button is checked before the label, so when both are missing the exception names
    // tb_notification.
    missingId: {
      id = R.id.tb_notification;
      ToggleButton tbNotification = ViewBindings.findChildViewById(rootView, id);
      if (tbNotification == null) {
        break missingId;
      }

      id = R.id.tv_notification_setting;
      TextView tvNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationSetting == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemNotificationSettingBinding((LinearLayout) rootView, tbNotification,
          tvNotificationSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
