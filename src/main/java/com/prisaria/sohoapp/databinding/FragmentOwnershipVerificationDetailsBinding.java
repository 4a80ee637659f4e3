/*
 * Keeps a typed reference to the attach-files button of the
 * fragment_ownership_verification_details layout, alongside the root LinearLayout returned by
 * getRoot. The inflate overloads create the tree and pass its root to bind. bind looks up the
 * single button id and either returns an instance or throws.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class FragmentOwnershipVerificationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button attachFiles;

  private FragmentOwnershipVerificationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button attachFiles) {
    this.rootView = rootView;
    this.attachFiles = attachFiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnershipVerificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnershipVerificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. attachToParent true requires a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_ownership_verification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnershipVerificationDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.attach_files;
      Button attachFiles = ViewBindings.findChildViewById(rootView, id);
      if (attachFiles == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new FragmentOwnershipVerificationDetailsBinding((LinearLayout) rootView, attachFiles);
    }
    // attach_files is the only id checked here, so whenever this line is reached the message names
    // attach_files.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
