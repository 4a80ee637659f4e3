/*
 * Gives typed, non-null access to the views of the follower list layout. inflate creates the view
 * tree and hands it to bind, which looks up each required child by id and builds the holder. The
 * root is a SwipeRefreshLayout that is also exposed as swipeRefresh, and the toolbar child is
 * wrapped in its own nested Toolbar1Binding. If a required child is missing, bind throws instead
 * of returning a partly filled object.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.SearchEditText;

public final class ActivityFollowerListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvFollowers;

  @NonNull
  public final SearchEditText setSearchProfile;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar1Binding toolbar;

  private ActivityFollowerListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvFollowers, @NonNull SearchEditText setSearchProfile,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar1Binding toolbar) {
    this.rootView = rootView;
    this.rvFollowers = rvFollowers;
    this.setSearchProfile = setSearchProfile;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent shape the layout params while the
    // attach step below stays optional; the returned view is always the layout's own root, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.activity_follower_list, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, so calling this with attachToParent true and a null
      // parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_followers;
      RecyclerView rvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowers == null) {
        break missingId;
      }

      id = R.id.set_search_profile;
      SearchEditText setSearchProfile = ViewBindings.findChildViewById(rootView, id);
      if (setSearchProfile == null) {
        break missingId;
      }

      // The root is the swipe refresh view itself, so there is no lookup; a root of any other type
      // makes this cast throw ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found view is passed to Toolbar1Binding.bind, so the toolbar's own children are
      // reached through that nested binding, which can itself throw if they are absent.
      Toolbar1Binding binding_toolbar = Toolbar1Binding.bind(toolbar);

      return new ActivityFollowerListBinding((SwipeRefreshLayout) rootView, rvFollowers,
          setSearchProfile, swipeRefresh, binding_toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view that was missing, for example set_search_profile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
