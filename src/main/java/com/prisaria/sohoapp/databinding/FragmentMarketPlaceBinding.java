/*
 * Binds the fragment_market_place layout to typed final fields so callers reach its twenty-five
 * required child views directly instead of looking each one up by id. Callers start with either
 * inflate overload, which inflates the layout, optionally adds it to a parent and passes the root
 * to bind. bind can also be called directly on a view already inflated from this layout. bind
 * resolves every view by id and throws at the first one missing, and only then calls the private
 * constructor, so an instance always holds a non-null reference in each field.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.prisaria.sohoapp.R;

public final class FragmentMarketPlaceBinding implements ViewBinding {
  /**
   * The layout's top-level FrameLayout, kept private and exposed through getRoot; its type is what
   * bind casts the passed view to.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so it keeps pointing at the view
   * found during bind even if that view is later removed or replaced in the hierarchy.
   */
  @NonNull
  public final MaterialButton btnGotIt;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final MaterialButton btnShortlist;

  @NonNull
  public final MaterialButton btnSingleCard;

  @NonNull
  public final MaterialButton btnViewAll;

  @NonNull
  public final LinearLayout ctaFooter;

  @NonNull
  public final MaterialCardView cvPositiveInteractionAlert;

  @NonNull
  public final MaterialCardView cvSearchBar;

  @NonNull
  public final MaterialCardView emptyMatchesCard;

  @NonNull
  public final LinearProgressIndicator fakeRankProgress;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibSearchSettings;

  @NonNull
  public final ImageButton imgBtnMatchersHistory;

  @NonNull
  public final ImageButton imgBtnMatchersUpdate;

  /**
   * layoutRankProgress, layoutRankProgressShimmer and layoutRankProgressView are three separate
   * required lookups, so the layout must contain all three ids; finding one does not satisfy the
   * others.
   */
  @NonNull
  public final LinearLayout layoutRankProgress;

  @NonNull
  public final LinearLayout layoutRankProgressShimmer;

  @NonNull
  public final LinearLayout layoutRankProgressView;

  @NonNull
  public final LinearLayout llSearchBar;

  @NonNull
  public final LinearProgressIndicator rankProgress;

  @NonNull
  public final LinearLayout searchSettings;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarContainer;

  @NonNull
  public final TextView tvSearchLocation;

  @NonNull
  public final TextView txtRank;

  @NonNull
  public final ViewPager2 vpTabs;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself stores the references without checking them.
   */
  private FragmentMarketPlaceBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnGotIt,
      @NonNull MaterialButton btnRefresh, @NonNull MaterialButton btnShortlist,
      @NonNull MaterialButton btnSingleCard, @NonNull MaterialButton btnViewAll,
      @NonNull LinearLayout ctaFooter, @NonNull MaterialCardView cvPositiveInteractionAlert,
      @NonNull MaterialCardView cvSearchBar, @NonNull MaterialCardView emptyMatchesCard,
      @NonNull LinearProgressIndicator fakeRankProgress, @NonNull ImageButton ibBack,
      @NonNull ImageButton ibSearchSettings, @NonNull ImageButton imgBtnMatchersHistory,
      @NonNull ImageButton imgBtnMatchersUpdate, @NonNull LinearLayout layoutRankProgress,
      @NonNull LinearLayout layoutRankProgressShimmer, @NonNull LinearLayout layoutRankProgressView,
      @NonNull LinearLayout llSearchBar, @NonNull LinearProgressIndicator rankProgress,
      @NonNull LinearLayout searchSettings, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout toolbarContainer, @NonNull TextView tvSearchLocation,
      @NonNull TextView txtRank, @NonNull ViewPager2 vpTabs) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.btnRefresh = btnRefresh;
    this.btnShortlist = btnShortlist;
    this.btnSingleCard = btnSingleCard;
    this.btnViewAll = btnViewAll;
    this.ctaFooter = ctaFooter;
    this.cvPositiveInteractionAlert = cvPositiveInteractionAlert;
    this.cvSearchBar = cvSearchBar;
    this.emptyMatchesCard = emptyMatchesCard;
    this.fakeRankProgress = fakeRankProgress;
    this.ibBack = ibBack;
    this.ibSearchSettings = ibSearchSettings;
    this.imgBtnMatchersHistory = imgBtnMatchersHistory;
    this.imgBtnMatchersUpdate = imgBtnMatchersUpdate;
    this.layoutRankProgress = layoutRankProgress;
    this.layoutRankProgressShimmer = layoutRankProgressShimmer;
    this.layoutRankProgressView = layoutRankProgressView;
    this.llSearchBar = llSearchBar;
    this.rankProgress = rankProgress;
    this.searchSettings = searchSettings;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.tvSearchLocation = tvSearchLocation;
    this.txtRank = txtRank;
    this.vpTabs = vpTabs;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, typed as FrameLayout rather than View so
   * callers can use it without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument overload with no parent and no attachment; with no parent, the
   * inflater has nothing from which to build LayoutParams for the root's layout attributes.
   */
  @NonNull
  public static FragmentMarketPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added with
   * parent.addView; passing true with a null parent ends in a NullPointerException.
   */
  @NonNull
  public static FragmentMarketPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attachment is always false here; inflating with true would make LayoutInflater return the
    // parent instead of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_market_place, parent, false);
    // Attachment is done by hand after inflation so that the view handed to bind stays the
    // layout's own FrameLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind propagates from here, after the view may already have been added to
    // parent, so a failed bind can leave the inflated view attached.
    return bind(root);
  }

  /**
   * Views are looked up in the order the fields are declared, and id always holds the id currently
   * being looked up, so leaving the labeled block early makes the exception name the first missing
   * view; for example, if btn_got_it exists but btn_refresh does not, the message names
   * btn_refresh and no later id is checked.
   */
  @NonNull
  public static FragmentMarketPlaceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every successful path returns from inside this block, so reaching the code after it means
    // some lookup returned null.
    missingId: {
      id = R.id.btn_got_it;
      // ViewBindings.findChildViewById searches the descendants of rootView rather than rootView
      // itself; the result is cast to the declared type on assignment, so a view with the right id
      // but another class throws ClassCastException instead of breaking out.
      MaterialButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      MaterialButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_shortlist;
      MaterialButton btnShortlist = ViewBindings.findChildViewById(rootView, id);
      if (btnShortlist == null) {
        break missingId;
      }

      id = R.id.btn_single_card;
      MaterialButton btnSingleCard = ViewBindings.findChildViewById(rootView, id);
      if (btnSingleCard == null) {
        break missingId;
      }

      id = R.id.btn_view_all;
      MaterialButton btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.ctaFooter;
      LinearLayout ctaFooter = ViewBindings.findChildViewById(rootView, id);
      if (ctaFooter == null) {
        break missingId;
      }

      id = R.id.cv_positive_interaction_alert;
      MaterialCardView cvPositiveInteractionAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvPositiveInteractionAlert == null) {
        break missingId;
      }

      id = R.id.cv_search_bar;
      MaterialCardView cvSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchBar == null) {
        break missingId;
      }

      id = R.id.empty_matches_card;
      MaterialCardView emptyMatchesCard = ViewBindings.findChildViewById(rootView, id);
      if (emptyMatchesCard == null) {
        break missingId;
      }

      id = R.id.fakeRankProgress;
      LinearProgressIndicator fakeRankProgress = ViewBindings.findChildViewById(rootView, id);
      if (fakeRankProgress == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_search_settings;
      ImageButton ibSearchSettings = ViewBindings.findChildViewById(rootView, id);
      if (ibSearchSettings == null) {
        break missingId;
      }

      id = R.id.img_btn_matchers_history;
      ImageButton imgBtnMatchersHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMatchersHistory == null) {
        break missingId;
      }

      id = R.id.img_btn_matchers_update;
      ImageButton imgBtnMatchersUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMatchersUpdate == null) {
        break missingId;
      }

      id = R.id.layoutRankProgress;
      LinearLayout layoutRankProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutRankProgress == null) {
        break missingId;
      }

      id = R.id.layoutRankProgressShimmer;
      LinearLayout layoutRankProgressShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutRankProgressShimmer == null) {
        break missingId;
      }

      id = R.id.layoutRankProgressView;
      LinearLayout layoutRankProgressView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRankProgressView == null) {
        break missingId;
      }

      id = R.id.ll_search_bar;
      LinearLayout llSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.rankProgress;
      LinearProgressIndicator rankProgress = ViewBindings.findChildViewById(rootView, id);
      if (rankProgress == null) {
        break missingId;
      }

      id = R.id.search_settings;
      LinearLayout searchSettings = ViewBindings.findChildViewById(rootView, id);
      if (searchSettings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      RelativeLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.tv_search_location;
      TextView tvSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchLocation == null) {
        break missingId;
      }

      id = R.id.txtRank;
      TextView txtRank = ViewBindings.findChildViewById(rootView, id);
      if (txtRank == null) {
        break missingId;
      }

      // Last required lookup; once vp_tabs is found, all twenty-five views are known to be
      // present.
      id = R.id.vp_tabs;
      ViewPager2 vpTabs = ViewBindings.findChildViewById(rootView, id);
      if (vpTabs == null) {
        break missingId;
      }

      // The root cast assumes the layout's top-level element is a FrameLayout; a root of another
      // type throws ClassCastException here even though every child was found.
      return new FragmentMarketPlaceBinding((FrameLayout) rootView, btnGotIt, btnRefresh,
          btnShortlist, btnSingleCard, btnViewAll, ctaFooter, cvPositiveInteractionAlert,
          cvSearchBar, emptyMatchesCard, fakeRankProgress, ibBack, ibSearchSettings,
          imgBtnMatchersHistory, imgBtnMatchersUpdate, layoutRankProgress,
          layoutRankProgressShimmer, layoutRankProgressView, llSearchBar, rankProgress,
          searchSettings, toolbar, toolbarContainer, tvSearchLocation, txtRank, vpTabs);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view by name rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path: binding fails as a whole rather than yielding a partly
    // filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
