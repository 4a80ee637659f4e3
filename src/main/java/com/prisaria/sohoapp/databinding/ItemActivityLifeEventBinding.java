/*
 * Binds the life-event item, whose root view is the PostEventContainer itself. bind therefore only
 * checks and casts the root rather than searching for children.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.PostEventContainer;

public final class ItemActivityLifeEventBinding implements ViewBinding {
  @NonNull
  private final PostEventContainer rootView;

  @NonNull
  public final PostEventContainer postEventContainer;

  private ItemActivityLifeEventBinding(@NonNull PostEventContainer rootView,
      @NonNull PostEventContainer postEventContainer) {
    this.rootView = rootView;
    this.postEventContainer = postEventContainer;
  }

  @Override
  @NonNull
  public PostEventContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityLifeEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params come only from the layout file and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityLifeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_life_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityLifeEventBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException when the layout root is some other view type.
    PostEventContainer postEventContainer = (PostEventContainer) rootView;

    // Both fields hold the same PostEventContainer instance.
    return new ItemActivityLifeEventBinding((PostEventContainer) rootView, postEventContainer);
  }
}
