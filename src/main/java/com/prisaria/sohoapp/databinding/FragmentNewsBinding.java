/*
 * Keeps typed references to the views of the fragment_news layout, so callers can reach them
 * without their own id lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds the app bar, the omni-search container, the tab layout and the view pager
 * under that root and stores them in final fields. bind throws on the first id it cannot find, so
 * a returned instance has every looked-up view set, and getRoot hands back the CoordinatorLayout
 * the tree was bound from.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.CustomViewPager;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds a nested binding that wraps the found container view rather than the view itself, so the
   * container's own children are reached through it.
   */
  @NonNull
  public final ItemOmniSearchBinding containerOmniSearch;

  @NonNull
  public final TabLayout tlNews;

  @NonNull
  public final CustomViewPager vpNews;

  private FragmentNewsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ItemOmniSearchBinding containerOmniSearch,
      @NonNull TabLayout tlNews, @NonNull CustomViewPager vpNews) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.containerOmniSearch = containerOmniSearch;
    this.tlNews = tlNews;
    this.vpNews = vpNews;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand afterwards. This way the
    // parent still supplies layout params, and bind receives the layout's own root rather than the
    // parent. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.container_omni_search;
      View containerOmniSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerOmniSearch == null) {
        break missingId;
      }
      // Runs the nested bind on the found container, so any problem with the views inside it
      // surfaces from ItemOmniSearchBinding.bind, not from this method's message.
      ItemOmniSearchBinding binding_containerOmniSearch = ItemOmniSearchBinding.bind(containerOmniSearch);

      id = R.id.tl_news;
      TabLayout tlNews = ViewBindings.findChildViewById(rootView, id);
      if (tlNews == null) {
        break missingId;
      }

      id = R.id.vp_news;
      CustomViewPager vpNews = ViewBindings.findChildViewById(rootView, id);
      if (vpNews == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout, for example
      // when a view from another layout is passed in.
      return new FragmentNewsBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_containerOmniSearch, tlNews, vpNews);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if
    // app_bar_layout, container_omni_search and tl_news are found but vp_news is not, the message
    // ends in "id/vp_news".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
