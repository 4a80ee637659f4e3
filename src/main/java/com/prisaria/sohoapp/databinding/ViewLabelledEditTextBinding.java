/*
 * Gives typed access to the view_labelled_edit_text layout: a LinearLayout root holding an
 * EditText input and a TextView label. Both inflate overloads end in bind. bind looks up the two
 * children by id and either returns a binding over them or throws an exception naming the first
 * missing one.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ViewLabelledEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvLabel;

  private ViewLabelledEditTextBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabelledEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLabelledEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false whatever the caller asked, so the parent only shapes
    // its layout parameters. A true flag then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_labelled_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLabelledEditTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The input is checked before the label. With both absent, the message reports etInput, since
    // id still holds that value when the block breaks.
    missingId: {
      id = R.id.etInput;
      // A child with id etInput that is not an EditText fails with a ClassCastException here
      // rather than producing the missing-view message.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Requires the root given to bind to be a LinearLayout.
      return new ViewLabelledEditTextBinding((LinearLayout) rootView, etInput, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
