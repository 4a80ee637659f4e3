/*
 * Ties the invite-member layout to typed view fields: inflate builds the view tree and passes it
 * to bind, which looks up each required child by id. bind either returns a binding holding those
 * views or throws, naming the first id it could not find. The root is itself the swipe-refresh
 * container, and the toolbar is wrapped in its own nested binding rather than held as a plain
 * view.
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

public final class ActivityInviteMemberBinding implements ViewBinding {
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

  private ActivityInviteMemberBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static ActivityInviteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching happens
    // separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteMemberBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the id just tried, so the
    // exception names the first missing view. For example, if rv_followers is found but
    // set_search_profile is not, the message names set_search_profile.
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

      // The root is the swipe-refresh view, so swipeRefresh and getRoot() are the same object.
      // This cast throws ClassCastException if the layout root has another type.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound through its own binding class, whose bind call checks the toolbar's
      // inner views in turn.
      Toolbar1Binding binding_toolbar = Toolbar1Binding.bind(toolbar);

      return new ActivityInviteMemberBinding((SwipeRefreshLayout) rootView, rvFollowers,
          setSearchProfile, swipeRefresh, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
