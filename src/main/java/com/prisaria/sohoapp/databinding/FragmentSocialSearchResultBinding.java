/*
 * Binds the fragment_social_search_result layout, whose FrameLayout root holds a single required
 * RecyclerView with id rv_results. inflate creates the tree and passes it to bind. bind finds the
 * list and casts the root, then either returns the wrapper or throws NullPointerException naming
 * the absent id.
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

import com.prisaria.sohoapp.R;

public final class FragmentSocialSearchResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvResults;

  private FragmentSocialSearchResultBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvResults) {
    this.rootView = rootView;
    this.rvResults = rvResults;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_social_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialSearchResultBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rv_results;
      // Only descendants are searched, so a root view that itself carried rv_results would not
      // satisfy this lookup.
      RecyclerView rvResults = ViewBindings.findChildViewById(rootView, id);
      if (rvResults == null) {
        break missingId;
      }

      // With only one required child, once the lookup succeeds the only remaining failure is the
      // FrameLayout cast of the root.
      return new FragmentSocialSearchResultBinding((FrameLayout) rootView, rvResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
