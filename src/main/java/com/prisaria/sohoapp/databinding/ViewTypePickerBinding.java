/*
 * Binds a type picker made of an icon, a text label and left and right arrow images. Its layout is
 * inflated straight into a caller-supplied parent, and that parent becomes the binding's root, so
 * the picker exists only as content added to an existing ViewGroup. bind then looks up the four
 * views in order and fails on the first missing ID.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ViewTypePickerBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was handed to bind, rather than a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView toLeft;

  @NonNull
  public final ImageView toRight;

  private ViewTypePickerBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView text, @NonNull ImageView toLeft, @NonNull ImageView toRight) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
    this.toLeft = toLeft;
    this.toRight = toRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into an immediate NullPointerException with the
    // message "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the picker's views
    // become descendants of parent and bind can find them from it.
    inflater.inflate(R.layout.view_type_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTypePickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.to_left;
      ImageView toLeft = ViewBindings.findChildViewById(rootView, id);
      if (toLeft == null) {
        break missingId;
      }

      id = R.id.to_right;
      ImageView toRight = ViewBindings.findChildViewById(rootView, id);
      if (toRight == null) {
        break missingId;
      }

      // No cast is needed because the root is typed as plain View, so any view passed to bind is
      // accepted as the root.
      return new ViewTypePickerBinding(rootView, icon, text, toLeft, toRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
