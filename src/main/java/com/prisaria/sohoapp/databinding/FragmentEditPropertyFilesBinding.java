/*
 * Binds the fragment_edit_property_files layout, whose root is a single RecyclerView, so no child
 * lookups are needed. inflate builds the view tree and hands it to bind, which casts the root and
 * stores it twice.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;

public final class FragmentEditPropertyFilesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same instance as rootView, since bind passes the one cast root for both constructor arguments.
   */
  @NonNull
  public final RecyclerView files;

  private FragmentEditPropertyFilesBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView files) {
    this.rootView = rootView;
    this.files = files;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPropertyFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPropertyFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_property_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPropertyFilesBinding bind(@NonNull View rootView) {
    // The check is explicit because the @NonNull annotation alone does not stop a caller from
    // passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is anything other than a RecyclerView.
    RecyclerView files = (RecyclerView) rootView;

    return new FragmentEditPropertyFilesBinding((RecyclerView) rootView, files);
  }
}
