/*
 * Wraps the fragment_property_match layout, whose root FrameLayout is also the container exposed
 * as flContainer. The inflate overloads build the tree and pass it to bind. bind does no id
 * lookup, so it cannot fail on a missing child, only on a null or non-FrameLayout root.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;

public final class FragmentPropertyMatchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private FragmentPropertyMatchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropertyMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropertyMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the layout root is returned. attachToParent true needs a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.fragment_property_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropertyMatchBinding bind(@NonNull View rootView) {
    // No child is looked up, so this explicit check is the only guard. A null root is reported by
    // name here instead of failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flContainer is the root itself, so flContainer and getRoot return the same object. The cast
    // throws ClassCastException if the root is not a FrameLayout.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new FragmentPropertyMatchBinding((FrameLayout) rootView, flContainer);
  }
}
