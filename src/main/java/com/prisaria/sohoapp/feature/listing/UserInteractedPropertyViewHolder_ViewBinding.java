/*
 * Fills a property row's ten view fields from views found under the row's root view. These cover
 * an image, several text labels, an amenities view, an options button and a map image. Each lookup
 * is typed, so a layout whose views have different classes fails at binding time. No listeners are
 * attached, so unbind only clears fields and throws on a second call.
 */
package com.prisaria.sohoapp.feature.listing;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.AmenitiesView;
import com.prisaria.sohoapp.views.RoundedCornerImageView;

public final class UserInteractedPropertyViewHolder_ViewBinding implements Unbinder {
  private UserInteractedPropertyViewHolder target;

  public UserInteractedPropertyViewHolder_ViewBinding(UserInteractedPropertyViewHolder target,
      View source) {
    this.target = target;

    // Expects the app's RoundedCornerImageView; a plain ImageView under iv_property makes this
    // throw IllegalStateException.
    target.ivProperty = Utils.findRequiredViewAsType(source, R.id.iv_property, "field 'ivProperty'", RoundedCornerImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPropertyType = Utils.findRequiredViewAsType(source, R.id.tv_property_type, "field 'tvPropertyType'", TextView.class);
    target.tvMaybeLabel = Utils.findRequiredViewAsType(source, R.id.tv_maybe_label, "field 'tvMaybeLabel'", TextView.class);
    target.tvTimeStamp = Utils.findRequiredViewAsType(source, R.id.tv_timestamp, "field 'tvTimeStamp'", TextView.class);
    // The cast to the app's AmenitiesView fails in the same way if the layout holds another view
    // type.
    target.avAmenities = Utils.findRequiredViewAsType(source, R.id.av_amenities, "field 'avAmenities'", AmenitiesView.class);
    target.tvNextInspectionTime = Utils.findRequiredViewAsType(source, R.id.tv_next_inspection_time, "field 'tvNextInspectionTime'", TextView.class);
    // Only found and stored here; any click handling for this button is set up elsewhere.
    target.ibOptions = Utils.findRequiredViewAsType(source, R.id.ib_options, "field 'ibOptions'", ImageButton.class);
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'ivMap'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserInteractedPropertyViewHolder target = this.target;
    // target becomes null after the first unbind, so a repeated call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.ivProperty = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.tvPropertyType = null;
    target.tvMaybeLabel = null;
    target.tvTimeStamp = null;
    target.avAmenities = null;
    target.tvNextInspectionTime = null;
    target.ibOptions = null;
    target.ivMap = null;
  }
}
