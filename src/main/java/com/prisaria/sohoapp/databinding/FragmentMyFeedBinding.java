/*
 * Gives typed access to the my-feed layout's views: a refresh container, the feed list, a shimmer
 * loader, an empty-content placeholder, a guest-state placeholder with its title, and an activate
 * button. inflate builds the tree from R.layout.fragment_my_feed. bind then resolves the seven
 * children under the ConstraintLayout root in a fixed order, throwing a NullPointerException that
 * names the first absent one. All fields are final, so a binding stays tied to the single view
 * tree it was built from.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.prisaria.sohoapp.R;

public final class FragmentMyFeedBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind fills it by casting the root view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnActivateFeed;

  @NonNull
  public final LinearLayout emptyContentPlaceholder;

  @NonNull
  public final LinearLayout guestStatePlaceHolder;

  @NonNull
  public final ShimmerFrameLayout loaderView;

  @NonNull
  public final RecyclerView rvFeed;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvGuestTitle;

  private FragmentMyFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnActivateFeed, @NonNull LinearLayout emptyContentPlaceholder,
      @NonNull LinearLayout guestStatePlaceHolder, @NonNull ShimmerFrameLayout loaderView,
      @NonNull RecyclerView rvFeed, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvGuestTitle) {
    this.rootView = rootView;
    this.btnActivateFeed = btnActivateFeed;
    this.emptyContentPlaceholder = emptyContentPlaceholder;
    this.guestStatePlaceHolder = guestStatePlaceHolder;
    this.loaderView = loaderView;
    this.rvFeed = rvFeed;
    this.swipeContainer = swipeContainer;
    this.tvGuestTitle = tvGuestTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's top view, which bind needs as
    // the starting point for its lookups.
    View root = inflater.inflate(R.layout.fragment_my_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFeedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Each null check jumps out of this block with id still holding the failed id. For example, if
    // loader_view is absent, the first three lookups succeed, id becomes R.id.loader_view, and
    // rv_feed, swipe_container and tv_guest_title are never searched.
    missingId: {
      id = R.id.btn_activate_feed;
      MaterialButton btnActivateFeed = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateFeed == null) {
        break missingId;
      }

      id = R.id.empty_content_placeholder;
      LinearLayout emptyContentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentPlaceholder == null) {
        break missingId;
      }

      id = R.id.guest_state_place_holder;
      LinearLayout guestStatePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (guestStatePlaceHolder == null) {
        break missingId;
      }

      id = R.id.loader_view;
      ShimmerFrameLayout loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      id = R.id.rv_feed;
      RecyclerView rvFeed = ViewBindings.findChildViewById(rootView, id);
      if (rvFeed == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_guest_title;
      TextView tvGuestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTitle == null) {
        break missingId;
      }

      // Only reachable after all seven lookups returned views; the cast fails with
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentMyFeedBinding((ConstraintLayout) rootView, btnActivateFeed,
          emptyContentPlaceholder, guestStatePlaceHolder, loaderView, rvFeed, swipeContainer,
          tvGuestTitle);
    }
    // Turns the failed int id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
