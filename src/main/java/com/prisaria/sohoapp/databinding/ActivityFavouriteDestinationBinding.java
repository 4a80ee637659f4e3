/*
 * Binds the activity_favourite_destination layout, a ConstraintLayout root with add, remove and
 * back buttons, a CountryFlagIconView, a destination EditText, a default switch and its
 * LinearLayout, a NestedScrollView, a MaterialCardView, a toolbar and two text views. The inflate
 * methods build the tree and pass it to bind. bind checks the twelve children one at a time and
 * throws on the first absent one, so the constructor runs only with every view present. getRoot
 * returns the ConstraintLayout for the caller to place on screen.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.CountryFlagIconView;

public final class ActivityFavouriteDestinationBinding implements ViewBinding {
  /**
   * Exposed only by getRoot; bind requires the root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  /**
   * btnBack is an ImageButton while btnAdd and btnRemove are MaterialButtons, so code that handles
   * all three must not assume one button class.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnRemove;

  @NonNull
  public final CountryFlagIconView cfiFilterCountry;

  @NonNull
  public final EditText editDestination;

  @NonNull
  public final LinearLayout layoutDefaultSwitch;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialCardView searchLocations;

  @NonNull
  public final SwitchCompat switchDefault;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearchLocation;

  @NonNull
  public final TextView txtTitle;

  /**
   * Called only from bind after all twelve lookups succeeded, so no argument is null.
   */
  private ActivityFavouriteDestinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull ImageButton btnBack,
      @NonNull MaterialButton btnRemove, @NonNull CountryFlagIconView cfiFilterCountry,
      @NonNull EditText editDestination, @NonNull LinearLayout layoutDefaultSwitch,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialCardView searchLocations,
      @NonNull SwitchCompat switchDefault, @NonNull Toolbar toolbar,
      @NonNull TextView tvSearchLocation, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnRemove = btnRemove;
    this.cfiFilterCountry = cfiFilterCountry;
    this.editDestination = editDestination;
    this.layoutDefaultSwitch = layoutDefaultSwitch;
    this.nestedScrollView = nestedScrollView;
    this.searchLocations = searchLocations;
    this.switchDefault = switchDefault;
    this.toolbar = toolbar;
    this.tvSearchLocation = tvSearchLocation;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout_ attributes get no
   * container to resolve against.
   */
  @NonNull
  public static ActivityFavouriteDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavouriteDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that attaching happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_favourite_destination, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavouriteDestinationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id set to that view's id, so the code after the block
    // knows which view was missing.
    missingId: {
      id = R.id.btn_add;
      // findChildViewById searches below rootView and returns null when the id is absent, which is
      // what triggers each break.
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      MaterialButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.cfi_filter_country;
      CountryFlagIconView cfiFilterCountry = ViewBindings.findChildViewById(rootView, id);
      if (cfiFilterCountry == null) {
        break missingId;
      }

      id = R.id.edit_destination;
      EditText editDestination = ViewBindings.findChildViewById(rootView, id);
      if (editDestination == null) {
        break missingId;
      }

      id = R.id.layout_default_switch;
      LinearLayout layoutDefaultSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefaultSwitch == null) {
        break missingId;
      }

      // This id is camel case while the others use underscores, so a missing scroll view is
      // reported as id/nestedScrollView.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.search_locations;
      MaterialCardView searchLocations = ViewBindings.findChildViewById(rootView, id);
      if (searchLocations == null) {
        break missingId;
      }

      id = R.id.switch_default;
      // The switch is looked up separately from layout_default_switch; both must be present even
      // though they are bound as two fields.
      SwitchCompat switchDefault = ViewBindings.findChildViewById(rootView, id);
      if (switchDefault == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_search_location;
      TextView tvSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchLocation == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Order of checks follows the field order, so with btn_add and txt_title both missing only
      // btn_add is reported; a root that is not a ConstraintLayout throws ClassCastException here.
      return new ActivityFavouriteDestinationBinding((ConstraintLayout) rootView, btnAdd, btnBack,
          btnRemove, cfiFilterCountry, editDestination, layoutDefaultSwitch, nestedScrollView,
          searchLocations, switchDefault, toolbar, tvSearchLocation, txtTitle);
    }
    // Reached only through a break; with switch_default missing, the message ends in a name of the
    // form package:id/switch_default.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
