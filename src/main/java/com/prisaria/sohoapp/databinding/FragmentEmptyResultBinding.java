/*
 * Binds the fragment_empty_result layout, a RelativeLayout root holding one required button.
 * inflate builds the tree, and bind looks up the button, failing with its resource name if it is
 * absent.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class FragmentEmptyResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdjustMapArea;

  private FragmentEmptyResultBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAdjustMapArea) {
    this.rootView = rootView;
    this.btnAdjustMapArea = btnAdjustMapArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching happens below and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_empty_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyResultBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block jumps straight to the error path, with id still set to the lookup
    // that failed.
    missingId: {
      id = R.id.btn_adjust_map_area;
      Button btnAdjustMapArea = ViewBindings.findChildViewById(rootView, id);
      if (btnAdjustMapArea == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentEmptyResultBinding((RelativeLayout) rootView, btnAdjustMapArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
