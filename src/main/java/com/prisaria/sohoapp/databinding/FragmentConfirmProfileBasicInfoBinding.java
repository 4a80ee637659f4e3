/*
 * Gives typed access to the confirm profile layout: a scrolling root, a confirm button, two
 * LabelledEditText fields and a header text view. Both inflate overloads end in bind, which looks
 * up the four children in a fixed order and builds the binding only when all are present. The
 * fields are final, so an instance keeps pointing at the views it was built from.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.LabelledEditText;

public final class FragmentConfirmProfileBasicInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final LabelledEditText letFirstName;

  @NonNull
  public final LabelledEditText letLastName;

  @NonNull
  public final TextView tvHeader;

  private FragmentConfirmProfileBasicInfoBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnConfirm, @NonNull LabelledEditText letFirstName,
      @NonNull LabelledEditText letLastName, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.letFirstName = letFirstName;
    this.letLastName = letLastName;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmProfileBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmProfileBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirm_profile_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmProfileBasicInfoBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    // Lookups run in declaration order and stop at the first absent view, so the exception names
    // only that one; for example, if let_first_name and tv_header are both missing, id still holds
    // let_first_name when the break happens and tv_header is never checked.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.let_first_name;
      LabelledEditText letFirstName = ViewBindings.findChildViewById(rootView, id);
      if (letFirstName == null) {
        break missingId;
      }

      id = R.id.let_last_name;
      LabelledEditText letLastName = ViewBindings.findChildViewById(rootView, id);
      if (letLastName == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; binding a view of another type throws
      // ClassCastException here rather than the missing-view exception.
      return new FragmentConfirmProfileBasicInfoBinding((ScrollView) rootView, btnConfirm,
          letFirstName, letLastName, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
