/*
 * Binds layout_edit_listing_property_location, whose LinearLayout root holds a CardView, six
 * address text fields and a show-address switch. inflate creates the tree, attaches it to a parent
 * when asked, and gives the root to bind. bind fetches the eight children by id, from
 * cvMapContainer through swShowAddress, and creates the binding only when none is missing. A
 * missing child ends bind with a NullPointerException that names the first id not found, so code
 * using the binding never needs to null-check these fields.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class LayoutEditListingPropertyLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvMapContainer;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBlockNumber;

  @NonNull
  public final EditText etBuildingName;

  @NonNull
  public final EditText etPostCode;

  @NonNull
  public final EditText etSuburb;

  @NonNull
  public final EditText etUnitNumber;

  @NonNull
  public final SwitchCompat swShowAddress;

  private LayoutEditListingPropertyLocationBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvMapContainer, @NonNull EditText etAddress,
      @NonNull EditText etBlockNumber, @NonNull EditText etBuildingName,
      @NonNull EditText etPostCode, @NonNull EditText etSuburb, @NonNull EditText etUnitNumber,
      @NonNull SwitchCompat swShowAddress) {
    this.rootView = rootView;
    this.cvMapContainer = cvMapContainer;
    this.etAddress = etAddress;
    this.etBlockNumber = etBlockNumber;
    this.etBuildingName = etBuildingName;
    this.etPostCode = etPostCode;
    this.etSuburb = etSuburb;
    this.etUnitNumber = etUnitNumber;
    this.swShowAddress = swShowAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditListingPropertyLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditListingPropertyLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned root is the layout's own root. When
    // attachToParent is true, the addView call below does the attaching.
    View root = inflater.inflate(R.layout.layout_edit_listing_property_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditListingPropertyLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the lookups decides which id the error reports. If both et_post_code and
    // et_suburb are absent, the error names et_post_code because it is tried first.
    missingId: {
      id = R.id.cv_map_container;
      CardView cvMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvMapContainer == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_block_number;
      EditText etBlockNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBlockNumber == null) {
        break missingId;
      }

      id = R.id.et_building_name;
      EditText etBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (etBuildingName == null) {
        break missingId;
      }

      id = R.id.et_post_code;
      EditText etPostCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostCode == null) {
        break missingId;
      }

      id = R.id.et_suburb;
      EditText etSuburb = ViewBindings.findChildViewById(rootView, id);
      if (etSuburb == null) {
        break missingId;
      }

      id = R.id.et_unit_number;
      EditText etUnitNumber = ViewBindings.findChildViewById(rootView, id);
      if (etUnitNumber == null) {
        break missingId;
      }

      id = R.id.sw_show_address;
      SwitchCompat swShowAddress = ViewBindings.findChildViewById(rootView, id);
      if (swShowAddress == null) {
        break missingId;
      }

      // Six of these arguments are EditText, so their order must follow the constructor's
      // parameters; a swap would compile and bind fields to the wrong views.
      return new LayoutEditListingPropertyLocationBinding((LinearLayout) rootView, cvMapContainer,
          etAddress, etBlockNumber, etBuildingName, etPostCode, etSuburb, etUnitNumber,
          swShowAddress);
    }
    // The resource name is looked up only on this failure path, so a successful bind never
    // resolves names. The cast LinearLayout root is also never checked here, since this point is
    // reached only when a child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
