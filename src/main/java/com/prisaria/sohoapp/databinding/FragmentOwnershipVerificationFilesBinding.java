/*
 * Keeps typed references to the files list and the submit button of the
 * fragment_ownership_verification_files layout. The inflate overloads create the view tree and
 * hand its root to bind. bind looks up both ids under the root and returns an instance only when
 * both are found, otherwise it throws naming the missing one. getRoot returns the RelativeLayout
 * root.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class FragmentOwnershipVerificationFilesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView files;

  @NonNull
  public final Button submit;

  private FragmentOwnershipVerificationFilesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView files, @NonNull Button submit) {
    this.rootView = rootView;
    this.files = files;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnershipVerificationFilesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnershipVerificationFilesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root. It is added to parent afterwards
    // only on request, which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_ownership_verification_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnershipVerificationFilesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The list is checked first, so if both views are absent the exception names files rather
      // than submit.
      id = R.id.files;
      RecyclerView files = ViewBindings.findChildViewById(rootView, id);
      if (files == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if a root of a type other than RelativeLayout is passed
      // in.
      return new FragmentOwnershipVerificationFilesBinding((RelativeLayout) rootView, files,
          submit);
    }
    // getResourceName turns the id into its full name. With the list present and the button
    // absent, the message ends in "id/submit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
