/*
 * Binds the news articles layout: bind finds a shimmer placeholder and the article list under a
 * FrameLayout root and throws a NullPointerException naming whichever one it cannot find first.
 * inflate builds the tree and passes its root to bind.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.prisaria.sohoapp.R;

public final class FragmentNewsArticlesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout placeHolderContainer;

  @NonNull
  public final RecyclerView rvArticles;

  private FragmentNewsArticlesBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout placeHolderContainer, @NonNull RecyclerView rvArticles) {
    this.rootView = rootView;
    this.placeHolderContainer = placeHolderContainer;
    this.rvArticles = rvArticles;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root, which bind searches; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsArticlesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // If place_holder_container is missing, the break fires before rv_articles is searched, so
    // only the first absent id is ever reported.
    missingId: {
      id = R.id.place_holder_container;
      ShimmerFrameLayout placeHolderContainer = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderContainer == null) {
        break missingId;
      }

      id = R.id.rv_articles;
      RecyclerView rvArticles = ViewBindings.findChildViewById(rootView, id);
      if (rvArticles == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after both lookups
      // pass.
      return new FragmentNewsArticlesBinding((FrameLayout) rootView, placeHolderContainer,
          rvArticles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
