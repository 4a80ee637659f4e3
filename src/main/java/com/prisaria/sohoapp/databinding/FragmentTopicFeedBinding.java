/*
 * Binds fragment_topic_feed, a ConstraintLayout screen with a SwipeRefreshLayout, a feed
 * RecyclerView, a shimmer loader and an empty-content placeholder. inflate builds the tree, and
 * bind looks up the four children by id. bind returns a wrapper whose fields are final and so stay
 * fixed for the life of the instance.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.prisaria.sohoapp.R;

public final class FragmentTopicFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyContentPlaceholder;

  /**
   * This class only exposes the loader; starting or stopping its shimmer is left to the callers.
   */
  @NonNull
  public final ShimmerFrameLayout loaderView;

  @NonNull
  public final RecyclerView rvFeed;

  /**
   * Found by searching from the root like the other children, whether or not rv_feed sits inside
   * it in the layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentTopicFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyContentPlaceholder, @NonNull ShimmerFrameLayout loaderView,
      @NonNull RecyclerView rvFeed, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.emptyContentPlaceholder = emptyContentPlaceholder;
    this.loaderView = loaderView;
    this.rvFeed = rvFeed;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the XML root are not applied until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_topic_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicFeedBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.empty_content_placeholder;
      // Each lookup sets id before searching, so that after a break the code below reports the id
      // of the search that failed.
      LinearLayout emptyContentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentPlaceholder == null) {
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

      // Example: if empty_content_placeholder, loader_view and rv_feed are found but
      // swipe_container is not, execution never reaches this line, and the message names
      // swipe_container.
      return new FragmentTopicFeedBinding((ConstraintLayout) rootView, emptyContentPlaceholder,
          loaderView, rvFeed, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
