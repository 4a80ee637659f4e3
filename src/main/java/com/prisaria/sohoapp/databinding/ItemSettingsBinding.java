/*
 * Binds the item_settings layout: a RelativeLayout root holding a notification indicator and a
 * TextView. The inflate overloads create the tree and pass it to bind. bind finds the indicator,
 * then the text, and throws naming the first missing ID. Otherwise it builds the instance through
 * the private constructor.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ItemSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind accepts any kind of view carrying this ID. Callers get only the
   * View API without casting.
   */
  @NonNull
  public final View notificationIndicator;

  @NonNull
  public final TextView settingsItem;

  private ItemSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull View notificationIndicator, @NonNull TextView settingsItem) {
    this.rootView = rootView;
    this.notificationIndicator = notificationIndicator;
    this.settingsItem = settingsItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent gives the RelativeLayout fitting layout params while returning the
    // root itself. Attaching on request needs a non-null parent.
    View root = inflater.inflate(R.layout.item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error message.
    int id;
    // Because the indicator is searched first, its ID is the one reported when both children are
    // absent.
    missingId: {
      id = R.id.notification_indicator;
      View notificationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (notificationIndicator == null) {
        break missingId;
      }

      id = R.id.settings_item;
      TextView settingsItem = ViewBindings.findChildViewById(rootView, id);
      if (settingsItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemSettingsBinding((RelativeLayout) rootView, notificationIndicator,
          settingsItem);
    }
    // Resolves the missing integer ID to a readable name, for example one ending in
    // id/settings_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
