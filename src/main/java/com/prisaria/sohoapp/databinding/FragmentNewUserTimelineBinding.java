/*
 * Holds three views of the new-user timeline layout: an empty-content placeholder, a shimmer
 * loader and the feed list, all under a ConstraintLayout root. inflate builds the tree from
 * R.layout.fragment_new_user_timeline and hands it to bind. bind looks the views up in that order
 * and throws a NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.prisaria.sohoapp.R;

public final class FragmentNewUserTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyContentPlaceholder;

  @NonNull
  public final ShimmerFrameLayout loaderView;

  @NonNull
  public final RecyclerView rvFeed;

  private FragmentNewUserTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyContentPlaceholder, @NonNull ShimmerFrameLayout loaderView,
      @NonNull RecyclerView rvFeed) {
    this.rootView = rootView;
    this.emptyContentPlaceholder = emptyContentPlaceholder;
    this.loaderView = loaderView;
    this.rvFeed = rvFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewUserTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewUserTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that root is the layout's own top view; addView below then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_user_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewUserTimelineBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // For example, if rv_feed is absent, the first two lookups succeed, id becomes R.id.rv_feed,
    // and the break sends control to the error lines with that id.
    missingId: {
      id = R.id.empty_content_placeholder;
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

      // Reached only after all three views were found; the cast fails if the top element is not a
      // ConstraintLayout.
      return new FragmentNewUserTimelineBinding((ConstraintLayout) rootView, 
          emptyContentPlaceholder, loaderView, rvFeed);
    }
    // Converts the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
