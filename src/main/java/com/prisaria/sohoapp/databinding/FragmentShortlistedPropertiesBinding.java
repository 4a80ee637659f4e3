/*
 * Gives typed access to the views of fragment_shortlisted_properties: a RecyclerView inside a
 * SwipeRefreshLayout, a shimmer placeholder, an empty-result panel, two TextViews, two buttons and
 * an embedded footer. The two inflate overloads build the tree and hand it to bind. bind looks up
 * ten required children in a fixed order and stops at the first one it cannot find. The footer
 * view is wrapped in its own FooterSignupLoginButtonBinding, so callers reach its contents through
 * signUpLoginContainer.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prisaria.sohoapp.R;

public final class FragmentShortlistedPropertiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnFind;

  @NonNull
  public final CoordinatorLayout contentContainer;

  @NonNull
  public final FloatingActionButton fabMap;

  @NonNull
  public final LinearLayout llEmptyResult;

  @NonNull
  public final RecyclerView rvInteractedProperties;

  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  /**
   * Holds the wrapper built from the view with id sign_up_login_container, not the view itself.
   */
  @NonNull
  public final FooterSignupLoginButtonBinding signUpLoginContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvListingType;

  @NonNull
  public final TextView tvSortBy;

  private FragmentShortlistedPropertiesBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnFind, @NonNull CoordinatorLayout contentContainer,
      @NonNull FloatingActionButton fabMap, @NonNull LinearLayout llEmptyResult,
      @NonNull RecyclerView rvInteractedProperties, @NonNull ShimmerFrameLayout shimmerLoading,
      @NonNull FooterSignupLoginButtonBinding signUpLoginContainer,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvListingType,
      @NonNull TextView tvSortBy) {
    this.rootView = rootView;
    this.btnFind = btnFind;
    this.contentContainer = contentContainer;
    this.fabMap = fabMap;
    this.llEmptyResult = llEmptyResult;
    this.rvInteractedProperties = rvInteractedProperties;
    this.shimmerLoading = shimmerLoading;
    this.signUpLoginContainer = signUpLoginContainer;
    this.swipeRefresh = swipeRefresh;
    this.tvListingType = tvListingType;
    this.tvSortBy = tvSortBy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortlistedPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not turned into layout parameters
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortlistedPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attachment
    // is left to the explicit addView so that bind always receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_shortlisted_properties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortlistedPropertiesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_find;
      // findChildViewById is generic, so a view with this id but a different class fails with
      // ClassCastException on assignment rather than yielding null.
      MaterialButton btnFind = ViewBindings.findChildViewById(rootView, id);
      if (btnFind == null) {
        break missingId;
      }

      // Example: if btn_find is found but content_container is absent, the break leaves id at
      // R.id.content_container, and the exception message ends in a name of the form
      // package:id/content_container.
      id = R.id.content_container;
      CoordinatorLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.fab_map;
      FloatingActionButton fabMap = ViewBindings.findChildViewById(rootView, id);
      if (fabMap == null) {
        break missingId;
      }

      id = R.id.ll_empty_result;
      LinearLayout llEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyResult == null) {
        break missingId;
      }

      id = R.id.rv_interacted_properties;
      RecyclerView rvInteractedProperties = ViewBindings.findChildViewById(rootView, id);
      if (rvInteractedProperties == null) {
        break missingId;
      }

      id = R.id.shimmer_loading;
      ShimmerFrameLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      id = R.id.sign_up_login_container;
      View signUpLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (signUpLoginContainer == null) {
        break missingId;
      }
      // The footer binding is built as soon as its view is found, before the remaining lookups; if
      // a later view is missing, this wrapper is dropped when the exception is thrown.
      FooterSignupLoginButtonBinding binding_signUpLoginContainer = FooterSignupLoginButtonBinding.bind(signUpLoginContainer);

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_listing_type;
      TextView tvListingType = ViewBindings.findChildViewById(rootView, id);
      if (tvListingType == null) {
        break missingId;
      }

      id = R.id.tv_sort_by;
      TextView tvSortBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSortBy == null) {
        break missingId;
      }

      // The cast repeats the assumption that the layout root is a RelativeLayout; a different root
      // type fails here, after every child lookup has succeeded.
      return new FragmentShortlistedPropertiesBinding((RelativeLayout) rootView, btnFind,
          contentContainer, fabMap, llEmptyResult, rvInteractedProperties, shimmerLoading,
          binding_signUpLoginContainer, swipeRefresh, tvListingType, tvSortBy);
    }
    // Reached only by a break, so id always names the lookup that returned null; getResourceName
    // throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
