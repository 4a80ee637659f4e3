/*
 * Gives typed access to the ten views of the activity_edit_profile layout under a RelativeLayout
 * root. The view under change_profile_photo is wrapped in a HeaderCustomizeProfileBinding, and the
 * toolbar is wrapped in a Toolbar1Binding. Both inflate overloads end in bind. bind checks each id
 * in a fixed order, builds the nested bindings, and throws a NullPointerException naming the first
 * missing id.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.ConfigMobileNumberView;
import com.prisaria.sohoapp.views.FormEditText;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the HeaderCustomizeProfileBinding built in bind from the view under
   * R.id.change_profile_photo, not the view itself.
   */
  @NonNull
  public final HeaderCustomizeProfileBinding changeProfilePhoto;

  @NonNull
  public final ConfigMobileNumberView configMobileView;

  @NonNull
  public final FormEditText etEmail;

  @NonNull
  public final FormEditText etFirstName;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final FormEditText etLastName;

  @NonNull
  public final FormEditText etLiveAt;

  @NonNull
  public final ScrollView svProfile;

  /**
   * Holds the Toolbar1Binding built from the view under R.id.toolbar.
   */
  @NonNull
  public final Toolbar1Binding toolbar;

  @NonNull
  public final TextView txtAccountDelete;

  /**
   * Private; only bind calls it, once all ten lookups have succeeded.
   */
  private ActivityEditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderCustomizeProfileBinding changeProfilePhoto,
      @NonNull ConfigMobileNumberView configMobileView, @NonNull FormEditText etEmail,
      @NonNull FormEditText etFirstName, @NonNull EditText etIntro,
      @NonNull FormEditText etLastName, @NonNull FormEditText etLiveAt,
      @NonNull ScrollView svProfile, @NonNull Toolbar1Binding toolbar,
      @NonNull TextView txtAccountDelete) {
    this.rootView = rootView;
    this.changeProfilePhoto = changeProfilePhoto;
    this.configMobileView = configMobileView;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etIntro = etIntro;
    this.etLastName = etLastName;
    this.etLiveAt = etLiveAt;
    this.svProfile = svProfile;
    this.toolbar = toolbar;
    this.txtAccountDelete = txtAccountDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.change_profile_photo;
      View changeProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (changeProfilePhoto == null) {
        break missingId;
      }
      // The header is wrapped only after its view is confirmed non-null.
      HeaderCustomizeProfileBinding binding_changeProfilePhoto = HeaderCustomizeProfileBinding.bind(changeProfilePhoto);

      id = R.id.config_mobile_view;
      ConfigMobileNumberView configMobileView = ViewBindings.findChildViewById(rootView, id);
      if (configMobileView == null) {
        break missingId;
      }

      id = R.id.et_email;
      FormEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      FormEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_intro;
      EditText etIntro = ViewBindings.findChildViewById(rootView, id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      FormEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_live_at;
      FormEditText etLiveAt = ViewBindings.findChildViewById(rootView, id);
      if (etLiveAt == null) {
        break missingId;
      }

      id = R.id.sv_profile;
      ScrollView svProfile = ViewBindings.findChildViewById(rootView, id);
      if (svProfile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      Toolbar1Binding binding_toolbar = Toolbar1Binding.bind(toolbar);

      // Unlike the other ids here, this one is written in camelCase. The lookup uses the layout's
      // id exactly as it is declared, so renaming it in the layout means changing this line too.
      id = R.id.txtAccountDelete;
      TextView txtAccountDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityEditProfileBinding((RelativeLayout) rootView, binding_changeProfilePhoto,
          configMobileView, etEmail, etFirstName, etIntro, etLastName, etLiveAt, svProfile,
          binding_toolbar, txtAccountDelete);
    }
    // Example: every view through sv_profile is found but the toolbar is not. Then id is
    // R.id.toolbar, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
