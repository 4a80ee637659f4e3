/*
 * Wires thirty-four views of a property card into PropertyViewHolder fields when constructed, and
 * nulls every one of them on unbind. Each view is fetched from the source layout by resource id
 * and checked against the class passed. unbind drops the holder reference first and then clears
 * the fields in binding order. Compared with PropertyViewHolderV5_ViewBinding, this binding uses
 * AmenitiesView and MediaSummaryView, reads the map view as an ImageView from iv_map, and adds the
 * layout_shadow and layout_shadow_line views.
 */
package com.prisaria.sohoapp.feature.home.marketplace.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.AmenitiesView;
import com.prisaria.sohoapp.views.InfiniteRotationView;
import com.prisaria.sohoapp.views.InteractionButtonView;
import com.prisaria.sohoapp.views.MediaSummaryView;

public class PropertyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being populated. unbind nulls it, and its null value is what makes a repeated
   * unbind fail.
   */
  private PropertyViewHolder target;

  public PropertyViewHolder_ViewBinding(PropertyViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing from source or if the view found is not an
    // instance of the given class. The quoted field name appears in that error, so it should match
    // the holder field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPropertyType = Utils.findRequiredViewAsType(source, R.id.tv_property_type, "field 'tvPropertyType'", TextView.class);
    target.cvProperty = Utils.findRequiredViewAsType(source, R.id.cv_property, "field 'cvProperty'", MaterialCardView.class);
    target.ivFollowingIndicator = Utils.findRequiredViewAsType(source, R.id.iv_following_indicator, "field 'ivFollowingIndicator'", ImageView.class);
    target.tvListingCategory = Utils.findRequiredViewAsType(source, R.id.tv_listing_category, "field 'tvListingCategory'", TextView.class);
    target.galleryView = Utils.findRequiredViewAsType(source, R.id.gallery_view, "field 'galleryView'", InfiniteRotationView.class);
    // Checked as AmenitiesView, so the av_amenities view in this layout must be that class or a
    // subclass.
    target.avAmenities = Utils.findRequiredViewAsType(source, R.id.av_amenities, "field 'avAmenities'", AmenitiesView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ibOptions = Utils.findRequiredViewAsType(source, R.id.ib_options, "field 'ibOptions'", ImageButton.class);
    target.tvStationCode = Utils.findRequiredViewAsType(source, R.id.tv_station_code, "field 'tvStationCode'", TextView.class);
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    // The id is tv_distance, not one named after the field, so search the layout for tv_distance
    // when changing this view.
    target.tvStationDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvStationDistance'", TextView.class);
    target.llTrainInfo = Utils.findRequiredViewAsType(source, R.id.ll_train_info, "field 'llTrainInfo'", LinearLayout.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.txtScore = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'txtScore'", TextView.class);
    // The overlay frames come from left_overlay, right_overlay, bottom_overlay and top_overlay,
    // ids without the fl prefix the fields use.
    target.flLeftOverlay = Utils.findRequiredViewAsType(source, R.id.left_overlay, "field 'flLeftOverlay'", FrameLayout.class);
    target.flRightOverlay = Utils.findRequiredViewAsType(source, R.id.right_overlay, "field 'flRightOverlay'", FrameLayout.class);
    target.flBottomOverlay = Utils.findRequiredViewAsType(source, R.id.bottom_overlay, "field 'flBottomOverlay'", FrameLayout.class);
    target.flTopOverlay = Utils.findRequiredViewAsType(source, R.id.top_overlay, "field 'flTopOverlay'", FrameLayout.class);
    // Checked as MediaSummaryView; a layout holding a different class under media_summary_view
    // fails the cast at bind time.
    target.mediaSummaryView = Utils.findRequiredViewAsType(source, R.id.media_summary_view, "field 'mediaSummaryView'", MediaSummaryView.class);
    // Read as a plain ImageView from iv_map, so the holder field can only rely on ImageView
    // behaviour.
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'ivMap'", ImageView.class);
    // The field is btnShareProperty here, while the view is a TextView under the
    // btn_share_property id.
    target.btnShareProperty = Utils.findRequiredViewAsType(source, R.id.btn_share_property, "field 'btnShareProperty'", TextView.class);
    // Fetched with no class check, so any view type under this id is accepted and stored as a
    // View.
    target.vInteractionIndicator = Utils.findRequiredView(source, R.id.v_interaction_indicator, "field 'vInteractionIndicator'");
    target.interactionBtnPanel = Utils.findRequiredViewAsType(source, R.id.interaction_btn_panel, "field 'interactionBtnPanel'", InteractionButtonView.class);
    // The agency name reads the tv_name id, and the logo a few lines below reads piv_agency_logo;
    // neither id follows its field name.
    target.agencyNameTxt = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'agencyNameTxt'", TextView.class);
    target.agentRatingTxt = Utils.findRequiredViewAsType(source, R.id.txt_agent_rating, "field 'agentRatingTxt'", TextView.class);
    target.imgAgent = Utils.findRequiredViewAsType(source, R.id.img_agent, "field 'imgAgent'", ShapeableImageView.class);
    target.imgAgencyLogo = Utils.findRequiredViewAsType(source, R.id.piv_agency_logo, "field 'imgAgencyLogo'", ImageView.class);
    target.imgStar = Utils.findRequiredViewAsType(source, R.id.img_star, "field 'imgStar'", ImageView.class);
    target.layoutAgency = Utils.findRequiredViewAsType(source, R.id.layout_agency, "field 'layoutAgency'", LinearLayout.class);
    // The two shadow containers are required like the others, so the layout must contain both ids
    // as LinearLayouts or binding throws.
    target.layoutShadow = Utils.findRequiredViewAsType(source, R.id.layout_shadow, "field 'layoutShadow'", LinearLayout.class);
    target.layoutShadowLine = Utils.findRequiredViewAsType(source, R.id.layout_shadow_line, "field 'layoutShadowLine'", LinearLayout.class);
    target.layoutRating = Utils.findRequiredViewAsType(source, R.id.layout_rating, "field 'layoutRating'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PropertyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind throws at the check above instead of running
    // again.
    this.target = null;

    // After these assignments the holder keeps no references to the bound views, and any later
    // dereference of them throws a NullPointerException.
    target.tvTitle = null;
    target.tvAddress = null;
    target.tvPropertyType = null;
    target.cvProperty = null;
    target.ivFollowingIndicator = null;
    target.tvListingCategory = null;
    target.galleryView = null;
    target.avAmenities = null;
    target.tvState = null;
    target.ibOptions = null;
    target.tvStationCode = null;
    target.tvStationName = null;
    target.tvStationDistance = null;
    target.llTrainInfo = null;
    target.llScore = null;
    target.txtScore = null;
    target.flLeftOverlay = null;
    target.flRightOverlay = null;
    target.flBottomOverlay = null;
    target.flTopOverlay = null;
    target.mediaSummaryView = null;
    target.ivMap = null;
    target.btnShareProperty = null;
    target.vInteractionIndicator = null;
    target.interactionBtnPanel = null;
    target.agencyNameTxt = null;
    target.agentRatingTxt = null;
    target.imgAgent = null;
    target.imgAgencyLogo = null;
    target.imgStar = null;
    target.layoutAgency = null;
    target.layoutShadow = null;
    target.layoutShadowLine = null;
    target.layoutRating = null;
  }
}
