/*
 * Wires EditProfileActivity to its layout. The constructor resolves each required view from a
 * source view into the activity's fields and attaches click handlers for the cover image, profile
 * image, primary button and back button, each forwarding to one activity method. unbind may run at
 * most once. It clears every field and listener so the views and the activity stop referencing
 * each other.
 */
package com.prisaria.sohoapp.feature.home.more.profile.edit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.ConfigMobileNumberView;
import com.prisaria.sohoapp.views.FormEditText;
import com.prisaria.sohoapp.views.ProgressImageView;

public final class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  /**
   * Each of these four fields holds a view that was given a click listener, kept only so unbind
   * can remove that listener later.
   */
  private View view7f0a036a;

  private View view7f0a0369;

  private View view7f0a012e;

  private View view7f0a02fa;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs or the required lookups fail.
   */
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is absent from source, and the AsType variants also
   * throw if the view is not the expected class, so layout and fields must stay in step.
   */
  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvFirstName = Utils.findRequiredViewAsType(source, R.id.tv_first_name, "field 'tvFirstName'", TextView.class);
    target.tvRoleAndCity = Utils.findRequiredViewAsType(source, R.id.tv_role_and_city, "field 'tvRoleAndCity'", TextView.class);
    target.tvInitial = Utils.findRequiredViewAsType(source, R.id.tv_initial, "field 'tvInitial'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", FormEditText.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", FormEditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", FormEditText.class);
    target.etLiveAt = Utils.findRequiredViewAsType(source, R.id.et_live_at, "field 'etLiveAt'", FormEditText.class);
    target.etIntro = Utils.findRequiredViewAsType(source, R.id.et_intro, "field 'etIntro'", EditText.class);
    // The cover image is both a field and a click target, so the view is found once, cast for the
    // field, then reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_profile_cover, "field 'ivProfileCover' and method 'onProfileCoverClicked'");
    target.ivProfileCover = Utils.castView(view, R.id.iv_profile_cover, "field 'ivProfileCover'", ProgressImageView.class);
    view7f0a036a = view;
    // The debouncing listener filters out rapid repeated taps, so one burst of taps does not run
    // onProfileCoverClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileCoverClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile' and method 'onProfileImageClicked'");
    target.ivProfile = Utils.castView(view, R.id.iv_profile, "field 'ivProfile'", ProgressImageView.class);
    view7f0a0369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileImageClicked();
      }
    });
    target.configMobileView = Utils.findRequiredViewAsType(source, R.id.config_mobile_view, "field 'configMobileView'", ConfigMobileNumberView.class);
    target.svProfile = Utils.findRequiredViewAsType(source, R.id.sv_profile, "field 'svProfile'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_primary, "field 'btnPrimary' and method 'onUpdateProfileClick'");
    target.btnPrimary = Utils.castView(view, R.id.btn_primary, "field 'btnPrimary'", Button.class);
    view7f0a012e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateProfileClick();
      }
    });
    target.tvCoverPhotoUploadAction = Utils.findRequiredViewAsType(source, R.id.tv_cover_photo_upload_action, "field 'tvCoverPhotoUploadAction'", TextView.class);
    target.tvProfilePhotoUploadAction = Utils.findRequiredViewAsType(source, R.id.tv_profile_photo_upload_action, "field 'tvProfilePhotoUploadAction'", TextView.class);
    target.txtAccountDelete = Utils.findRequiredViewAsType(source, R.id.txtAccountDelete, "field 'txtAccountDelete'", TextView.class);
    // The back button is bound only for its click, so no activity field is assigned for it.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onBackClick'");
    view7f0a02fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditProfileActivity target = this.target;
    // A second call finds target already null and fails, so a double unbind shows up as an error
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field keeps the activity from holding detached views after unbind.
    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.tvFirstName = null;
    target.tvRoleAndCity = null;
    target.tvInitial = null;
    target.etEmail = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etLiveAt = null;
    target.etIntro = null;
    target.ivProfileCover = null;
    target.ivProfile = null;
    target.configMobileView = null;
    target.svProfile = null;
    target.btnPrimary = null;
    target.tvCoverPhotoUploadAction = null;
    target.tvProfilePhotoUploadAction = null;
    target.txtAccountDelete = null;

    // Each anonymous listener captures target, so clearing them breaks the view-to-activity
    // reference. The view fields are then dropped as well.
    view7f0a036a.setOnClickListener(null);
    view7f0a036a = null;
    view7f0a0369.setOnClickListener(null);
    view7f0a0369 = null;
    view7f0a012e.setOnClickListener(null);
    view7f0a012e = null;
    view7f0a02fa.setOnClickListener(null);
    view7f0a02fa = null;
  }
}
