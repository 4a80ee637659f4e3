/*
 * Holds six typed views of the map_fav_destination_item layout for callers to fill in. The inflate
 * overloads create the layout and pass its root to bind. bind resolves each ID in field order and
 * stops at the first one missing, throwing a NullPointerException that names it. Otherwise it
 * builds the holder, whose fields never change afterwards. getRoot returns the outer LinearLayout.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class MapFavDestinationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID beneath the root, so it is a different view from the LinearLayout that getRoot
   * returns, despite having the same type.
   */
  @NonNull
  public final LinearLayout destinationInfoView;

  @NonNull
  public final ImageView imgTravelMethod;

  @NonNull
  public final TextView txtAddDestination;

  @NonNull
  public final TextView txtKm;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, once all six lookups have succeeded.
   */
  private MapFavDestinationItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout destinationInfoView, @NonNull ImageView imgTravelMethod,
      @NonNull TextView txtAddDestination, @NonNull TextView txtKm, @NonNull TextView txtTime,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.destinationInfoView = destinationInfoView;
    this.imgTravelMethod = imgTravelMethod;
    this.txtAddDestination = txtAddDestination;
    this.txtKm = txtKm;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFavDestinationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFavDestinationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind gets this layout's root and not the parent.
    // The parent, if any, only contributes layout params here.
    View root = inflater.inflate(R.layout.map_fav_destination_item, parent, false);
    // With a null parent, passing true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFavDestinationItemBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds exactly the ID that could not be
    // found.
    int id;
    missingId: {
      // The R.id names here are the same as the field names, so renaming an ID in the layout
      // breaks this reference at build time.
      id = R.id.destinationInfoView;
      LinearLayout destinationInfoView = ViewBindings.findChildViewById(rootView, id);
      if (destinationInfoView == null) {
        break missingId;
      }

      id = R.id.imgTravelMethod;
      ImageView imgTravelMethod = ViewBindings.findChildViewById(rootView, id);
      if (imgTravelMethod == null) {
        break missingId;
      }

      id = R.id.txtAddDestination;
      TextView txtAddDestination = ViewBindings.findChildViewById(rootView, id);
      if (txtAddDestination == null) {
        break missingId;
      }

      id = R.id.txtKm;
      TextView txtKm = ViewBindings.findChildViewById(rootView, id);
      if (txtKm == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new MapFavDestinationItemBinding((LinearLayout) rootView, destinationInfoView,
          imgTravelMethod, txtAddDestination, txtKm, txtTime, txtTitle);
    }
    // Example: with txtKm absent, the first three lookups succeed and the break leaves id at
    // R.id.txtKm, so the message ends with id/txtKm. txtTime and txtTitle are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
