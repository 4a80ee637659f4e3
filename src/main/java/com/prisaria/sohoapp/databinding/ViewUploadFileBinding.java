/*
 * Binds the file upload row layout, rooted at a RelativeLayout, to its cancel button, progress
 * bar, progress container and two text labels. Callers get a binding through either inflate
 * overload or by passing an existing tree to bind. Every route runs the same five lookups in field
 * order and builds the binding only when each one succeeds. Otherwise it throws with the missing
 * view's resource name.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ViewUploadFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtnCancel;

  @NonNull
  public final ProgressBar pbUpload;

  /**
   * Typed like the root but obtained by an ID lookup, whereas the root is the view passed to bind;
   * keep the two apart when changing the layout.
   */
  @NonNull
  public final RelativeLayout rlProgressContainer;

  @NonNull
  public final TextView tvUploadAction;

  @NonNull
  public final TextView tvUploadingTitle;

  private ViewUploadFileBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibtnCancel,
      @NonNull ProgressBar pbUpload, @NonNull RelativeLayout rlProgressContainer,
      @NonNull TextView tvUploadAction, @NonNull TextView tvUploadingTitle) {
    this.rootView = rootView;
    this.ibtnCancel = ibtnCancel;
    this.pbUpload = pbUpload;
    this.rlProgressContainer = rlProgressContainer;
    this.tvUploadAction = tvUploadAction;
    this.tvUploadingTitle = tvUploadingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached; the
    // caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards gives bind the inflated
    // root on both paths; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_upload_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUploadFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // The first absent view wins; for example, if ibtn_cancel and pb_upload exist but
    // rl_progress_container does not, id is left at R.id.rl_progress_container and the message
    // names that entry.
    missingId: {
      id = R.id.ibtn_cancel;
      ImageButton ibtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (ibtnCancel == null) {
        break missingId;
      }

      id = R.id.pb_upload;
      ProgressBar pbUpload = ViewBindings.findChildViewById(rootView, id);
      if (pbUpload == null) {
        break missingId;
      }

      id = R.id.rl_progress_container;
      RelativeLayout rlProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressContainer == null) {
        break missingId;
      }

      id = R.id.tv_upload_action;
      TextView tvUploadAction = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadAction == null) {
        break missingId;
      }

      id = R.id.tv_uploading_title;
      TextView tvUploadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadingTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ViewUploadFileBinding((RelativeLayout) rootView, ibtnCancel, pbUpload,
          rlProgressContainer, tvUploadAction, tvUploadingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
