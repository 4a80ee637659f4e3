/*
 * Wraps the item_topic layout: a RelativeLayout root with an ImageButton, an ImageView and two
 * TextViews. inflate creates the tree and passes the root to bind, which finds the four children
 * by ID and throws on the first one absent, so a returned binding holds no null view.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ItemTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageView icIcon;

  @NonNull
  public final TextView tvNumberOfPosts;

  @NonNull
  public final TextView tvTopic;

  private ItemTopicBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnDelete,
      @NonNull ImageView icIcon, @NonNull TextView tvNumberOfPosts, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.icIcon = icIcon;
    this.tvNumberOfPosts = tvNumberOfPosts;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the RelativeLayout itself; a parent supplies layout params and
    // addView attaches it when asked.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // Leaving this block early carries id, the ID last tried, to the error path.
    missingId: {
      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // Lookups go btn_delete, ic_icon, tv_number_of_posts, tv_topic; id is reset before each, so
      // the message names the first missing one.
      id = R.id.ic_icon;
      ImageView icIcon = ViewBindings.findChildViewById(rootView, id);
      if (icIcon == null) {
        break missingId;
      }

      id = R.id.tv_number_of_posts;
      TextView tvNumberOfPosts = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfPosts == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after every lookup, so a missing child is reported before a
      // wrong root type raises ClassCastException.
      return new ItemTopicBinding((RelativeLayout) rootView, btnDelete, icIcon, tvNumberOfPosts,
          tvTopic);
    }
    // Example: with btn_delete and ic_icon present but tv_number_of_posts missing, id equals
    // R.id.tv_number_of_posts, and getResourceName expands it into its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
