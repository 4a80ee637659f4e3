/*
 * Binds the place auto-complete screen's layout to typed fields for a flow container, a search
 * row, a scrolling prediction list, a suburb input and two text views. Either inflate overload
 * builds the layout and passes its root to bind. bind checks each required view in turn and
 * throws, naming the first one absent; otherwise it builds the instance through the private
 * constructor. rootView and llRoot end up referring to the same root object.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.SuburbAutoCompleteView;

import org.apmem.tools.layouts.FlowLayout;

public final class ActivityAutoCompletePlacesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flInterestedAreaContainer;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns it from the root itself.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final NestedScrollView nslPredictions;

  @NonNull
  public final RecyclerView rvPredictions;

  @NonNull
  public final SuburbAutoCompleteView savInterestedPlace;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTapToChangeCountry;

  private ActivityAutoCompletePlacesBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flInterestedAreaContainer, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llSearch, @NonNull NestedScrollView nslPredictions,
      @NonNull RecyclerView rvPredictions, @NonNull SuburbAutoCompleteView savInterestedPlace,
      @NonNull TextView tvDone, @NonNull TextView tvTapToChangeCountry) {
    this.rootView = rootView;
    this.flInterestedAreaContainer = flInterestedAreaContainer;
    this.llRoot = llRoot;
    this.llSearch = llSearch;
    this.nslPredictions = nslPredictions;
    this.rvPredictions = rvPredictions;
    this.savInterestedPlace = savInterestedPlace;
    this.tvDone = tvDone;
    this.tvTapToChangeCountry = tvTapToChangeCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoCompletePlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoCompletePlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to the parent by hand, so bind always receives the layout's own
    // root rather than the parent. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_auto_complete_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoCompletePlacesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id holds the id of the view currently sought, so a break reports exactly that view. Views
    // already found are simply dropped.
    missingId: {
      id = R.id.fl_interested_area_container;
      FlowLayout flInterestedAreaContainer = ViewBindings.findChildViewById(rootView, id);
      if (flInterestedAreaContainer == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast directly. A root that is not a LinearLayout
      // fails with a ClassCastException before any later view is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.nsl_predictions;
      NestedScrollView nslPredictions = ViewBindings.findChildViewById(rootView, id);
      if (nslPredictions == null) {
        break missingId;
      }

      id = R.id.rv_predictions;
      RecyclerView rvPredictions = ViewBindings.findChildViewById(rootView, id);
      if (rvPredictions == null) {
        break missingId;
      }

      id = R.id.sav_interested_place;
      // Assigned from the generic lookup, so the element with this id must be a
      // SuburbAutoCompleteView or a subclass of it.
      SuburbAutoCompleteView savInterestedPlace = ViewBindings.findChildViewById(rootView, id);
      if (savInterestedPlace == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_tap_to_change_country;
      TextView tvTapToChangeCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToChangeCountry == null) {
        break missingId;
      }

      // This cast already succeeded at the llRoot step, so it cannot fail here.
      return new ActivityAutoCompletePlacesBinding((LinearLayout) rootView,
          flInterestedAreaContainer, llRoot, llSearch, nslPredictions, rvPredictions,
          savInterestedPlace, tvDone, tvTapToChangeCountry);
    }
    // For example, a layout lacking tv_done yields a message ending in
    // com.prisaria.sohoapp:id/tv_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
