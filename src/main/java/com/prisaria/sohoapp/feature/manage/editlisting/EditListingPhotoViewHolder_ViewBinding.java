/*
 * Binds the photo, cover indicator overlay, delete button, and next and previous buttons of an
 * EditListingPhotoViewHolder from its item view, and clears them on unbind. No listeners are
 * attached here; this binding only assigns fields.
 */
package com.prisaria.sohoapp.feature.manage.editlisting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.ProgressImageView;

public final class EditListingPhotoViewHolder_ViewBinding implements Unbinder {
  private EditListingPhotoViewHolder target;

  public EditListingPhotoViewHolder_ViewBinding(EditListingPhotoViewHolder target, View source) {
    this.target = target;

    target.pivPhoto = Utils.findRequiredViewAsType(source, R.id.piv_photo, "field 'pivPhoto'", ProgressImageView.class);
    target.rlCoverIndicatorOverlay = Utils.findRequiredViewAsType(source, R.id.rl_cover_indicator_overlay, "field 'rlCoverIndicatorOverlay'", RelativeLayout.class);
    // btnDelete is an ImageButton, while btnNext and btnPrevious are Buttons. A layout that swaps
    // these types makes the lookup throw.
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", ImageButton.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.btnPrevious = Utils.findRequiredViewAsType(source, R.id.btn_previous, "field 'btnPrevious'", Button.class);
  }

  @Override
  public void unbind() {
    EditListingPhotoViewHolder target = this.target;
    // A second unbind throws here, since the first one nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pivPhoto = null;
    target.rlCoverIndicatorOverlay = null;
    target.btnDelete = null;
    target.btnNext = null;
    target.btnPrevious = null;
  }
}
