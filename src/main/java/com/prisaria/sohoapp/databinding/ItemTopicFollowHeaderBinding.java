/*
 * Gives typed access to the two TextViews of the item_topic_follow_header layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind finds every
 * child before it constructs the instance, so no public field is ever null.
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

public final class ItemTopicFollowHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPostCount;

  @NonNull
  public final TextView tvTopic;

  private ItemTopicFollowHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPostCount, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.tvPostCount = tvPostCount;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicFollowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicFollowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params. Attaching happens
    // below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_topic_follow_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicFollowHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_post_count;
      TextView tvPostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCount == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type surfaces as
      // ClassCastException, not as a missing-id error.
      return new ItemTopicFollowHeaderBinding((LinearLayout) rootView, tvPostCount, tvTopic);
    }
    // The block exits at the first failed check, so id names the view that failed; with both
    // children absent the message names tv_post_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
