/*
 * Binds the tab_item_matches layout, a LinearLayout root holding a FrameLayout, an ImageButton and
 * a TextView label, to typed fields. Inflation always goes through bind, which looks up
 * fl_settings, ib_settings and label in that order beneath the root. bind stops at the first
 * missing view and reports its resource name in a NullPointerException; the private constructor is
 * reached only after all three are found.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class TabItemMatchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSettings;

  @NonNull
  public final ImageButton ibSettings;

  @NonNull
  public final TextView label;

  private TabItemMatchesBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSettings,
      @NonNull ImageButton ibSettings, @NonNull TextView label) {
    this.rootView = rootView;
    this.flSettings = flSettings;
    this.ibSettings = ibSettings;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the returned view is this layout's root, not the
    // parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.tab_item_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that already exists. The three lookups search the root's descendants, so these
   * ids must sit below the root rather than on it.
   */
  @NonNull
  public static TabItemMatchesBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // For example, when fl_settings and ib_settings are found but label is not, id is left at
    // R.id.label, the block is exited, and the exception below names that id.
    missingId: {
      id = R.id.fl_settings;
      FrameLayout flSettings = ViewBindings.findChildViewById(rootView, id);
      if (flSettings == null) {
        break missingId;
      }

      id = R.id.ib_settings;
      ImageButton ibSettings = ViewBindings.findChildViewById(rootView, id);
      if (ibSettings == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a missing child is
      // reported even when the root's type is also wrong.
      return new TabItemMatchesBinding((LinearLayout) rootView, flSettings, ibSettings, label);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
