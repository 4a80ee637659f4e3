/*
 * Binds the search-for-properties layout to typed fields: a LinearLayout root with two
 * TickCloseSelectionView views and a title TextView. inflate builds the tree and passes its root
 * to bind. bind finds all three views by id or throws, naming the first one that is absent.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.TickCloseSelectionView;

public final class FragmentSearchForPropertiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TickCloseSelectionView tickCloseView1;

  @NonNull
  public final TickCloseSelectionView tickCloseView2;

  @NonNull
  public final TextView tvPlaceholderTitle;

  /**
   * Private so that only bind, after its null checks, can supply the three views.
   */
  private FragmentSearchForPropertiesBinding(@NonNull LinearLayout rootView,
      @NonNull TickCloseSelectionView tickCloseView1,
      @NonNull TickCloseSelectionView tickCloseView2, @NonNull TextView tvPlaceholderTitle) {
    this.rootView = rootView;
    this.tickCloseView1 = tickCloseView1;
    this.tickCloseView2 = tickCloseView2;
    this.tvPlaceholderTitle = tvPlaceholderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchForPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchForPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects.
    // Attaching happens afterwards only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_search_for_properties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchForPropertiesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in order tickCloseView1, tickCloseView2, tv_placeholder_title; with both tick
    // views missing, only tickCloseView1 is reported.
    missingId: {
      id = R.id.tickCloseView1;
      TickCloseSelectionView tickCloseView1 = ViewBindings.findChildViewById(rootView, id);
      if (tickCloseView1 == null) {
        break missingId;
      }

      id = R.id.tickCloseView2;
      TickCloseSelectionView tickCloseView2 = ViewBindings.findChildViewById(rootView, id);
      if (tickCloseView2 == null) {
        break missingId;
      }

      // tv_placeholder_title is also an id in the setup-property-match layout. Because the search
      // is confined to rootView, the shared id cannot pick up a view from another layout.
      id = R.id.tv_placeholder_title;
      TextView tvPlaceholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderTitle == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a LinearLayout.
      return new FragmentSearchForPropertiesBinding((LinearLayout) rootView, tickCloseView1,
          tickCloseView2, tvPlaceholderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
