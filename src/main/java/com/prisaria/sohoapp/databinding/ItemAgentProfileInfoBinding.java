/*
 * Binds the agent profile info item. Only its LinearLayout root is exposed, so bind just checks
 * for null and casts.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;

public final class ItemAgentProfileInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemAgentProfileInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps only the layout params declared in its own layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added via parent.addView, so parent must not be null
    // in that case.
    View root = inflater.inflate(R.layout.item_agent_profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentProfileInfoBinding bind(@NonNull View rootView) {
    // Null must be caught here because the cast in the next step lets null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAgentProfileInfoBinding((LinearLayout) rootView);
  }
}
