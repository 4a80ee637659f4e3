/*
 * Binds the og-frame item layout, whose root is an OgInfoFrame. bind casts that root and exposes
 * it both as getRoot() and as the ogInfoFrame field.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.OgInfoFrame;

public final class ItemActivityOgFrameBinding implements ViewBinding {
  @NonNull
  private final OgInfoFrame rootView;

  @NonNull
  public final OgInfoFrame ogInfoFrame;

  private ItemActivityOgFrameBinding(@NonNull OgInfoFrame rootView,
      @NonNull OgInfoFrame ogInfoFrame) {
    this.rootView = rootView;
    this.ogInfoFrame = ogInfoFrame;
  }

  @Override
  @NonNull
  public OgInfoFrame getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityOgFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityOgFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate builds the root with the parent's layout params but never lets the inflater attach
    // it. bind then runs on the root, which is either detached or attached by hand.
    View root = inflater.inflate(R.layout.item_activity_og_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityOgFrameBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what keeps a null root from producing
    // a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    OgInfoFrame ogInfoFrame = (OgInfoFrame) rootView;

    return new ItemActivityOgFrameBinding((OgInfoFrame) rootView, ogInfoFrame);
  }
}
