/*
 * Gives typed access to the ten views of the activity_edit_group layout under a RelativeLayout
 * root. Two of these views are stored as their own bindings rather than raw views: the one under
 * ll_cta_container becomes a ViewPrimaryButtonBinding and the toolbar becomes a Toolbar1Binding.
 * inflate produces the root and delegates to bind. bind checks each id in order, builds the nested
 * bindings as it goes, and throws a NullPointerException naming the first id it cannot find.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.FormEditText;
import com.prisaria.sohoapp.views.ProgressImageView;
import com.prisaria.sohoapp.views.UploadFileView;

public final class ActivityEditGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDeleteGroup;

  @NonNull
  public final CardView cvCoverPhoto;

  @NonNull
  public final EditText etCreatedFor;

  @NonNull
  public final FormEditText fetGroupName;

  /**
   * Holds a ViewPrimaryButtonBinding, not a layout widget. bind builds it from the view found
   * under R.id.ll_cta_container.
   */
  @NonNull
  public final ViewPrimaryButtonBinding llCtaContainer;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final ProgressImageView pivCoverPhoto;

  /**
   * Holds the Toolbar1Binding built from the view under R.id.toolbar.
   */
  @NonNull
  public final Toolbar1Binding toolbar;

  @NonNull
  public final TextView tvReplaceAction;

  @NonNull
  public final UploadFileView ufvCover;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ActivityEditGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDeleteGroup, @NonNull CardView cvCoverPhoto,
      @NonNull EditText etCreatedFor, @NonNull FormEditText fetGroupName,
      @NonNull ViewPrimaryButtonBinding llCtaContainer, @NonNull LinearLayout llForm,
      @NonNull ProgressImageView pivCoverPhoto, @NonNull Toolbar1Binding toolbar,
      @NonNull TextView tvReplaceAction, @NonNull UploadFileView ufvCover) {
    this.rootView = rootView;
    this.btnDeleteGroup = btnDeleteGroup;
    this.cvCoverPhoto = cvCoverPhoto;
    this.etCreatedFor = etCreatedFor;
    this.fetGroupName = fetGroupName;
    this.llCtaContainer = llCtaContainer;
    this.llForm = llForm;
    this.pivCoverPhoto = pivCoverPhoto;
    this.toolbar = toolbar;
    this.tvReplaceAction = tvReplaceAction;
    this.ufvCover = ufvCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because attaching always happens
    // through the addView below.
    View root = inflater.inflate(R.layout.activity_edit_group, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so a break leaves id naming the missing view for the message
    // below.
    missingId: {
      id = R.id.btn_delete_group;
      Button btnDeleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteGroup == null) {
        break missingId;
      }

      id = R.id.cv_cover_photo;
      CardView cvCoverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvCoverPhoto == null) {
        break missingId;
      }

      id = R.id.et_created_for;
      EditText etCreatedFor = ViewBindings.findChildViewById(rootView, id);
      if (etCreatedFor == null) {
        break missingId;
      }

      id = R.id.fet_group_name;
      FormEditText fetGroupName = ViewBindings.findChildViewById(rootView, id);
      if (fetGroupName == null) {
        break missingId;
      }

      id = R.id.ll_cta_container;
      View llCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCtaContainer == null) {
        break missingId;
      }
      // Built right after the null check, so ViewPrimaryButtonBinding.bind never receives null
      // from this method.
      ViewPrimaryButtonBinding binding_llCtaContainer = ViewPrimaryButtonBinding.bind(llCtaContainer);

      id = R.id.ll_form;
      LinearLayout llForm = ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.piv_cover_photo;
      ProgressImageView pivCoverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pivCoverPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // As with the CTA container, the raw view is wrapped only once it is known to exist.
      Toolbar1Binding binding_toolbar = Toolbar1Binding.bind(toolbar);

      id = R.id.tv_replace_action;
      TextView tvReplaceAction = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceAction == null) {
        break missingId;
      }

      id = R.id.ufv_cover;
      UploadFileView ufvCover = ViewBindings.findChildViewById(rootView, id);
      if (ufvCover == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityEditGroupBinding((RelativeLayout) rootView, btnDeleteGroup, cvCoverPhoto,
          etCreatedFor, fetGroupName, binding_llCtaContainer, llForm, pivCoverPhoto,
          binding_toolbar, tvReplaceAction, ufvCover);
    }
    // Example: every view up to ll_form exists but piv_cover_photo does not. Then id is
    // R.id.piv_cover_photo here, and the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
