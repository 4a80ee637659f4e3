/*
 * Wraps the share-post more-options sheet layout, a LinearLayout root holding one Button, in a
 * typed binding. inflate builds the layout, and bind either finds btn_send_link or throws naming
 * it.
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

public final class FragmentSharePostMoreOptionSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSendLink;

  /**
   * Private, so the button reference always comes from bind's successful lookup and is never null.
   */
  private FragmentSharePostMoreOptionSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSendLink) {
    this.rootView = rootView;
    this.btnSendLink = btnSendLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharePostMoreOptionSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharePostMoreOptionSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind receives the layout root; attaching happens only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_post_more_option_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharePostMoreOptionSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, any break means btn_send_link was not found under rootView. The cast
    // below also requires the root to be a LinearLayout.
    missingId: {
      id = R.id.btn_send_link;
      Button btnSendLink = ViewBindings.findChildViewById(rootView, id);
      if (btnSendLink == null) {
        break missingId;
      }

      return new FragmentSharePostMoreOptionSheetDialogBinding((LinearLayout) rootView, btnSendLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
