/*
 * Keeps typed references to the views of the fragment_property_match_result layout: three action
 * buttons, the stack view of matches, the button panel, the root container and a nested loading
 * view. The inflate overloads build the tree and pass its root to bind. bind checks five child ids
 * and then the loading view in a fixed order, throwing on the first it cannot find. It takes
 * llStackContainer directly from the root. A returned instance therefore has every field set, and
 * getRoot and llStackContainer are the same RelativeLayout.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.feature.home.marketplace.matches.CustomStackView;

public final class FragmentPropertyMatchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnBookmark;

  @NonNull
  public final MaterialButton btnMayBe;

  @NonNull
  public final MaterialButton btnNotInterested;

  @NonNull
  public final CustomStackView csvPropertyMatches;

  @NonNull
  public final LinearLayout llInteractionBtnPanel;

  /**
   * Despite the ll prefix this is a RelativeLayout, and it is the root view itself rather than a
   * child.
   */
  @NonNull
  public final RelativeLayout llStackContainer;

  /**
   * A nested binding over the loading view, built by FragmentFetchingMatcherResultBinding.bind, so
   * its inner views are reached through it.
   */
  @NonNull
  public final FragmentFetchingMatcherResultBinding loadingView;

  private FragmentPropertyMatchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnBookmark, @NonNull MaterialButton btnMayBe,
      @NonNull MaterialButton btnNotInterested, @NonNull CustomStackView csvPropertyMatches,
      @NonNull LinearLayout llInteractionBtnPanel, @NonNull RelativeLayout llStackContainer,
      @NonNull FragmentFetchingMatcherResultBinding loadingView) {
    this.rootView = rootView;
    this.btnBookmark = btnBookmark;
    this.btnMayBe = btnMayBe;
    this.btnNotInterested = btnNotInterested;
    this.csvPropertyMatches = csvPropertyMatches;
    this.llInteractionBtnPanel = llInteractionBtnPanel;
    this.llStackContainer = llStackContainer;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropertyMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropertyMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so bind gets the layout root rather than the parent. The root is added to
    // parent only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_property_match_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropertyMatchResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The order of checks is btn_bookmark, btn_may_be, btn_not_interested, csv_property_matches,
      // ll_interaction_btn_panel, then loading_view. The first absent one in that order is the one
      // reported.
      id = R.id.btn_bookmark;
      MaterialButton btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btn_may_be;
      MaterialButton btnMayBe = ViewBindings.findChildViewById(rootView, id);
      if (btnMayBe == null) {
        break missingId;
      }

      id = R.id.btn_not_interested;
      MaterialButton btnNotInterested = ViewBindings.findChildViewById(rootView, id);
      if (btnNotInterested == null) {
        break missingId;
      }

      id = R.id.csv_property_matches;
      CustomStackView csvPropertyMatches = ViewBindings.findChildViewById(rootView, id);
      if (csvPropertyMatches == null) {
        break missingId;
      }

      id = R.id.ll_interaction_btn_panel;
      LinearLayout llInteractionBtnPanel = ViewBindings.findChildViewById(rootView, id);
      if (llInteractionBtnPanel == null) {
        break missingId;
      }

      // No lookup is made for the stack container because it is the root. This step cannot break
      // out, and the id variable keeps the panel's id until it is set again below.
      RelativeLayout llStackContainer = (RelativeLayout) rootView;

      id = R.id.loading_view;
      // Fetched as a plain View because it is only passed to the nested binding.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Any missing view inside the loading layout is dealt with by the nested bind, not by this
      // method's message.
      FragmentFetchingMatcherResultBinding binding_loadingView = FragmentFetchingMatcherResultBinding.bind(loadingView);

      // The cast throws ClassCastException if rootView is not a RelativeLayout. The same object is
      // then held by both rootView and llStackContainer.
      return new FragmentPropertyMatchResultBinding((RelativeLayout) rootView, btnBookmark, btnMayBe,
          btnNotInterested, csvPropertyMatches, llInteractionBtnPanel, llStackContainer,
          binding_loadingView);
    }
    // getResourceName gives the full name. If the five child views are found but the loading view
    // is not, the message ends in "id/loading_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
