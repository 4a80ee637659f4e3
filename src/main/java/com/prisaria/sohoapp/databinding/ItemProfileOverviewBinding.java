/*
 * Gives typed access to the item_profile_overview layout: a FlowLayout, a LinearLayout and two
 * LabelledTextViews inside a CardView root. The inflate methods inflate the layout and call bind,
 * which resolves the four children by ID in a fixed order. The first child that cannot be found
 * ends the lookup, and bind throws a NullPointerException naming its resource. The resulting
 * object keeps only final references to the root and the four found views.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.LabelledTextView;

import org.apmem.tools.layouts.FlowLayout;

public final class ItemProfileOverviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * FlowLayout comes from the org.apmem.tools.layouts library.
   */
  @NonNull
  public final FlowLayout flInterestedArea;

  @NonNull
  public final LinearLayout llAreaInterested;

  @NonNull
  public final LabelledTextView ltDateJoined;

  @NonNull
  public final LabelledTextView ltIntro;

  private ItemProfileOverviewBinding(@NonNull CardView rootView,
      @NonNull FlowLayout flInterestedArea, @NonNull LinearLayout llAreaInterested,
      @NonNull LabelledTextView ltDateJoined, @NonNull LabelledTextView ltIntro) {
    this.rootView = rootView;
    this.flInterestedArea = flInterestedArea;
    this.llAreaInterested = llAreaInterested;
    this.ltDateJoined = ltDateJoined;
    this.ltIntro = ltIntro;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the card root, while a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_profile_overview, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileOverviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup below breaks to the shared error path on null, leaving id set to the missing
      // view.
      id = R.id.fl_interested_area;
      FlowLayout flInterestedArea = ViewBindings.findChildViewById(rootView, id);
      if (flInterestedArea == null) {
        break missingId;
      }

      id = R.id.ll_area_interested;
      LinearLayout llAreaInterested = ViewBindings.findChildViewById(rootView, id);
      if (llAreaInterested == null) {
        break missingId;
      }

      id = R.id.lt_date_joined;
      LabelledTextView ltDateJoined = ViewBindings.findChildViewById(rootView, id);
      if (ltDateJoined == null) {
        break missingId;
      }

      id = R.id.lt_intro;
      LabelledTextView ltIntro = ViewBindings.findChildViewById(rootView, id);
      if (ltIntro == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a CardView for the cast.
      return new ItemProfileOverviewBinding((CardView) rootView, flInterestedArea, llAreaInterested,
          ltDateJoined, ltIntro);
    }
    // For a missing lt_intro, for example, the message ends with com.prisaria.sohoapp:id/lt_intro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
