/*
 * Binds the item_map layout: a LinearLayout root containing a Google Maps MapView, the card and
 * container around it, and two address text views. inflate creates the tree and passes it to bind,
 * which looks up the five children by ID in a fixed order and builds the holder through the
 * private constructor. At the first lookup that finds nothing, bind stops and throws a
 * NullPointerException naming that view's resource. The holder only stores references and calls
 * nothing on the views.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.prisaria.sohoapp.R;

public final class ItemMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView contactAgentCard;

  /**
   * Google Maps MapView. This holder forwards none of its lifecycle methods, so whoever owns the
   * screen has to call them.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RelativeLayout propertyMap;

  @NonNull
  public final TextView tvBuildingName;

  @NonNull
  public final TextView tvFullAddress;

  private ItemMapBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView contactAgentCard, @NonNull MapView map,
      @NonNull RelativeLayout propertyMap, @NonNull TextView tvBuildingName,
      @NonNull TextView tvFullAddress) {
    this.rootView = rootView;
    this.contactAgentCard = contactAgentCard;
    this.map = map;
    this.propertyMap = propertyMap;
    this.tvBuildingName = tvBuildingName;
    this.tvFullAddress = tvFullAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; parent, if given, only supplies layout params. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Lookup order is contact_agent_card, map, property_map, tv_building_name, tv_full_address.
      // id is reassigned before each step, so after a break it holds the first ID that failed.
      id = R.id.contact_agent_card;
      MaterialCardView contactAgentCard = ViewBindings.findChildViewById(rootView, id);
      if (contactAgentCard == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.property_map;
      RelativeLayout propertyMap = ViewBindings.findChildViewById(rootView, id);
      if (propertyMap == null) {
        break missingId;
      }

      id = R.id.tv_building_name;
      TextView tvBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingName == null) {
        break missingId;
      }

      id = R.id.tv_full_address;
      TextView tvFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFullAddress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of item_map is not a LinearLayout.
      return new ItemMapBinding((LinearLayout) rootView, contactAgentCard, map, propertyMap,
          tvBuildingName, tvFullAddress);
    }
    // getResourceName turns the failed numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
